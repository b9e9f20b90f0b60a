/*
 * Last step of the medium-strength load: it reads mediumCount 200 ms after the adapter was bound
 * and shows either the list or a message in its place.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class BankingMediumVisibilityUpdater implements Runnable {

    public final BankingMediumAdapterUpdater updater;

    public BankingMediumVisibilityUpdater(BankingMediumAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // A zero count swaps the list for the no_medium_password text; any other count hides the
        // message and shows the list.
        if (updater.loader.listener.activity.mediumCount == 0) {
            updater.loader.listener.messageText.setVisibility(View.VISIBLE);
            updater.loader.listener.messageText.setText("" +
                    updater.loader.listener.activity.getResources().getString(R.string.no_medium_password));
            updater.loader.listener.mediumList.setVisibility(View.GONE);
        } else {
            updater.loader.listener.messageText.setVisibility(View.GONE);
            updater.loader.listener.mediumList.setVisibility(View.VISIBLE);
        }
    }

}
