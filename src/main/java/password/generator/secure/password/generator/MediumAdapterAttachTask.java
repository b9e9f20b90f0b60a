/*
 * On the UI thread, attaches the prebuilt medium adapter to mediumList and refreshes it, then
 * schedules the empty-state check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class MediumAdapterAttachTask implements Runnable {
  public final MediumListLoadTask loadTask;

  public MediumAdapterAttachTask(MediumListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {
    loadTask.listener.mediumList.setAdapter(loadTask.listener.activity.mediumPasswordAdapter);
    loadTask.listener.activity.mediumPasswordAdapter.notifyDataSetChanged();
    // Handler() binds to this thread's looper, which keeps the delayed check on the UI thread.
    new Handler().postDelayed(new MediumStrengthLabelTask(this), 200);
  }
}
