/*
 * Runs on the UI thread 200 ms after mediumAdapter is attached and chooses between the medium list
 * and the shared empty text.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class MediumListVisibilityRunnable implements Runnable {
    public final MediumListAdapterRunnable adapterRunnable;

    public MediumListVisibilityRunnable(MediumListAdapterRunnable adapterRunnable) {
        this.adapterRunnable = adapterRunnable;
    }

    @Override
    public void run() {
        // Reads activity.mediumCount at that moment. Zero shows the no-medium message in emptyText
        // and hides mediumList. Any other value hides emptyText and shows the list.
        if (adapterRunnable.loadRunnable.listener.activity.mediumCount == 0) {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.VISIBLE);
            adapterRunnable.loadRunnable.listener.emptyText.setText(adapterRunnable.loadRunnable.listener.activity.getResources().getString(R.string.no_medium_password));
            adapterRunnable.loadRunnable.listener.mediumList.setVisibility(View.GONE);
        } else {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.GONE);
            adapterRunnable.loadRunnable.listener.mediumList.setVisibility(View.VISIBLE);
        }
    }
}
