/*
 * Stand-in for the AdMob mediation adapter (not served by the registry): only its class is named,
 * as the key of an ad request's extras.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
