/*
 * On the UI thread, attaches the prebuilt strong adapter to strongList and refreshes it, then
 * schedules the empty-state check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongAdapterAttachTask implements Runnable {
  public final StrongListLoadTask loadTask;

  public StrongAdapterAttachTask(StrongListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {
    loadTask.listener.strongList.setAdapter(loadTask.listener.activity.strongPasswordAdapter);
    loadTask.listener.activity.strongPasswordAdapter.notifyDataSetChanged();
    // Handler() binds to this thread's looper, so the check runs 200 ms later on the UI thread.
    new Handler().postDelayed(new StrongStrengthLabelTask(this), 200);
  }
}
