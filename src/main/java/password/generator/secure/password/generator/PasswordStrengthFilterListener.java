package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows exactly one of the three strength lists for the checked button and loads that list off the
 * UI thread. A checked id matching none of the three buttons changes nothing.
 */
public class PasswordStrengthFilterListener implements RadioGroup.OnCheckedChangeListener {
  public final AllNotesListScreenActivity activity;
  public final RecyclerView weakList;
  public final RecyclerView mediumList;
  public final RecyclerView strongList;
  public final AppCompatTextView emptyText;

  /**
   * Constructs PasswordStrengthFilterListener with UI Components.
   *
   * @param activity Instance of AllNotesListScreenActivity.
   * @param weakList Instance of RecyclerView for weak passwords.
   * @param mediumList Instance of RecyclerView for medium passwords.
   * @param strongList Instance of RecyclerView for strong passwords.
   * @param emptyText Instance of AppCompatTextView for empty password list.
   */
  public PasswordStrengthFilterListener(
      AllNotesListScreenActivity activity,
      RecyclerView weakList,
      RecyclerView mediumList,
      RecyclerView strongList,
      AppCompatTextView emptyText) {
    this.activity = activity;
    this.weakList = weakList;
    this.mediumList = mediumList;
    this.strongList = strongList;
    this.emptyText = emptyText;
  }

  /**
   * Handles radio button selection change event.
   *
   * @param group Instance of RadioGroup.
   * @param checkedId Id of the checked RadioButton.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    RadioButton radioButton = group.findViewById(checkedId);
    // Visibility is set first so the chosen list shows at once. The label task may hide it again
    // once the count is known.
    if (checkedId == R.id.radioWeak) {
      weakList.setVisibility(View.VISIBLE);
      mediumList.setVisibility(View.GONE);
      strongList.setVisibility(View.GONE);
      // Each selection creates a new single-thread executor, so switching quickly can run several
      // loads at once.
      ExecutorService executorService = Executors.newSingleThreadExecutor();
      executorService.execute(new WeakListLoadTask(this));
      executorService.shutdown();
    } else if (checkedId == R.id.radioMedium) {
      weakList.setVisibility(View.GONE);
      mediumList.setVisibility(View.VISIBLE);
      strongList.setVisibility(View.GONE);
      ExecutorService executorService = Executors.newSingleThreadExecutor();
      executorService.execute(new MediumListLoadTask(this));
      executorService.shutdown();
    } else if (checkedId == R.id.radioStrong) {
      weakList.setVisibility(View.GONE);
      mediumList.setVisibility(View.GONE);
      strongList.setVisibility(View.VISIBLE);
      ExecutorService executorService = Executors.newSingleThreadExecutor();
      executorService.execute(new StrongListLoadTask(this));
      executorService.shutdown();
    }
  }
}
