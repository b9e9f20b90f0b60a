package password.generator.secure.password.generator;

import android.view.View;

/**
 * Filename: WeakVisibilityUpdater.java
 * Description: Shows the Weak password list, or the empty text when there are no weak records.
 */
public class WeakVisibilityUpdater implements Runnable {
    public final WeakAdapterUpdater adapterUpdater;

    public WeakVisibilityUpdater(WeakAdapterUpdater adapterUpdater) {
        this.adapterUpdater = adapterUpdater;
    }

    @Override
    public void run() {
        RadioCheckListener parent = adapterUpdater.loader.listener;
        // This runs 200 ms after the adapter is set, on the UI thread. With zero weak records the
        // list is hidden and the shared empty text is shown in its place.
        if (parent.activity.weakCount == 0) {
            parent.emptyText.setVisibility(View.VISIBLE);
            parent.emptyText.setText(parent.activity.getResources().getString(R.string.no_weak_password) + "");
            parent.weakRecycler.setVisibility(View.GONE);
        } else {
            parent.emptyText.setVisibility(View.GONE);
            parent.weakRecycler.setVisibility(View.VISIBLE);
        }
    }
}
