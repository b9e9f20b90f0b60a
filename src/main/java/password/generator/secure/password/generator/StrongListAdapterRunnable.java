package password.generator.secure.password.generator;

import android.os.Handler;

public class StrongListAdapterRunnable implements Runnable {
    public final StrongListLoadRunnable loadRunnable;

    public StrongListAdapterRunnable(StrongListLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    /**
     * The adapter was already set in StrongListLoadRunnable, unlike the weak and medium paths, so
     * only a refresh happens here.
     */
    @Override
    public void run() {
        loadRunnable.listener.activity.strongAdapter.notifyDataSetChanged();

        Handler handler = new Handler();
        Runnable r = new StrongListVisibilityRunnable(this);
        handler.postDelayed(r, 200);
    }
}
