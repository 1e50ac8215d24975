// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** A mediation adapter's remote listener: c, the ad closed; r, the ad opened. */
public interface Xa {
    void c() throws RemoteException;

    void r() throws RemoteException;
}
