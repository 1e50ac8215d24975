// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adclient;

import android.os.RemoteException;

/** The manager of a loaded interstitial. */
public interface AdManagerProxy {
    void setContentCallback(ContentCallbackProxy callback) throws RemoteException;
}
