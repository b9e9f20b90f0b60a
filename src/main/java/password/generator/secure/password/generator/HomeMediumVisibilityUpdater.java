/*
 * Switches between the medium list and the shared empty-text view according to the activity's
 * mediumCount, after the adapter has been attached.
 */
package password.generator.secure.password.generator;

import android.view.View;

/** Class to handle runnable to update visibility */
public class HomeMediumVisibilityUpdater implements Runnable {
    public final HomeMediumAdapterUpdater updater;

    public HomeMediumVisibilityUpdater(HomeMediumAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // A count of zero shows the empty view with the no-medium message and hides the list. Any
        // other value hides the empty view and shows the list. The empty view is shared by all
        // three strengths, so the last updater to run sets its text.
        if (updater.loader.listener.activity.mediumCount == 0) {
            updater.loader.listener.emptyView.setVisibility(View.VISIBLE);
            updater.loader.listener.emptyView.setText(updater.loader.listener.activity.getResources().getString(R.string.no_medium_password));
            updater.loader.listener.mediumView.setVisibility(View.GONE);
        } else {
            updater.loader.listener.emptyView.setVisibility(View.GONE);
            updater.loader.listener.mediumView.setVisibility(View.VISIBLE);
        }
    }
}
