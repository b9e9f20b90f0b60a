/*
 * On the UI thread, binds the prebuilt weak adapter to weakList, refreshes it, and schedules the
 * empty-state check.
 */
package password.generator.secure.password.generator;

import android.os.Handler;

public class WeakAdapterAttachTask implements Runnable {
  public final WeakListLoadTask loadTask;

  public WeakAdapterAttachTask(WeakListLoadTask loadTask) {
    this.loadTask = loadTask;
  }

  @Override
  public void run() {
    loadTask.listener.weakList.setAdapter(loadTask.listener.activity.weakPasswordAdapter);
    loadTask.listener.activity.weakPasswordAdapter.notifyDataSetChanged();
    // The no-argument Handler uses this thread's looper, keeping the delayed check on the UI
    // thread.
    new Handler().postDelayed(new WeakStrengthLabelTask(this), 200);
  }
}
