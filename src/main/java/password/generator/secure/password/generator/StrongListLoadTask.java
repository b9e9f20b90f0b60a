package password.generator.secure.password.generator;

/**
 * Builds the strong adapter from loginItems on this background thread and sets it on strongList on the UI thread.
 * The UI step afterwards only refreshes it.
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
    // StrongAdapterAttachTask never calls setAdapter, so this is the only place strongList gets
    // its adapter.
    listener.activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        listener.strongList.setAdapter(listener.activity.strongPasswordAdapter);
      }
    });
    listener.activity.runOnUiThread(new StrongAdapterAttachTask(this));
  }
}
