/*
 * Holds only a response code, without the library's debug message.
 */
package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's BillingResult: the response code of a billing call (0 = OK).
 */
public class BillingResult {

    private int responseCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode;
    }

    public static class Builder {

        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
