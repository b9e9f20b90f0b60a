/*
 * Reacts to the strength radio group by showing one of three password lists and loading its
 * adapter in the background. Each loader builds an adapter on a worker thread, posts an adapter
 * updater to the UI thread, and that updater schedules a visibility updater. All of them reach the
 * views and the activity's shared adapter fields and counts through this listener.
 */
package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Listener for the password strength radio group */
public class HomeRadioStrengthListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Activity whose loginItems, adapter fields and counts the loaders and updaters read and
     * write.
     */
    public final FinalHomeScreenActivity activity;
    public final RecyclerView mediumView;
    public final RecyclerView strongView;
    /**
     * One empty-text view shared by all three lists; each visibility updater sets its text.
     */
    public final AppCompatTextView emptyView;
    public final RecyclerView weakView;

    public HomeRadioStrengthListener(FinalHomeScreenActivity activity, RecyclerView weakView, RecyclerView mediumView, RecyclerView strongView, AppCompatTextView emptyView) {
        this.activity = activity;
        this.weakView = weakView;
        this.mediumView = mediumView;
        this.strongView = strongView;
        this.emptyView = emptyView;
    }

    /**
     * Shows the chosen list before its loader runs, so the list is visible while its adapter is
     * being built. A checked id that matches none of the three buttons changes nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (checkedId == R.id.radioWeak) {
            weakView.setVisibility(View.VISIBLE);
            mediumView.setVisibility(View.GONE);
            strongView.setVisibility(View.GONE);
            runLoader(new HomeWeakLoader(this));
        } else if (checkedId == R.id.radioMedium) {
            weakView.setVisibility(View.GONE);
            mediumView.setVisibility(View.VISIBLE);
            strongView.setVisibility(View.GONE);
            runLoader(new HomeMediumLoader(this));
        } else if (checkedId == R.id.radioStrong) {
            weakView.setVisibility(View.GONE);
            mediumView.setVisibility(View.GONE);
            strongView.setVisibility(View.VISIBLE);
            runLoader(new HomeStrongLoader(this));
        }
    }

    /**
     * Each call creates its own single-thread executor. So quick successive selections each get
     * their own thread, and their loaders can run at the same time.
     */
    private void runLoader(Runnable loader) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(loader);
        // shutdown lets the submitted loader finish and then ends the thread. It does not wait, so
        // the caller returns at once.
        executor.shutdown();
    }

}
