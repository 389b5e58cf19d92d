/*
 * Proxy that passes its binder, descriptor string and int straight to the a_2 base class.
 */
package cast.tracks;

import android.os.IBinder;

import c6.a_2;

public final class RemoteProxy extends a_2 {
    public RemoteProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
