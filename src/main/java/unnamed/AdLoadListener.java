/*
 * Callback contract with a no-argument load notice and a method that receives a zzcbc value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbc;

public interface AdLoadListener {
    void onAdLoaded();

    /**
     * Receives the info of the request being loaded.
     */
    void onCustomEvent(zzcbc info);
}
