/*
 * Runs on the main thread 200 ms after MediumAdapterUpdater has set and refreshed the Medium
 * adapter. It reaches the list and the shared empty text through that updater's loader's
 * RadioCheckListener.
 */
package password.generator.secure.password.generator;

import android.view.View;

/**
 * Filename: MediumVisibilityUpdater.java
 * Description: Shows the Medium password list, or the empty text when there are no medium records.
 */
public class MediumVisibilityUpdater implements Runnable {
    public final MediumAdapterUpdater adapterUpdater;

    public MediumVisibilityUpdater(MediumAdapterUpdater adapterUpdater) {
        this.adapterUpdater = adapterUpdater;
    }

    @Override
    public void run() {
        RadioCheckListener parent = adapterUpdater.loader.listener;
        // mediumCount is read when this runs, not when it was scheduled. Only exactly zero
        // switches to the empty text.
        if (parent.activity.mediumCount == 0) {
            parent.emptyText.setVisibility(View.VISIBLE);
            // The empty text is rewritten each time because the weak and strong updaters use the
            // same view; appending "" leaves the string unchanged.
            parent.emptyText.setText(parent.activity.getResources().getString(R.string.no_medium_password) + "");
            parent.mediumRecycler.setVisibility(View.GONE);
        } else {
            parent.emptyText.setVisibility(View.GONE);
            parent.mediumRecycler.setVisibility(View.VISIBLE);
        }
    }
}
