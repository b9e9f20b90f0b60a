/*
 * Switches the banking list screen between its weak, medium and strong password lists when a radio
 * button in the group is checked. For the checked option it shows that RecyclerView and hides the
 * other two. It then runs the matching Banking password loader, passing itself, on a new
 * single-thread executor. The fields hold the activity, the three lists and a message view for
 * that loader to use.
 */
package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StrengthRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final AllBankingListScreenActivity activity;
    public final RecyclerView weakList;
    public final RecyclerView mediumList;
    public final RecyclerView strongList;
    /**
     * A message view kept for the loaders; onCheckedChanged itself never touches it.
     */
    public final AppCompatTextView messageText;

    public StrengthRadioListener(AllBankingListScreenActivity activity,
                                 RecyclerView weakList,
                                 RecyclerView mediumList,
                                 RecyclerView strongList,
                                 AppCompatTextView messageText) {
        this.activity = activity;
        this.weakList = weakList;
        this.mediumList = mediumList;
        this.strongList = strongList;
        this.messageText = messageText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);

        // Visibility changes first, on the UI thread, so the chosen list shows at once, before its
        // loader has run. A checkedId matching none of the three ids changes nothing.
        if (checkedId == R.id.radioWeak) {
            weakList.setVisibility(View.VISIBLE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.GONE);

            // Each check makes its own executor, so the loader runs off the UI thread, and quick
            // switches can leave several loaders running at once. Calling shutdown right after
            // execute lets the queued loader finish and then ends the thread, so nothing else has
            // to close it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BankingWeakPasswordLoader(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioMedium) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.VISIBLE);
            strongList.setVisibility(View.GONE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BankingMediumPasswordLoader(this));
            executor.shutdown();

        } else if (checkedId == R.id.radioStrong) {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.VISIBLE);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BankingStrongPasswordLoader(this));
            executor.shutdown();
        }
    }
}
