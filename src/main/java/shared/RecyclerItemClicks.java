/*
 * Installs one shared click listener on each row view of a RecyclerView as it is attached, and
 * forwards a tap with the row's adapter position to a single replaceable ItemClickListener. addTo
 * is the only way to create an instance; the listener can be set later, and taps before that are
 * ignored.
 */
package shared;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the rows of a RecyclerView, with the tapped row's adapter position.
 */
public class RecyclerItemClicks {

    public interface ItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    private final RecyclerView recyclerView;
    private ItemClickListener listener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and that value is passed on unchanged.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                listener.onItemClicked(recyclerView, holder.getAdapterPosition(), view);
            }
        }
    };

    private RecyclerItemClicks(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Setting the listener on each attach also covers recycled rows, and replaces any
                // click listener set on the row's root view.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static RecyclerItemClicks addTo(RecyclerView recyclerView) {
        return new RecyclerItemClicks(recyclerView);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
