/*
 * Runs 200 ms after the strong adapter is attached and switches the screen between strongList and
 * the shared emptyText view, going by the activity's strongCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class StrongEmptyStateUpdater implements Runnable {

    public final StrongAdapterAttacher attacher;

    public StrongEmptyStateUpdater(StrongAdapterAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void run() {

        // Zero shows the no-strong message and hides the list. Any other count hides emptyText and
        // makes strongList visible again.
        if (attacher.loader.listener.activity.strongCount == 0) {

            attacher.loader.listener.emptyText.setVisibility(View.VISIBLE);

            attacher.loader.listener.emptyText.setText(
                    "" + attacher.loader.listener.activity.getResources()
                            .getString(R.string.no_strong_password));

            attacher.loader.listener.strongList.setVisibility(View.GONE);

        } else {

            attacher.loader.listener.emptyText.setVisibility(View.GONE);
            attacher.loader.listener.strongList.setVisibility(View.VISIBLE);
        }
    }
}
