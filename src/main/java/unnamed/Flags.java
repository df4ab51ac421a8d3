/*
 * initialize reads every name in DEFAULTS as a boolean from the private preferences file and
 * stores it in FlagReader, using the default when the key is absent. Calling it again rereads the
 * file and overwrites the earlier values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The flags are settings: each is read from the app's SharedPreferences file PREFERENCES under
 * its own name as key, or takes its default.
 */
final class Flags {
    static final String PREFERENCES = "unnamed_flags";
    static final String loadClearcutInBackground = "load_clearcut_in_background";
    static final String clearcutEnabled = "clearcut_enabled";
    /**
     * Map.of gives no fixed iteration order, so the flags load in no set order.
     */
    private static final Map<String, Boolean> DEFAULTS = Map.of(loadClearcutInBackground, false, clearcutEnabled, true);

    private Flags() {
    }

    static void initialize(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        for (Map.Entry<String, Boolean> flag : DEFAULTS.entrySet()) {
            FlagReader.getInstance().put(flag.getKey(), settings.getBoolean(flag.getKey(), flag.getValue()));
        }
    }
}
