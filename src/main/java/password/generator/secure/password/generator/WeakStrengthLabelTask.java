/*
 * Once the weak adapter is attached, shows weakList or an empty-state message, depending on the
 * activity's weakCount.
 */
package password.generator.secure.password.generator;

import android.view.View;

public class WeakStrengthLabelTask implements Runnable {
  public final WeakAdapterAttachTask attachTask;

  public WeakStrengthLabelTask(WeakAdapterAttachTask attachTask) {
    this.attachTask = attachTask;
  }

  @Override
  public void run() {
    // Zero replaces the list with the no-weak text in emptyText, a view the three strength lists
    // share, so its text and visibility are both set.
    if (attachTask.loadTask.listener.activity.weakCount == 0) {
      attachTask.loadTask.listener.emptyText.setVisibility(View.VISIBLE);
      attachTask.loadTask.listener.emptyText.setText(
          ""
              + attachTask.loadTask.listener.activity.getResources().getString(R.string.no_weak_password));
      attachTask.loadTask.listener.weakList.setVisibility(View.GONE);
    } else {
      attachTask.loadTask.listener.emptyText.setVisibility(View.GONE);
      attachTask.loadTask.listener.weakList.setVisibility(View.VISIBLE);
    }
  }
}
