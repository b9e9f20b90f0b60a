/*
 * Runs on the executor thread: it builds a MediumPasswordAdapter over the activity's passwordList
 * and stores it in mediumAdapter. It then posts MediumAdapterUpdate, so attaching happens on the
 * UI thread.
 */
package password.generator.secure.password.generator;

public class MediumLoader implements Runnable {

    public final SocialMediaRadioCheckListener listener;

    public MediumLoader(SocialMediaRadioCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new MediumEmptyTask(this));

        listener.activity.mediumAdapter = listener.activity.new MediumPasswordAdapter(listener.activity, listener.activity.passwordList);

        listener.activity.runOnUiThread(new MediumAdapterUpdate(this));
    }
}
