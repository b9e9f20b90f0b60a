/*
 * Builds the medium adapter from the activity's loginItems on a background thread, then posts
 * MediumAdapterAttachTask to the UI thread to bind it.
 */
package password.generator.secure.password.generator;

public class MediumListLoadTask implements Runnable {
  public final PasswordStrengthFilterListener listener;

  public MediumListLoadTask(PasswordStrengthFilterListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.runOnUiThread(new MediumUiNoopTask(this));

    listener.activity.mediumPasswordAdapter = listener.activity.new MediumPasswordAdapter(listener.activity, listener.activity.loginItems);
    // Posted after the field is assigned, so the attach task reads the new adapter.
    listener.activity.runOnUiThread(new MediumAdapterAttachTask(this));
  }
}
