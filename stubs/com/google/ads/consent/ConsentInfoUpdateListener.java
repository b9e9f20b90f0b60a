/*
 * Stand-in for the Google ads consent library (not served by the registry): the answer to a
 * consent-info update.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
