/*
 * Runs on the main thread after BankingStrongPasswordLoader stores strongAdapter on the activity,
 * binding that adapter to strongList and then scheduling the empty-list check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class BankingStrongAdapterUpdater implements Runnable {

    public final BankingStrongPasswordLoader loader;

    public BankingStrongAdapterUpdater(BankingStrongPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.listener.strongList.setAdapter(loader.listener.activity.strongAdapter);
        loader.listener.activity.strongAdapter.notifyDataSetChanged();

        // The no-argument Handler uses this thread's looper, so the check runs on the main thread
        // 200 ms later.
        new Handler().postDelayed(new BankingStrongVisibilityUpdater(this), 200);
    }

}
