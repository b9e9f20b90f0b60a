/*
 * Runs on the main thread after BankingMediumPasswordLoader stores mediumAdapter on the activity,
 * binding that adapter to mediumList and then scheduling the empty-list check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class BankingMediumAdapterUpdater implements Runnable {

    public final BankingMediumPasswordLoader loader;

    public BankingMediumAdapterUpdater(BankingMediumPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.mediumList.setAdapter(loader.listener.activity.mediumAdapter);
        loader.listener.activity.mediumAdapter.notifyDataSetChanged();

        // The no-argument Handler uses this thread's looper, so the check runs on the main thread
        // 200 ms later.
        new Handler().postDelayed(new BankingMediumVisibilityUpdater(this), 200);
    }

}
