/*
 * Stand-in for the Google ads consent library (not served by the registry): the user's answer to
 * the ads-consent question.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
