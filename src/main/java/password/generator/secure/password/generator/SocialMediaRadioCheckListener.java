/*
 * Reacts to the strength radio group: it shows the list for the checked button, hides the other
 * two, and starts the matching loader on a new background thread. Each loader builds its adapter
 * off the UI thread, then posts UI tasks. Those tasks attach the adapter and, 200 ms later, choose
 * between the list and the emptyText that all three lists share.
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

public class SocialMediaRadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AllSocialMediaListScreenActivity activity;
    public final RecyclerView weakList;
    public final RecyclerView mediumList;
    public final RecyclerView strongList;
    public final AppCompatTextView emptyText;

    public SocialMediaRadioCheckListener(AllSocialMediaListScreenActivity activity, RecyclerView weakList, RecyclerView mediumList, RecyclerView strongList, AppCompatTextView emptyText) {
        this.activity = activity;
        this.weakList = weakList;
        this.mediumList = mediumList;
        this.strongList = strongList;
        this.emptyText = emptyText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);

        // A checked id other than the three radio ids matches no branch, so visibilities and
        // adapters stay as they were.
        if (checkedId == R.id.radioWeak) {
            weakList.setVisibility(View.VISIBLE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.GONE);

            // Each check change gets its own single-thread executor. Calling shutdown() right
            // after execute() still lets the queued loader run to completion, after which the
            // thread ends and no further tasks are accepted.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new WeakLoader(this));
            executor.shutdown();
        } else if (checkedId == R.id.radioMedium) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.VISIBLE);
            strongList.setVisibility(View.GONE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new MediumLoader(this));
            executor.shutdown();
        } else if (checkedId == R.id.radioStrong) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.VISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new StrongLoader(this));
            executor.shutdown();
        }
    }
}
