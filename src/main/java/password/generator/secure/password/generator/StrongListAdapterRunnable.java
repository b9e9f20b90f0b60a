package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongListAdapterRunnable implements Runnable {
    public final StrongListLoadRunnable loadRunnable;

    public StrongListAdapterRunnable(StrongListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    /**
     * Attaches the adapter built in StrongListLoadRunnable and refreshes it, as the weak and medium
     * paths do.
     */
    @Override
    public void run() {
        loadRunnable.listener.strongList.setAdapter(loadRunnable.listener.activity.strongAdapter);
        loadRunnable.listener.activity.strongAdapter.notifyDataSetChanged();

        Handler handler = new Handler();
        Runnable r = new StrongListVisibilityRunnable(this);
        handler.postDelayed(r, 200);
    }
}
