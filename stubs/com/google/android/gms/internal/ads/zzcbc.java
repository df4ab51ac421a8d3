// Stand-in for the device services host's ad request info, which no registry here serves.
package com.google.android.gms.internal.ads;

/**
 * The info of an ad request: g describes it.
 */
public final class zzcbc {
    public final String g;

    public zzcbc(String g) {
        this.g = g;
    }
}
