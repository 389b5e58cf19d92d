/*
 * Binder-based interface with a single call that returns an a_2 and may throw RemoteException.
 */
package cast.tracks;

import android.os.IInterface;
import android.os.RemoteException;

import X5.a_2;

public interface CastRemoteInterface extends IInterface {
    a_2 getSession() throws RemoteException;
}
