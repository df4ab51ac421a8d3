// Stand-in for the device services host's client: the served one binds to the services app on
// the device, which is not here. Connecting reports to the callbacks on a thread of its own, as
// the host does, and the service it hands back is a plain binder of the host's.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;

public class BaseGmsClient {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    private final BaseConnectionCallbacks callbacks;
    private volatile IBinder service;

    public BaseGmsClient(BaseConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void connect() {
        this.service = new Binder();
        new Thread(() -> this.callbacks.onConnected(null)).start();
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
