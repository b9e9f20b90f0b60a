/*
 * Switches the websites screen between weak, medium and strong password lists when a radio button
 * in the rating group is checked. onCheckedChanged shows the chosen RecyclerView, hides the other
 * two, and queues the matching loader on a background executor. Each loader builds a fresh adapter
 * from the activity's passwordEntries, stores it on the activity, then posts a UI-thread task that
 * attaches and notifies it. That task schedules a check 200 ms later. Using the activity's count
 * for that rating, the check either shows the shared message view with a "no passwords" string and
 * hides the list, or hides the message and shows the list.
 */
package password.generator.secure.password.generator;

import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebsitesRadioCheckListener implements RadioGroup.OnCheckedChangeListener
{

    /**
     * The activity owns the adapters, the entry list and the per-rating counts that the loaders
     * read and write; the three lists and the message view are the views those loaders toggle.
     */
    AllWebsitesListScreenActivity activity;
    RecyclerView weakList,mediumList,strongList;
    /**
     * One message view is shared by all three ratings, so whichever message check runs last
     * decides its text and visibility.
     */
    AppCompatTextView messageView;

    /**
     * Static, so every listener instance shares this one worker thread for the life of the class.
     */
    private static final ExecutorService loaderExecutor = Executors.newSingleThreadExecutor();

    public WebsitesRadioCheckListener(AllWebsitesListScreenActivity activityLocal, RecyclerView weakListLocal,RecyclerView mediumListLocal,RecyclerView strongListLocal, AppCompatTextView messageViewLocal)
    {
        activity=activityLocal;
        weakList=weakListLocal;
        mediumList=mediumListLocal;
        strongList=strongListLocal;
        messageView=messageViewLocal;

    }




    @Override
    public void onCheckedChanged(RadioGroup radioGroupRating, int checkedId)
    {

        RadioButton myRadioButton = (RadioButton) radioGroupRating.findViewById(checkedId);


        // Only these three ids are handled; any other checked id, including -1 when the group is
        // cleared, changes nothing.
        if(checkedId == R.id.radioWeak )
        {
            // The chosen list becomes visible at once, before its adapter is rebuilt; the later
            // message check may still hide it again.
            weakList.setVisibility(View.VISIBLE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.GONE);
            // Each check change queues a loader on one shared single-thread executor, so building
            // the adapter does not block the UI thread. Quick toggles run their loaders one after
            // another.
            loaderExecutor.execute(new WeakAdapterLoader(this));


        }
        else if(checkedId == R.id.radioMedium )
        {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.VISIBLE);
            strongList.setVisibility(View.GONE);
            loaderExecutor.execute(new MediumAdapterLoader(this));

        }

        else if(checkedId == R.id.radioStrong )
        {
            weakList.setVisibility(View.GONE);
            mediumList.setVisibility(View.GONE);
            strongList.setVisibility(View.VISIBLE);
            loaderExecutor.execute(new StrongAdapterLoader(this));

        }


    }

    /**
     * Runs on the executor thread; the nested tasks reach the listener and activity through the
     * chain of loader and task fields.
     */
    class WeakAdapterLoader implements Runnable {


        private final WebsitesRadioCheckListener listener;

        WeakAdapterLoader(WebsitesRadioCheckListener listenerParam) {
            listener = listenerParam;
        }

        public void run() {
            listener.activity.runOnUiThread( new EmptyTask(this));
            // The adapter is built and stored on the activity before the attach task is posted, so
            // the attach task finds at least this adapter in the field rather than one from before
            // it or null.
            listener.activity.weakAdapter = listener.activity. new WeakPasswordAdapter(listener.activity, listener.activity.passwordEntries);
            listener.activity.runOnUiThread( new AttachWeakAdapterTask(this));
        }
        class EmptyTask implements Runnable
        {
            private final WeakAdapterLoader loader;

            EmptyTask(WeakAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {


            }
        }
        class AttachWeakAdapterTask implements Runnable
        {
            private final WeakAdapterLoader loader;

            AttachWeakAdapterTask(WeakAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {

                // Setting the adapter and notifying both touch the RecyclerView, which is why this
                // step runs in a task posted to the UI thread.
                loader.listener.weakList.setAdapter(loader.listener.activity.weakAdapter);
                loader.listener.activity.weakAdapter.notifyDataSetChanged();
                // The Handler is created here on the UI thread, so it binds to that thread's
                // looper and the message check also runs there, 200 ms after attaching.
                new Handler().postDelayed(new UpdateWeakMessageTask(this), 200);

            }
            class UpdateWeakMessageTask implements Runnable
            {
                private final AttachWeakAdapterTask task;

                UpdateWeakMessageTask(AttachWeakAdapterTask taskParam) {
                    task = taskParam;
                }



                @Override
                public void run()
                {
                    // Reads the activity's weakCount, which this class never writes. For example,
                    // weakCount 0 shows the no_weak_password text and hides the list; weakCount 3
                    // hides the message and shows the list.
                    if(task.loader.listener.activity.weakCount == 0)
                    {
                        task.loader.listener.messageView.setVisibility(View.VISIBLE);
                        task.loader.listener.messageView.setText(task.loader.listener.activity.getResources().getString(R.string.no_weak_password));
                        task.loader.listener.weakList.setVisibility(View.GONE);
                    }
                    else
                    {
                        task.loader.listener.messageView.setVisibility(View.GONE);
                        task.loader.listener.weakList.setVisibility(View.VISIBLE);

                    }



                }


            }
        }

    }


    /**
     * Same steps as WeakAdapterLoader, applied to the medium adapter, medium list and mediumCount.
     */
    class MediumAdapterLoader implements Runnable {


        private final WebsitesRadioCheckListener listener;

        MediumAdapterLoader(WebsitesRadioCheckListener listenerParam) {
            listener = listenerParam;
        }

        public void run() {
            listener.activity.runOnUiThread( new EmptyTask(this));
            // Same order as the weak loader: build and store the medium adapter, then post the
            // attach so it reads the stored field.
            listener.activity.mediumAdapter = listener.activity.new MediumPasswordAdapter(listener.activity, listener.activity.passwordEntries);
            listener.activity.runOnUiThread( new AttachMediumAdapterTask(this));
        }

        class EmptyTask implements Runnable
        {
            private final MediumAdapterLoader loader;

            EmptyTask(MediumAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {


            }
        }
        class AttachMediumAdapterTask implements Runnable
        {
            private final MediumAdapterLoader loader;

            AttachMediumAdapterTask(MediumAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {

                loader.listener.mediumList.setAdapter(loader.listener.activity.mediumAdapter);
                loader.listener.activity.mediumAdapter.notifyDataSetChanged();
                // The Handler binds to the UI thread's looper because it is created inside a
                // UI-thread task.
                new Handler().postDelayed(new UpdateMediumMessageTask(this), 200);
            }

            class UpdateMediumMessageTask implements Runnable
            {
                private final AttachMediumAdapterTask task;

                UpdateMediumMessageTask(AttachMediumAdapterTask taskParam) {
                    task = taskParam;
                }



                @Override
                public void run()
                {
                    // mediumCount is read, not written, by this class; zero swaps the list for the
                    // no_medium_password message.
                    if(task.loader.listener.activity.mediumCount == 0)
                    {
                        task.loader.listener.messageView.setVisibility(View.VISIBLE);
                        task.loader.listener.messageView.setText(task.loader.listener.activity.getResources().getString(R.string.no_medium_password));
                        task.loader.listener.mediumList.setVisibility(View.GONE);
                    }
                    else
                    {
                        task.loader.listener.messageView.setVisibility(View.GONE);
                        task.loader.listener.mediumList.setVisibility(View.VISIBLE);

                    }



                }


            }
        }

    }


    /**
     * Mirrors WeakAdapterLoader for the strong rating; its attach task is named
     * NotifyStrongAdapterTask but does the same attach, notify and delayed check.
     */
    class StrongAdapterLoader implements Runnable {


        private final WebsitesRadioCheckListener listener;

        StrongAdapterLoader(WebsitesRadioCheckListener listenerParam) {
            listener = listenerParam;
        }

        public void run() {
            listener.activity.runOnUiThread( new EmptyTask(this));
            // Built on the executor thread from the same passwordEntries as the other two
            // adapters; only the strong field is replaced.
            listener.activity.strongAdapter = listener.activity.new StrongPasswordAdapter(listener.activity, listener.activity.passwordEntries);

            // Attaching and notifying the adapter and the empty-message check go through the UI thread.
            listener.activity.runOnUiThread( new NotifyStrongAdapterTask(this));
        }
        class EmptyTask implements Runnable
        {
            private final StrongAdapterLoader loader;

            EmptyTask(StrongAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {


            }
        }

        class NotifyStrongAdapterTask implements Runnable
        {
            private final StrongAdapterLoader loader;

            NotifyStrongAdapterTask(StrongAdapterLoader loaderParam) {
                loader = loaderParam;
            }



            @Override
            public void run()
            {

                loader.listener.strongList.setAdapter(loader.listener.activity.strongAdapter);
                loader.listener.activity.strongAdapter.notifyDataSetChanged();
                // Delays the empty check by 200 ms on the UI thread's looper, like the weak and
                // medium paths.
                new Handler().postDelayed(new UpdateStrongMessageTask(this), 200);
            }


            class UpdateStrongMessageTask implements Runnable
            {
                private final NotifyStrongAdapterTask task;

                UpdateStrongMessageTask(NotifyStrongAdapterTask taskParam) {
                    task = taskParam;
                }



                @Override
                public void run()
                {
                    // With strongCount 0 the message shows no_strong_password and the list is
                    // hidden; any other value, negative included, hides the message and shows the
                    // list.
                    if(task.loader.listener.activity.strongCount == 0)
                    {
                        task.loader.listener.messageView.setVisibility(View.VISIBLE);
                        task.loader.listener.messageView.setText(task.loader.listener.activity.getResources().getString(R.string.no_strong_password));
                        task.loader.listener.strongList.setVisibility(View.GONE);
                    }
                    else
                    {
                        task.loader.listener.messageView.setVisibility(View.GONE);
                        task.loader.listener.strongList.setVisibility(View.VISIBLE);

                    }



                }


            }
        }
    }


}
