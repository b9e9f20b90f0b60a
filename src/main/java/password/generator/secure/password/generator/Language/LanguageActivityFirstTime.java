/*
 * Lets the user choose the app language the first time, then moves on to the guide screen.
 * onCreate sets up the toolbar and, unless the user is premium or ads are switched off, a medium
 * rectangle ad. It then finds the list views and calls setupLanguageList, which fills the nested
 * LanguageAdapter with eight fixed entries. A tap on a row stores the language code through
 * LanguagePreferences and redraws every row from that stored value. The continue row starts
 * GuideActivityFirstTime and finishes this activity, and back or the toolbar arrow just finishes
 * it.
 */
package password.generator.secure.password.generator.Language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import core.ConsentManager;
import util.LanguageItem;
import util.LanguagePreferences;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.HowToUse.GuideActivityFirstTime;
import password.generator.secure.password.generator.R;

public class LanguageActivityFirstTime extends BaseActivity {



    public Toolbar toolbar;
    public ConsentManager adPreferences;
    public RelativeLayout adContainer;
    public String extraKey;
    public RecyclerView languageList;
    /**
     * Raw list of LanguageItem objects, rebuilt by setupLanguageList and cast back to LanguageItem
     * when rows are bound.
     */
    public ArrayList languages;
    public LanguageAdapter adapter;
    public LinearLayout continueLayout;
    /**
     * Starts as "en" and is overwritten in onCreate with the launching intent's string extra.
     */
    public String currentLanguage = "en";





    /**
     * Turns each LanguageItem into a row and saves the tapped row's code; selectedPosition is its
     * only own state.
     */
    public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {


        public ArrayList items;
        public final Context context;

        /**
         * Begins at 0, the int default, so before any tap the English row counts as selected in
         * the position checks.
         */
        public int selectedPosition;

        public LanguageAdapter(Context context, ArrayList items) {
            this.items = items;
            this.context = context;
        }


        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false);

            return new LanguageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void onBindViewHolder(LanguageViewHolder holder, final int position) {


            final LanguageItem item = (LanguageItem) items.get(position);
            holder.languageName.setText(item.getName()+ "");
            holder.flagImage.setImageResource(item.getFlagResId());

            holder.radioButton.setChecked(selectedPosition == position);
            // This comes after the position-based call, so the stored language code decides the
            // radio state; with "fr" stored, only Français is checked.
            holder.radioButton.setChecked(LanguagePreferences.getLanguage(context).equals(item.getCode()));

            if (selectedPosition == position) {
                holder.selectImage.setImageResource(R.drawable.ic_select_lang);
            } else {
                holder.selectImage.setImageResource(R.drawable.ic_un_select_lang);
            }

            // The second icon decision comes last, so the stored code alone decides which icon is
            // shown.
            if (LanguagePreferences.getLanguage(context).equals(item.getCode())) {
                holder.selectImage.setImageResource(R.drawable.ic_select_lang);
            } else {
                holder.selectImage.setImageResource(R.drawable.ic_un_select_lang);
            }

            // The rebind requested by notifyDataSetChanged runs on a later layout pass, after the
            // new code has been stored.
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    LanguagePreferences.setLanguage(context, item.getCode());
                }
            });

            // Repeats the row handler on the inner layout, so a tap that lands there has the same
            // effect.
            holder.parentLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    LanguagePreferences.setLanguage(context, item.getCode());

                }
            });
        }


        /**
         * Caches the child views of language_list_item for reuse on each bind.
         */
        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView languageName;
            public AppCompatImageView flagImage, selectImage;
            public RadioButton radioButton;
            public LinearLayout parentLayout;

            public LanguageViewHolder(android.view.View itemView) {
                super(itemView);

                languageName = itemView.findViewById(R.id.tvLanguageName);
                flagImage = itemView.findViewById(R.id.imgLanguageFlag);
                selectImage = itemView.findViewById(R.id.imgSelectUnselect);
                radioButton = itemView.findViewById(R.id.rdSelectLanguage);
                parentLayout = itemView.findViewById(R.id.linParents);


            }
        }
    }



    private void onNavigateUpClick(android.view.View v) {
        onBackPressed();
    }


    /**
     * Needs languageList to be assigned first, as in onCreate. The entries pair a flag drawable
     * and the language's own name with the two-letter code that gets saved.
     */
    public void setupLanguageList() {
        languages = new ArrayList<>();
        languages.clear();
        languages.add(new LanguageItem(R.drawable.ic_language_english, "English", "en"));
        languages.add(new LanguageItem(R.drawable.ic_language_german, "Deutsch", "de"));
        languages.add(new LanguageItem(R.drawable.ic_language_spanish, "española", "es"));
        languages.add(new LanguageItem(R.drawable.ic_language_french, "Français", "fr"));
        languages.add(new LanguageItem(R.drawable.ic_language_japanese, "日本語", "ja"));
        languages.add(new LanguageItem(R.drawable.ic_language_korean, "한국인", "ko"));
        languages.add(new LanguageItem(R.drawable.ic_language_portuguese, "português", "pt"));
        languages.add(new LanguageItem(R.drawable.ic_language_thai, "ไทย", "th"));





        adapter = new LanguageAdapter(this, languages);
        // Tells RecyclerView that content changes leave its own size unchanged, so updates skip a
        // remeasure.
        languageList.setHasFixedSize(true);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setItemAnimator(new DefaultItemAnimator());

        languageList.setAdapter(adapter);
    }




    /**
     * Only finishes, without the default back handling, so leaving goes back to whatever launched
     * this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow uses the same path as back, which here simply finishes.
        toolbar.setNavigationOnClickListener(view -> LanguageActivityFirstTime.this.onNavigateUpClick(view));


        adPreferences = new ConsentManager(this);
        // Looked up every time; an AdView is added only when the condition below holds.
        adContainer = findViewById(R.id.adView);
        // Ads load when the user is not premium and ads are turned on globally.
        if (!adPreferences.isPremium()
                && AlphaApps_const.adsEnabled) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(AlphaApps_const.rectangleAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        currentLanguage = getIntent().getStringExtra(extraKey);

        // Must be found before setupLanguageList and before the continue listener, both of which
        // use these views.
        languageList = findViewById(R.id.rvLanguageList);
        continueLayout = findViewById(R.id.linContinue);

        setupLanguageList();






        continueLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                // No intent flags are set here, so the guide screen is pushed on top of the
                // current task.
                Intent intent = new Intent(LanguageActivityFirstTime.this, GuideActivityFirstTime.class);
                startActivity(intent);
                // Finishing here means going back from the guide does not reopen the language
                // picker.
                finish();



            }
        });




    }


}
