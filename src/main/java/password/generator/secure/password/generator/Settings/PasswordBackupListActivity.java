/*
 * Lists database backup files found in a folder named after the app inside the public Downloads
 * directory, and lets the user share one or restore from it. onCreate scans that folder once, adds
 * each file ending in .db to a list and attaches an adapter over it; onResume then shows either
 * the list or the empty message, depending on that list. Below API 33 the scan runs only when the
 * storage permission check passes; otherwise a permission request is made and the list stays
 * empty. Each row can share its file through a FileProvider URI or, when tapped, asks the database
 * helper to restore from the file's path.
 */
package password.generator.secure.password.generator.Settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.BackupFile;
import core.ConsentManager;
import core.DatabaseHelper;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Common.AlphaApps_const;
import password.generator.secure.password.generator.R;

public class PasswordBackupListActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    /**
     * Holds BackupFile entries built during the folder scan; it is filled only in onCreate and is
     * not rescanned on resume.
     */
    public ArrayList backupFiles;

    public BackupFileAdapter adapter;
    public DatabaseHelper database;
    
    public ConsentManager premiumChecker;
    public RelativeLayout adContainer;

    /**
     * Screen pixels divided by density, truncated to whole dp, give the banner width: for example
     * 720 px at density 2.0 gives 360.
     */
    public final com.google.android.gms.ads.AdSize getAdSize() {
        
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_backup_list);

        premiumChecker = new ConsentManager(this);

        /* Ads */
        adContainer = (RelativeLayout) findViewById(R.id.adView);
        if (!premiumChecker.isPremium()) {
            if (AlphaApps_const.adsEnabled) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AlphaApps_const.bannerAdUnitId);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        // Created before any branch, so onResume can call isEmpty() even when no scan ran.
        backupFiles = new ArrayList<>();
        backupFiles.clear();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        database = new DatabaseHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.rvDatabaseList);
        emptyView = (LinearLayout) findViewById(R.id.txtEmptyMessage);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

		// API 33 and above skip the storage permission check and scan directly; older versions
		// scan only when the permission is already granted.
		if (Build.VERSION.SDK_INT < 33) {
			if (hasStoragePermission()) {
				File backupDir = new File(Environment.getExternalStoragePublicDirectory
						(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
				// the folder is created when missing
				if (backupDir.exists() || backupDir.mkdirs()) {

					// Keeps only paths ending in .db, so backup_1.db is listed and notes.txt is
					// skipped; the order follows listFiles(), which Java does not guarantee to be
					// sorted.
					File[] fList = backupDir.listFiles();
					for (File file : fList) {
						if (file.getAbsolutePath().endsWith(".db")) {
							backupFiles.add(new BackupFile(file.getName(), file.getAbsolutePath()));
						}
					}
					adapter = new BackupFileAdapter(this, backupFiles);
					recyclerView.setAdapter(adapter);
				} else {
					// Shown when the folder neither existed nor could be created; no adapter is
					// set, so the empty view appears on resume.
					Toast.makeText(this, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show();
				}
			} else {
				// Without the permission nothing is scanned in this call, and the list stays empty
				// until the activity is created again.
				requestStoragePermission();
			}
		} else {
			///TIRAMISU
			File backupDir = new File(Environment.getExternalStoragePublicDirectory
					(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
			// Same scan as the branch for older versions, without the permission gate.
			if (backupDir.exists() || backupDir.mkdirs()) {

				File[] fList = backupDir.listFiles();
				for (File file : fList) {
					if (file.getAbsolutePath().endsWith(".db")) {
						backupFiles.add(new BackupFile(file.getName(), file.getAbsolutePath()));
					}
				}
				adapter = new BackupFileAdapter(this, backupFiles);
				recyclerView.setAdapter(adapter);
			} else {
				Toast.makeText(this, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show();
			}
		}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate, so the visibility reflects the scan result; the list is not
        // reloaded here.
        if (backupFiles.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public class BackupFileAdapter extends RecyclerView.Adapter {
        public List backupFiles;
        public final Context context;
        /**
         * Set to the index of the most recently bound row, which is not necessarily the row the
         * user touches.
         */
        public int position;

        public BackupFileAdapter(Context context, List backupFiles) {
            this.backupFiles = backupFiles;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return backupFiles.size();
        }

        @Override
        public BackupFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_database_backup_list_with_share, parent, false);
            return new BackupFileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            bindItem((PasswordBackupListActivity.BackupFileAdapter.BackupFileViewHolder) holder, pos);
        }

        public void bindItem(PasswordBackupListActivity.BackupFileAdapter.BackupFileViewHolder holder, final int index) {

            position = index;
            holder.nameView.setText("" + ((BackupFile) backupFiles.get(index)).getName());

            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("*/*");
                    // The authority is the package name plus .fileprovider and must match the
                    // provider declared for the app, with the file under a path that provider
                    // exposes; the read grant lets the chosen app open the content URI.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, getPackageName() + ".fileprovider",
                            new File(((BackupFile) backupFiles.get(index)).getPath())));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share File"));
                }
            });

            // Tapping a row restores the database from that file's path; any exception shows a
            // retry toast, and a successful restore gives no feedback from this code.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BackupFile backupFile = ((BackupFile) backupFiles.get(index));
                    try {
                        database.restoreDatabase(backupFile.getPath());

                    } catch (Exception ex) {
                        Toast.makeText(PasswordBackupListActivity.this, "Unable to restore. Retry", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Row holder for the file name text and the share area of the row layout.
         */
        public class BackupFileViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView nameView;
            public LinearLayout shareButton;

            public BackupFileViewHolder(View itemView) {
                super(itemView);
                nameView = (AppCompatTextView) itemView.findViewById(R.id.txtDatabaseName);
                shareButton = (LinearLayout) itemView.findViewById(R.id.linShareFile);

            }
        }
    }
}
