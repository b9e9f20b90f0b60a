package core;

import android.content.Context;

import helper.AdPreferences;

/**
 * Tells the screens whether the user is premium; ads show only when not.
 */
public class ConsentManager {

    private final AdPreferences adPreferences;

    public ConsentManager(Context context) {
        adPreferences = new AdPreferences(context);
    }

    public boolean isPremium() {
        return adPreferences.isAdFree();
    }
}
