/*
 * Runs on the main thread 200 ms after StrongAdapterUpdater has refreshed the Strong adapter. It
 * switches between the Strong list and the shared empty text, found through the updater's loader's
 * RadioCheckListener.
 */
package password.generator.secure.password.generator;

import android.view.View;

/**
 * Filename: StrongVisibilityUpdater.java
 * Description: Shows the Strong password list, or the empty text when there are no strong records.
 */
public class StrongVisibilityUpdater implements Runnable {
    public final StrongAdapterUpdater adapterUpdater;

    public StrongVisibilityUpdater(StrongAdapterUpdater adapterUpdater) {
        this.adapterUpdater = adapterUpdater;
    }

    @Override
    public void run() {
        RadioCheckListener parent = adapterUpdater.loader.listener;
        // strongCount is read when this runs, not when it was scheduled. Only exactly zero hides
        // the list and shows the empty text.
        if (parent.activity.strongCount == 0) {
            parent.emptyText.setVisibility(View.VISIBLE);
            // Rewritten each time because the weak and medium updaters share this view; appending
            // "" leaves the string unchanged.
            parent.emptyText.setText(parent.activity.getResources().getString(R.string.no_strong_password) + "");
            parent.strongRecycler.setVisibility(View.GONE);
        } else {
            parent.emptyText.setVisibility(View.GONE);
            parent.strongRecycler.setVisibility(View.VISIBLE);
        }
    }
}
