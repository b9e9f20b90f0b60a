/*
 * Runs 200 ms after the weak adapter is attached and switches the screen between weakList and the
 * shared emptyText view, going by the activity's weakCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class WeakEmptyStateUpdater implements Runnable {

    public final WeakAdapterAttacher attacher;

    public WeakEmptyStateUpdater(WeakAdapterAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void run() {

        // Zero shows the no-weak message and hides the list. Any other count hides emptyText and
        // makes weakList visible again.
        if (attacher.loader.listener.activity.weakCount == 0) {

            attacher.loader.listener.emptyText.setVisibility(View.VISIBLE);

            attacher.loader.listener.emptyText.setText(
                    "" + attacher.loader.listener.activity.getResources()
                            .getString(R.string.no_weak_password));

            attacher.loader.listener.weakList.setVisibility(View.GONE);

        } else {

            attacher.loader.listener.emptyText.setVisibility(View.GONE);
            attacher.loader.listener.weakList.setVisibility(View.VISIBLE);
        }
    }
}
