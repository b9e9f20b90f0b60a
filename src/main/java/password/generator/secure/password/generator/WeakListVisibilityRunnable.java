/*
 * Runs on the UI thread 200 ms after weakAdapter is attached and chooses between the weak list and
 * the shared empty text.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class WeakListVisibilityRunnable implements Runnable {
    public final WeakListAdapterRunnable adapterRunnable;

    public WeakListVisibilityRunnable(WeakListAdapterRunnable adapterRunnable) {
        this.adapterRunnable = adapterRunnable;
    }

    @Override
    public void run() {
        // Reads activity.weakCount at that moment. Zero shows the no-weak message in emptyText and
        // hides weakList. Any other value hides emptyText and shows the list.
        if (adapterRunnable.loadRunnable.listener.activity.weakCount == 0) {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.VISIBLE);
            adapterRunnable.loadRunnable.listener.emptyText.setText(adapterRunnable.loadRunnable.listener.activity.getResources().getString(R.string.no_weak_password));
            adapterRunnable.loadRunnable.listener.weakList.setVisibility(View.GONE);
        } else {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.GONE);
            adapterRunnable.loadRunnable.listener.weakList.setVisibility(View.VISIBLE);
        }
    }
}
