// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Tm;

import java.util.ArrayList;

/**
 * The SDK's settings manager, one per process: a, the lock for the listener list b and the flags c
 * (initializing) and d (initialized); e, the lock of the setup; f, the ads service once connected.
 */
public final class F0_2 {
    private static F0_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;

    public static synchronized F0_2 e() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }

    /** The status of an initialized SDK: with no mediation adapters there is nothing in it. */
    public InitializationStatus d() {
        return new InitializationStatus() {
        };
    }

    /** Connects to the ads service, which here lives in this process. */
    public void c(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Runs the initialization: the service reports back through the callback it was given. */
    public void b(Context context) {
        f.initialize();
    }

    /** Called by Tm when the service has finished: every queued listener hears of it on the main thread. */
    public void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        InitializationStatus status = d();
        for (OnInitializationCompleteListener listener : listeners) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    /** The ads service: no network and no adapters, so initializing finishes at once. */
    public static final class Service {
        private Tm callback;

        public void w2(Tm callback) throws RemoteException {
            this.callback = callback;
        }

        public void x0(Qa adapterCreator) throws RemoteException {
        }

        void initialize() {
            if (callback != null) {
                callback.run();
            }
        }
    }
}
