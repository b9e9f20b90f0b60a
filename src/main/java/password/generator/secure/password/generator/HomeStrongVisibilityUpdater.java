/*
 * Switches between the strong list and the shared empty-text view according to the activity's
 * strongCount, once the strong adapter has been attached.
 */
package password.generator.secure.password.generator;

import android.view.View;

/**Class to update visibility */
public class HomeStrongVisibilityUpdater implements Runnable {
    public final HomeStrongAdapterUpdater updater;

    public HomeStrongVisibilityUpdater(HomeStrongAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // Zero shows the empty view with the no-strong message and hides the strong list; any
        // other count hides the empty view and shows the list.
        if (updater.loader.listener.activity.strongCount == 0) {
            updater.loader.listener.emptyView.setVisibility(View.VISIBLE);
            updater.loader.listener.emptyView.setText(updater.loader.listener.activity.getResources().getString(R.string.no_strong_password));
            updater.loader.listener.strongView.setVisibility(View.GONE);
        } else {
            updater.loader.listener.emptyView.setVisibility(View.GONE);
            updater.loader.listener.strongView.setVisibility(View.VISIBLE);
        }
    }
}
