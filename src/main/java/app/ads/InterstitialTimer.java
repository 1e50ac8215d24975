package app.ads;

/**
 * The interstitial timer: an interstitial may show once more than intervalMillis have passed since
 * startTimeMillis. MainActivity starts it; ContentActivity checks it and starts it again on showing.
 */
public final class InterstitialTimer {
    public static long intervalMillis;
    public static long startTimeMillis;
}
