/*
 * Switches the password list by strength when a radio button is checked. It shows one of three
 * RecyclerViews, hides the other two, and starts the matching Weak, Medium or Strong load chain on
 * a background thread. Each chain builds an adapter from activity.loginItems off the UI thread and
 * attaches it on the UI thread. 200 ms later it shows either the list or the shared emptyText,
 * depending on the activity's count.
 */
package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RadioStrengthListener implements RadioGroup.OnCheckedChangeListener {
    public final AllOTTListScreenActivity activity;
    public final RecyclerView weakList, mediumList, strongList;
    /**
     * One TextView serves all three strengths, and the visibility runnables set its text for
     * whichever list is shown.
     */
    public final AppCompatTextView emptyText;

    public RadioStrengthListener(AllOTTListScreenActivity activity, RecyclerView weakList, RecyclerView mediumList,
                          RecyclerView strongList, AppCompatTextView emptyText) {
        this.activity = activity;
        this.weakList = weakList;
        this.mediumList = mediumList;
        this.strongList = strongList;
        this.emptyText = emptyText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);

        // Show the list for the chosen strength and build its adapter off the UI thread.
        if (checkedId == R.id.radioWeak) {
            weakList.setVisibility(View.VISIBLE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.GONE);

            // Each selection gets a new single-thread executor. Calling shutdown right after
            // execute lets the queued load finish and then ends the thread, so no executor
            // outlives the call.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(new WeakListLoadRunnable(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioMedium) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.VISIBLE);
            strongList.setVisibility(View.GONE);

            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(new MediumListLoadRunnable(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioStrong) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.VISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(new StrongListLoadRunnable(this));
            executor.shutdown();
        }
    }
}
