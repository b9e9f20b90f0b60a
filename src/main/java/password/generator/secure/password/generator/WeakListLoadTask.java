/*
 * Builds the weak adapter from the activity's loginItems off the UI thread, then posts
 * WeakAdapterAttachTask to bind it on the UI thread.
 */
package password.generator.secure.password.generator;

public class WeakListLoadTask implements Runnable {
  public final PasswordStrengthFilterListener listener;

  public WeakListLoadTask(PasswordStrengthFilterListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.runOnUiThread(new WeakUiNoopTask(this));

    listener.activity.weakPasswordAdapter = listener.activity.new WeakPasswordAdapter(listener.activity, listener.activity.loginItems);
    // Posted only after assignment, so the attach task sees the new adapter.
    listener.activity.runOnUiThread(new WeakAdapterAttachTask(this));
  }
}
