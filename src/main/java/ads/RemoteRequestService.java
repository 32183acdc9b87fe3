/*
 * A Binder interface whose single call passes a wrapped object and a callback across processes.
 */
package ads;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface RemoteRequestService extends IInterface {
    void dispatchRequest(ObjectWrapper objectWrapper, RequestCallback callback) throws RemoteException;
}
