/*
 * Lists saved password items from the database in a RecyclerView, with a banner ad for non-premium
 * users when ads are enabled. onCreate sets up the toolbar, the ad, the list views and the add
 * button once. onResume queries the database again each time the screen comes back to the front,
 * puts a new adapter over the fresh list and shows or hides the empty-state view. The inner
 * adapter shares that list object with the activity, so a confirmed delete removes the row from
 * both, passes it to the database helper, and shows the empty view when the last item goes. The
 * floating button goes back to the main screen.
 */
package password.generator.secure.password.generator.PasswordGenerator;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import core.ConsentManager;
import core.DatabaseHelper;
import core.PasswordItem;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.activity.MainActivity;

public class PasswordGeneratedListActivity extends BaseActivity {

    public Toolbar toolbar;
    public FloatingActionButton addButton;

    public DatabaseHelper database;
    public RecyclerView recyclerView;
    public LinearLayout noDataView;
    /**
     * Raw List of PasswordItem objects; the adapter is given this same object, so removals made in
     * the adapter change it too.
     */
    public List passwords;
    public LinearLayoutManager layoutManager;
    public GeneratedPasswordAdapter adapter;

    public ConsentManager premiumChecker;
    public RelativeLayout adContainer;



    /**
     * Computes an anchored adaptive banner size from the screen width in dp: for example 1080 px
     * at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    public final AdSize getAdSize() {
        
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_generated_list);
        // Created here so that the clear() at the start of onResume, which always runs after
        // onCreate, has a non-null list to act on.
        passwords = new ArrayList<>();
        passwords.clear();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        premiumChecker = new ConsentManager(this);

        /* Ads */
        adContainer = (RelativeLayout) findViewById(R.id.adView);
        // The banner is built in code and added to the container only when isPremium() is false
        // and the ads flag is on; otherwise the container stays empty.
        if (!premiumChecker.isPremium()){
            if (AlphaApps_const.adsEnabled){
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AlphaApps_const.bannerAdUnitId);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        database = new DatabaseHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.rvGeneratedPassword);
        noDataView = (LinearLayout) findViewById(R.id.llNoData);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        addButton = (FloatingActionButton) findViewById(R.id.fabAddData);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PasswordGeneratedListActivity.this, MainActivity.class);
                // With CLEAR_TOP, a MainActivity already in the task is brought forward and the
                // activities above it, this one included, are finished, instead of a second copy
                // being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the list the previous adapter still holds; the field is then replaced by a fresh
        // query, so changes made on other screens show up after returning here.
        passwords.clear();
        passwords = database.getPasswordItems();
        // The empty-state view is visible only when the query returns no rows; the RecyclerView
        // stays attached either way.
        if (passwords.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        // A new adapter is made on every resume rather than notifying the old one, because the
        // field now points to a different list object.
        adapter = new GeneratedPasswordAdapter(PasswordGeneratedListActivity.this, passwords);
        recyclerView.setAdapter(adapter);
    }

    public class GeneratedPasswordAdapter extends RecyclerView.Adapter {

        public final Context context;
        /**
         * The same list object the activity passed in; the indices used by the click handlers
         * refer to it.
         */
        public final List items;
        public DatabaseHelper database;

        public GeneratedPasswordAdapter(Context context, List items) {
            super();
            this.items = items;
            this.context = context;
            database = new DatabaseHelper(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Sets the title and password text from the item at position and rewires both buttons; the
         * listeners capture this position, so they act on whatever sits at that index when
         * clicked.
         */
        public void bindItem(GeneratedPasswordViewHolder holder, int position) {
            holder.titleView.setText(((PasswordItem) items.get(position)).getTitle());
            holder.passwordView.setText(((PasswordItem) items.get(position)).getPassword());

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletePassword(position);
                }
            });

            holder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the password as plain text on the system clipboard under the label
                    // shown, replacing the previous clip.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.
                            newPlainText("Copy Password", ((PasswordItem) items.get(position)).getPassword());
                    clipboard.setPrimaryClip(clip);
                }
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((GeneratedPasswordViewHolder) holder, position);
        }

        @Override
        public GeneratedPasswordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.old_item_genrated_password, parent, false);
            return new GeneratedPasswordViewHolder(v);
        }

        /**
         * Shows a cancelable confirmation dialog with no title bar and a transparent window
         * background, so the layout's own shape shows; nothing is deleted unless the yes area is
         * tapped.
         */
        public void deletePassword(final int pos) {

            final Dialog dialog = new Dialog(context);// custom dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.old_password_delete_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            RelativeLayout linNo = (RelativeLayout) dialog.findViewById(R.id.linNo);
            RelativeLayout linYes = (RelativeLayout) dialog.findViewById(R.id.linYes);
            // if button is clicked, close the custom dialog
            linNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            linYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The database delete runs before items.remove(pos) because it reads the item
                    // at pos; the helper receives the password text as its key.
                    database.deletePassword(((PasswordItem) items.get(pos)).getPassword());
                    items.remove(pos);
                    // A full refresh rebinds every visible row, so the position each listener
                    // captures matches the shortened list.
                    notifyDataSetChanged();
                    if (items.size() == 0) {
                        // Reaches the activity's empty-state view through the enclosing instance;
                        // this method only shows it and never hides it.
                        noDataView.setVisibility(View.VISIBLE);
                    }
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        /**
         * Holds the four views of one row layout, looked up once when the row is inflated.
         */
        public class GeneratedPasswordViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView passwordView;
            public ImageView deleteButton;
            public ImageView copyButton;

            public GeneratedPasswordViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tvTitle);
                passwordView = (TextView) itemView.findViewById(R.id.tvPwd);
                deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
                copyButton = (ImageView) itemView.findViewById(R.id.ivCopy);

            }
        }
    }
}
