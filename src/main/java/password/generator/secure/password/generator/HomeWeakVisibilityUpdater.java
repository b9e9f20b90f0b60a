/*
 * Switches between the weak list and the shared empty-text view according to the activity's
 * weakCount, after the weak adapter has been attached.
 */
package password.generator.secure.password.generator;

import android.view.View;

/** Class to handle runnable to update the visibility of views */
public class HomeWeakVisibilityUpdater implements Runnable {
    public final HomeWeakAdapterUpdater updater;

    public HomeWeakVisibilityUpdater(HomeWeakAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // A count of zero shows the empty view with the no-weak message and hides the list. Any
        // other count hides the empty view and shows the list. Since the empty view is shared, its
        // text is whatever the last updater set.
        if (updater.loader.listener.activity.weakCount == 0) {
            updater.loader.listener.emptyView.setVisibility(View.VISIBLE);
            updater.loader.listener.emptyView.setText(updater.loader.listener.activity.getResources().getString(R.string.no_weak_password));
            updater.loader.listener.weakView.setVisibility(View.GONE);
        } else {
            updater.loader.listener.emptyView.setVisibility(View.GONE);
            updater.loader.listener.weakView.setVisibility(View.VISIBLE);
        }
    }
}
