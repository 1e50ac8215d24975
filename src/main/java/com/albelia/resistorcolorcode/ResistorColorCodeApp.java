/*
 * Application class that starts ads SDK initialization when the process is created, tracks the
 * most recently started activity, and tries to show a full-screen ad each time the whole process
 * comes back to the foreground. onCreate registers this object for activity lifecycle callbacks,
 * runs the initialization handshake on the F0_2 instance under its two locks, and then registers
 * as a process lifecycle observer and creates the ad holder. onActivityStarted records each
 * started activity in currentActivity unless an ad is showing. onMoveToForeground uses that
 * activity either to start loading an ad or to show the loaded one. The holder's showing flag,
 * shared by both handlers, keeps a second show from starting while one is on screen.
 */
package com.albelia.resistorcolorcode;

import app.ads.AdShowCallback;
import app.ads.InterstitialAdHolder;

import callbacks.ButtonClickListener;

import adclient.ClientFlags;
import adutil.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Tm;
import com.google.android.gms.internal.ads.j6;
import com.google.android.gms.internal.ads.l8;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;

import l1.o_2;

import s1.E0_2;
import s1.F0_2;

import w1.b_2;

public final class ResistorColorCodeApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_FLAGS;
    /**
     * Created at the end of onCreate. onActivityStarted and onMoveToForeground both read its
     * showing flag without a null check.
     */
    public InterstitialAdHolder appOpenAdManager;
    /**
     * Null until the first activity starts, and onMoveToForeground does nothing while it is null.
     * It is not updated while an ad is showing, so an activity started during the ad does not
     * replace it.
     */
    public Activity currentActivity;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install runs, because install works
        // through this application's context.
        super.attachBaseContext(base);
        // MultiDex installation
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        F0_2.e();
        // The fixed string is split on literal dots, so "23.6.0" gives three parts parsed to 23, 6
        // and 0. Any other part count, or any part that is not an integer, falls back to 0, 0, 0,
        // so building the log line cannot throw.
        String[] versionParts = TextUtils.split("23.6.0", "\\.");
        o_2 versionInfo;
        if (versionParts.length != 3) {
            versionInfo = new o_2(0, 0, 0);
        } else {
            try {
                versionInfo = new o_2(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                versionInfo = new o_2(0, 0, 0);
            }
        }
        Log.d("ResistorColorCodeApp", "Google Mobile Ads SDK Version: " + versionInfo);

        // Mobile Ads initialization
        OnInitializationCompleteListener initListener = initializationStatus -> { };
        F0_2 settingManager = F0_2.e();
        boolean startInitialization = false;
        // If flag c is already set, the listener is only added to list b. If neither c nor d is
        // set, this call sets c, adds the listener and becomes the one that starts initialization.
        // If d is set, d() is called and nothing is started.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(initListener);
                startInitialization = true;
            } else {
                settingManager.d();
            }
        }
        // Only the call that set c enters this block. It runs outside lock a, under the separate
        // lock e, so other callers can still add listeners to b while it works.
        if (startInitialization) {
            synchronized (settingManager.e) {
                try {
                    settingManager.c(this);
                    settingManager.f.w2(new Tm(1, settingManager));
                    settingManager.f.x0(new Qa());
                } catch (RemoteException e) {
                    // A RemoteException from the setup calls is only logged, and M7.a and the
                    // thread choice below still run.
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                M7.a(this);
                // l8.a is checked first, so it wins when both l8 flags are on. Each path also
                // needs the ClientFlags entry M7.Ka. Mode 0 goes to b_2.a and mode 1 to b_2.b.
                // Otherwise settingManager.b runs directly on the thread running onCreate.
                if ((Boolean) l8.a.q() && (Boolean) ClientFlags.instance.values.read(M7.Ka)) {
                    AdLog.debug("Initializing on bg thread");
                    b_2.a.execute(new E0_2(settingManager, this, 0));
                } else if ((Boolean) l8.b.q() && (Boolean) ClientFlags.instance.values.read(M7.Ka)) {
                    b_2.b.execute(new E0_2(settingManager, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    settingManager.b(this);
                }
            }
        }
        // Observing the process lifecycle makes onMoveToForeground fire on the process-wide
        // ON_START, not on every activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Application.onCreate finishes before any activity is created, so assigning the holder
        // last still has it ready for onActivityStarted.
        this.appOpenAdManager = new InterstitialAdHolder();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        InterstitialAdHolder interstitialAdHolder = this.appOpenAdManager;
        if (!interstitialAdHolder.showing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * If an ad is already showing, this only logs. If none is loaded, it starts a load for the
     * current activity and shows nothing this time. Otherwise it attaches the show callback, marks
     * the holder as showing and shows the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity it = this.currentActivity;
        if (it != null) {
            InterstitialAdHolder interstitialAdHolder = this.appOpenAdManager;
            ButtonClickListener listener = new ButtonClickListener(4);
            if (interstitialAdHolder.showing) {
                Log.d("ResistorColorCodeApp", "The app open ad is already showing.");
            } else if (!interstitialAdHolder.isAdAvailable()) {
                Log.d("ResistorColorCodeApp", "The app open ad is not ready yet.");
                interstitialAdHolder.loadAd(it);
            } else {
                Log.d("ResistorColorCodeApp", "Will show ad.");
                j6 ad = interstitialAdHolder.ad;
                // The callback is set before the show call so events from this show reach it. The
                // showing flag is set before the show call, so another ON_START cannot start a
                // second show.
                AdShowCallback fullScreenCallback = new AdShowCallback(interstitialAdHolder, listener, it);
                ad.b.m = fullScreenCallback;
                interstitialAdHolder.showing = true;
                j6 adToShow = interstitialAdHolder.ad;
                adToShow.b(it);
            }
        }
    }
}
