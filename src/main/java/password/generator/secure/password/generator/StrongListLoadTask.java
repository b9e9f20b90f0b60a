package password.generator.secure.password.generator;

/**
 * Builds the strong adapter from loginItems on this background thread. StrongAdapterAttachTask
 * sets it on strongList and refreshes it on the UI thread.
 */
public class StrongListLoadTask implements Runnable {
  public final PasswordStrengthFilterListener listener;

  public StrongListLoadTask(PasswordStrengthFilterListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.runOnUiThread(new StrongUiNoopTask(this));

    listener.activity.strongPasswordAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.loginItems);
    listener.activity.runOnUiThread(new StrongAdapterAttachTask(this));
  }
}
