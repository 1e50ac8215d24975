package com.albelia.resistorcolorcode;

import app.ads.AdShowCallback;
import app.ads.InterstitialAdHolder;

import handlers.ConsentHandler;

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
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.HashSet;

/**
 * Registers itself for activity callbacks, to track the activity in front, and as a lifecycle
 * observer, to show the app-open ad on the foreground event.
 */
public final class ResistorColorCodeApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_FLAGS;
    public InterstitialAdHolder appOpenAdManager;
    public Activity currentActivity;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex installation
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // The pattern is a regex, so the dot is escaped. "23.6.0" gives 23, 6 and 0. Anything
        // other than three numeric parts is logged as 0.0.0.
        String[] versionParts = TextUtils.split("23.6.0", "\\.");
        VersionInfo versionInfo;
        if (versionParts.length != 3) {
            versionInfo = new VersionInfo(0, 0, 0);
        } else {
            try {
                versionInfo = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                versionInfo = new VersionInfo(0, 0, 0);
            }
        }
        Log.d("ResistorColorCodeApp", "Google Mobile Ads SDK Version: " + versionInfo);

        // Mobile Ads initialization
        OnInitializationCompleteListener initListener = initializationStatus -> { };
        MobileAds.initialize(this, initListener);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // This must be set before any activity starts, because onActivityStarted and
        // onMoveToForeground read it without a null check.
        this.appOpenAdManager = new InterstitialAdHolder();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        InterstitialAdHolder interstitialAdHolder = this.appOpenAdManager;
        // While an ad is showing, started activities are ignored, so currentActivity keeps the
        // activity the ad was shown from.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity it = this.currentActivity;
        // Nothing happens until some activity has started.
        if (it != null) {
            InterstitialAdHolder interstitialAdHolder = this.appOpenAdManager;
            ConsentHandler listener = new ConsentHandler();
            if (interstitialAdHolder.showing) {
                Log.d("ResistorColorCodeApp", "The app open ad is already showing.");
            } else if (!interstitialAdHolder.isAdAvailable()) {
                Log.d("ResistorColorCodeApp", "The app open ad is not ready yet.");
                // A missing ad is only requested here. It can be shown on a later foreground
                // event.
                interstitialAdHolder.loadAd(it);
            } else {
                Log.d("ResistorColorCodeApp", "Will show ad.");
                AppOpenAd ad = interstitialAdHolder.ad;
                AdShowCallback fullScreenCallback = new AdShowCallback(interstitialAdHolder, listener, it);
                // The callback is attached before showing so that no event from the show is
                // missed.
                ad.setFullScreenContentCallback(fullScreenCallback);
                // The flag is set before the call, so a foreground event or activity start during
                // the show neither starts a second ad nor replaces currentActivity.
                interstitialAdHolder.showing = true;
                AppOpenAd adToShow = interstitialAdHolder.ad;
                adToShow.show(it);
            }
        }
    }
}
