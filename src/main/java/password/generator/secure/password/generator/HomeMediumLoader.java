/*
 * Runs on a worker thread from HomeRadioStrengthListener. It builds the medium adapter from the
 * activity's loginItems, then posts HomeMediumAdapterUpdater to the UI thread to attach it.
 */
package password.generator.secure.password.generator;

/** Class to handle loading medium */
public class HomeMediumLoader implements Runnable {
    public final HomeRadioStrengthListener listener;

    public HomeMediumLoader(HomeRadioStrengthListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new MediumLoadStartRunnable(this));
        // The adapter is stored in the shared activity field before the updater is posted, so the
        // updater reads this new instance.
        listener.activity.mediumAdapter = listener.activity.new MediumPasswordAdapter(listener.activity, listener.activity.loginItems);
        listener.activity.runOnUiThread(new HomeMediumAdapterUpdater(this));
    }
}
