package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The premium flags: the one-time "remove ads" purchase and the yearly subscription. The purchase
 * screen writes them from the billing answer; both are off until a purchase is reported.
 */
public class AdPreferences {

    private static final String PREFS_NAME = "premium";
    private static final String KEY_ADS_REMOVED = "ads_removed";
    private static final String KEY_SUBSCRIBED = "subscribed";

    private final SharedPreferences preferences;

    public AdPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setAdsRemoved(boolean removed) {
        preferences.edit().putBoolean(KEY_ADS_REMOVED, removed).apply();
    }

    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean(KEY_SUBSCRIBED, subscribed).apply();
    }

    /**
     * True when the user owns the remove-ads product or an active subscription.
     */
    public boolean isAdFree() {
        return preferences.getBoolean(KEY_ADS_REMOVED, false) || preferences.getBoolean(KEY_SUBSCRIBED, false);
    }
}
