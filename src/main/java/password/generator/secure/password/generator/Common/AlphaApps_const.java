/*
 * Holds the ad on/off switches and the ad unit ids as public static fields, which stay writable at
 * run time.
 */
package password.generator.secure.password.generator.Common;

/**
 * Ad switches and ad unit ids. The ids are placeholders: ads come from the stand-ins in stubs/.
 */
public class AlphaApps_const {

    /**
     * All four switches start as true.
     */
    public static boolean adsEnabled = true;
    public static boolean showAds = true;
    public static boolean isActive_adMob = true;
    public static boolean showInterstitialAds = true;

    /**
     * Several ids below share one value: the banner names hold one string, the rectangle names
     * another, and the interstitial names a third, so changing one unit means changing every field
     * that holds it.
     */
    public static String PUB_ID = "pub-placeholder";
    public static String adUnitId = "placeholder-banner";
    public static String bannerAdUnitId = "placeholder-banner";
    public static String BANNER_AD_PUB_ID = "placeholder-banner";
    public static String rectangleAdUnitId = "placeholder-rectangle";
    public static String mediumRectAdUnitId = "placeholder-rectangle";
    public static String interstitialAdId = "placeholder-interstitial";
    public static String interstitialAdUnitId = "placeholder-interstitial";
    public static String interstitialId = "placeholder-interstitial";
    public static String INTRESTITIAL_AD_PUB_ID = "placeholder-interstitial";
}
