/*
 * Stand-in for Google Mobile Ads (not served by the registry): events of a shown full-screen ad.
 * No ad loads here, so none of these is ever called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
