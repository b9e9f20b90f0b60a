/*
 * Runs on the UI thread 200 ms after strongAdapter is attached and chooses between the strong list
 * and the shared empty text.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class StrongListVisibilityRunnable implements Runnable {
    public final StrongListAdapterRunnable adapterRunnable;

    public StrongListVisibilityRunnable(StrongListAdapterRunnable adapterRunnable) {
        this.adapterRunnable = adapterRunnable;
    }

    @Override
    public void run() {
        // Reads activity.strongCount at that moment. Zero shows the no-strong message in emptyText
        // and hides strongList. Any other value hides emptyText and shows the list.
        if (adapterRunnable.loadRunnable.listener.activity.strongCount == 0) {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.VISIBLE);
            adapterRunnable.loadRunnable.listener.emptyText.setText(adapterRunnable.loadRunnable.listener.activity.getResources().getString(R.string.no_strong_password));
            adapterRunnable.loadRunnable.listener.strongList.setVisibility(View.GONE);
        } else {
            adapterRunnable.loadRunnable.listener.emptyText.setVisibility(View.GONE);
            adapterRunnable.loadRunnable.listener.strongList.setVisibility(View.VISIBLE);
        }
    }
}
