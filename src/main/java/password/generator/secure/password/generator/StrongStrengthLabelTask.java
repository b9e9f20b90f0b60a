/*
 * After the strong adapter is attached, shows strongList or an empty-state message, chosen by the
 * activity's strongCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class StrongStrengthLabelTask implements Runnable {
  public final StrongAdapterAttachTask attachTask;

  public StrongStrengthLabelTask(StrongAdapterAttachTask attachTask) {
    this.attachTask = attachTask;
  }

  @Override
  public void run() {
    // A count of zero hides strongList and puts the no-strong text into emptyText. Because the
    // weak and medium lists use that same view, both its text and its visibility are set on every
    // run.
    if (attachTask.loadTask.listener.activity.strongCount == 0) {
      attachTask.loadTask.listener.emptyText.setVisibility(View.VISIBLE);
      attachTask.loadTask.listener.emptyText.setText(
          ""
              + attachTask
                  .loadTask
                  .listener
                  .activity
                  .getResources()
                  .getString(R.string.no_strong_password));
      attachTask.loadTask.listener.strongList.setVisibility(View.GONE);
    } else {
      attachTask.loadTask.listener.emptyText.setVisibility(View.GONE);
      attachTask.loadTask.listener.strongList.setVisibility(View.VISIBLE);
    }
  }
}
