/*
 * Runs 200 ms after the medium adapter is attached and switches the screen between mediumList and
 * the emptyText view that all three strength lists share, going by the activity's mediumCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class MediumEmptyStateUpdater implements Runnable {

    public final MediumAdapterAttacher attacher;

    public MediumEmptyStateUpdater(MediumAdapterAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void run() {

        // A count of zero puts the no-medium message in place of the list. Any other value,
        // including a negative one, hides emptyText and shows mediumList, overriding the
        // visibility the radio change set.
        if (attacher.loader.listener.activity.mediumCount == 0) {

            attacher.loader.listener.emptyText.setVisibility(View.VISIBLE);

            attacher.loader.listener.emptyText.setText(
                    "" + attacher.loader.listener.activity.getResources()
                            .getString(R.string.no_medium_password));

            attacher.loader.listener.mediumList.setVisibility(View.GONE);

        } else {

            attacher.loader.listener.emptyText.setVisibility(View.GONE);
            attacher.loader.listener.mediumList.setVisibility(View.VISIBLE);
        }
    }
}
