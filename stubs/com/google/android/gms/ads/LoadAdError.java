/*
 * Stand-in for Google Mobile Ads (not served by the registry): the error of an ad that did not load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The code Google Mobile Ads reports when it has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
