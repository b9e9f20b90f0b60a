/*
 * Last step of the strong-password load: it reads strongCount 200 ms after the adapter was bound
 * and shows either the list or a message in its place.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class BankingStrongVisibilityUpdater implements Runnable {

    public final BankingStrongAdapterUpdater updater;

    public BankingStrongVisibilityUpdater(BankingStrongAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // A zero count swaps the list for the no_strong_password text; any other count hides the
        // message and shows the list.
        if (updater.loader.listener.activity.strongCount == 0) {
            updater.loader.listener.messageText.setVisibility(View.VISIBLE);
            updater.loader.listener.messageText.setText("" +
                    updater.loader.listener.activity.getResources().getString(R.string.no_strong_password));
            updater.loader.listener.strongList.setVisibility(View.GONE);
        } else {
            updater.loader.listener.messageText.setVisibility(View.GONE);
            updater.loader.listener.strongList.setVisibility(View.VISIBLE);
        }
    }

}
