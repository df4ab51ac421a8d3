// Stand-in for the device services host's client, which no registry here serves: connecting
// reports to the callbacks on a thread of its own, as the host does, and the service it hands
// back is a plain binder of the host's.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;

public class b {
    /**
     * Connection callbacks: H0 on connection, I on suspension.
     */
    public interface a {
        void H0(Bundle connectionHint);

        void I(int cause);
    }

    private final a callbacks;
    private volatile IBinder service;

    public b(a callbacks) {
        this.callbacks = callbacks;
    }

    public void connect() {
        this.service = new Binder();
        new Thread(() -> this.callbacks.H0(null)).start();
    }

    /**
     * The connected service; throws once the connection is gone.
     */
    public IBinder getService() throws DeadObjectException {
        IBinder connected = this.service;
        if (connected == null) {
            throw new DeadObjectException();
        }
        return connected;
    }

    public void disconnect() {
        this.service = null;
    }
}
