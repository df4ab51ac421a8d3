// Stand-in for the remote logger module that the device services host loads by this name, which no
// registry here serves: init keeps what it got.
package com.google.android.gms.ads.clearcut;

import android.os.IBinder;

import unnamed.RemoteClearcutLoggerStub;

public final class DynamiteClearcutLogger extends RemoteClearcutLoggerStub {
    public IBinder context;
    public String tag;

    @Override
    public void init(IBinder context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
