/*
 * Callback contract with a single method that takes a zze argument.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdFailedToLoadListener {
    void onAdFailedToLoad(zze error);
}
