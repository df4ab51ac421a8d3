// Stand-in for the device services host's ad load error, which no registry here serves.
package com.google.android.gms.ads.internal.client;

/**
 * A load error: g is its code, i its description.
 */
public final class zze {
    public final int g;
    public final String i;

    public zze(int g, String i) {
        this.g = g;
        this.i = i;
    }
}
