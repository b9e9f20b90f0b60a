/*
 * Last step of the weak-password load: it reads weakCount 200 ms after the adapter was bound and
 * shows either the list or a message in its place.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class BankingWeakVisibilityUpdater implements Runnable {

    public final BankingWeakAdapterUpdater updater;

    public BankingWeakVisibilityUpdater(BankingWeakAdapterUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // A zero count swaps the list for the no_weak_password text; any other count hides the
        // message and shows the list.
        if (updater.loader.listener.activity.weakCount == 0) {
            updater.loader.listener.messageText.setVisibility(View.VISIBLE);
            updater.loader.listener.messageText.setText("" +
                    updater.loader.listener.activity.getResources().getString(R.string.no_weak_password));
            updater.loader.listener.weakList.setVisibility(View.GONE);
        } else {
            updater.loader.listener.messageText.setVisibility(View.GONE);
            updater.loader.listener.weakList.setVisibility(View.VISIBLE);
        }
    }

}
