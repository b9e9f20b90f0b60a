/*
 * Once the medium adapter is attached, shows either mediumList or an empty-state message,
 * depending on the activity's mediumCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class MediumStrengthLabelTask implements Runnable {
  public final MediumAdapterAttachTask attachTask;

  public MediumStrengthLabelTask(MediumAdapterAttachTask attachTask) {
    this.attachTask = attachTask;
  }

  @Override
  public void run() {
    // Zero swaps the list for the no-medium text in emptyText. That view is shared by all three
    // strength lists, so both its text and its visibility are set each time.
    if (attachTask.loadTask.listener.activity.mediumCount == 0) {
      attachTask.loadTask.listener.emptyText.setVisibility(View.VISIBLE);
      attachTask.loadTask.listener.emptyText.setText(
          ""
              + attachTask
                  .loadTask
                  .listener
                  .activity
                  .getResources()
                  .getString(R.string.no_medium_password));
      attachTask.loadTask.listener.mediumList.setVisibility(View.GONE);
    } else {
      attachTask.loadTask.listener.emptyText.setVisibility(View.GONE);
      attachTask.loadTask.listener.mediumList.setVisibility(View.VISIBLE);
    }
  }
}
