/*
 * Shows one of three lists when the radio selection changes, and starts a loader for the chosen
 * strength on a background thread. Each loader receives this listener, whose public fields expose
 * the activity, the three lists and the empty-text view.
 */
package password.generator.secure.password.generator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Filename: RadioCheckListener.java
 * Description: Handles radio button selections and delegates adapter population to executors.
 * Only the list of the selected password strength is made visible.
 */
public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AllOtherCategoriesListScreenActivity activity;
    public final RecyclerView weakRecycler;
    public final RecyclerView mediumRecycler;
    public final RecyclerView strongRecycler;
    /**
     * Not used here; it is kept so loaders can reach it through this listener.
     */
    public final AppCompatTextView emptyText;

    public RadioCheckListener(AllOtherCategoriesListScreenActivity activity, RecyclerView weakRecycler, RecyclerView mediumRecycler, RecyclerView strongRecycler ,AppCompatTextView emptyText) {
        this.activity = activity;
        this.weakRecycler = weakRecycler;
        this.mediumRecycler = mediumRecycler;
        this.strongRecycler = strongRecycler;
        this.emptyText = emptyText;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        RadioButton selectedRadioButton = radioGroup.findViewById(selectedId);

        // An id that matches none of the three options leaves visibility unchanged and starts no
        // loader. This includes -1, which RadioGroup passes when the selection is cleared.
        if (selectedId == R.id.radioWeak) {
            weakRecycler.setVisibility(View.VISIBLE);
            mediumRecycler.setVisibility(View.GONE);
            strongRecycler.setVisibility(View.GONE);
            runOnOwnExecutor(new WeakPasswordLoader(this));
        } else if (selectedId == R.id.radioMedium) {
            weakRecycler.setVisibility(View.GONE);
            mediumRecycler.setVisibility(View.VISIBLE);
            strongRecycler.setVisibility(View.GONE);
            runOnOwnExecutor(new MediumPasswordLoader(this));
        } else if (selectedId == R.id.radioStrong) {
            weakRecycler.setVisibility(View.GONE);
            mediumRecycler.setVisibility(View.GONE);
            strongRecycler.setVisibility(View.VISIBLE);
            runOnOwnExecutor(new StrongPasswordLoader(this));
        }
    }

    /**
     * Each call creates its own single-thread executor, so every selection runs its loader on a
     * new thread. Calling shutdown right after execute lets the task finish but accepts no further
     * work, and the thread ends afterwards. Loaders started by earlier selections are not
     * cancelled and keep running independently.
     */
    private static void runOnOwnExecutor(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }
}
