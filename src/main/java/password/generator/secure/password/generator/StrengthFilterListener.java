/*
 * Handles the weak, medium and strong filter of the password screen. Each radio change shows only
 * the matching RecyclerView at once, then loads that list's adapter on a background thread. The
 * chosen loader builds the adapter off the UI thread and posts an attacher that sets and refreshes
 * it. The attacher then schedules an updater that may replace the list with emptyText, which all
 * three lists share.
 */
package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StrengthFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final AllWiFiListScreenActivity activity;

    public final RecyclerView weakList;
    public final RecyclerView mediumList;
    public final RecyclerView strongList;
    public final AppCompatTextView emptyText;

    public StrengthFilterListener(AllWiFiListScreenActivity activity, RecyclerView weakList,
                                  RecyclerView mediumList, RecyclerView strongList, AppCompatTextView emptyText) {
        this.activity = activity;
        this.weakList = weakList;
        this.mediumList = mediumList;
        this.strongList = strongList;
        this.emptyText = emptyText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        RadioButton checkedRadioButton = group.findViewById(checkedId);

        // A checked id matching none of the three radio buttons changes no visibility and starts
        // no loader.
        if (checkedId == R.id.radioWeak) {

            weakList.setVisibility(View.VISIBLE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.GONE);

            // A new single-thread executor is made for each change so the loader runs off the UI
            // thread. Calling shutdown() right after execute() still lets the queued loader
            // finish, then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new WeakListLoader(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioMedium) {

            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.VISIBLE);
            strongList.setVisibility(View.GONE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new MediumListLoader(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioStrong) {

            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.VISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new StrongListLoader(this));
            executor.shutdown();
        }
    }
}
