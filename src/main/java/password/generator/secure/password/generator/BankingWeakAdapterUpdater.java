/*
 * Runs on the main thread after BankingWeakPasswordLoader stores weakAdapter on the activity,
 * binding that adapter to weakList and then scheduling the empty-list check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class BankingWeakAdapterUpdater implements Runnable {

    public final BankingWeakPasswordLoader loader;

    public BankingWeakAdapterUpdater(BankingWeakPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.weakList.setAdapter(loader.listener.activity.weakAdapter);
        loader.listener.activity.weakAdapter.notifyDataSetChanged();

        // The no-argument Handler uses this thread's looper, so the check runs on the main thread
        // 200 ms later.
        new Handler().postDelayed(new BankingWeakVisibilityUpdater(this), 200);
    }

}
