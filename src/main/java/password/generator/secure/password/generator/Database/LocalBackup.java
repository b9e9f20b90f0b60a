/*
 * Offers two dialogs that save and restore a database backup through a DatabaseHelper, both built
 * on the host activity passed to the constructor. showSaveDialog first makes sure a folder named
 * after the app exists in the public Downloads directory, then asks for a name and hands a .db
 * path to backupDatabase. showRestoreDialog lists every entry of that same folder through the
 * nested BackupAdapter and passes the tapped entry's absolute path to restoreDatabase. The two
 * methods share no state beyond the host activity and the adapter field, which keeps the most
 * recently built list adapter.
 */
package password.generator.secure.password.generator.Database;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.BackupFile;
import core.DatabaseHelper;
import shared.RecyclerItemClicks;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.R;

public class LocalBackup extends BaseActivity {

    /**
     * Host for every dialog, toast and resource lookup here; both dialog methods dereference it,
     * so it has to be non-null before either is called.
     */
    public Activity activity;

    public LocalBackup(Activity activity) {
        this.activity = activity;
    }

    public void showSaveDialog(final DatabaseHelper mDatabaseHelper, final String pathToSave) {
        // The backup folder is Downloads/<app_name>; showRestoreDialog builds the same path, so
        // the two must stay in step or restore will not see saved files.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getResources().getString(R.string.app_name));
        boolean success = true;
        // mkdirs returns false on failure, which leaves success false and shows the retry toast
        // instead of the dialog.
        if (!file.exists()) {
            success = file.mkdirs();                    //attempt to make the directory here
        }
        if (success) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_save_database);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the dialog closes only after a backup call on OK or through the
            // Cancel button.
            dialog.setCancelable(false);
            dialog.show();

            final EditText nameInput = dialog.findViewById(R.id.etDatabaseName);
            LinearLayout yesButton = dialog.findViewById(R.id.linOK);
            LinearLayout noButton = dialog.findViewById(R.id.linCancel);

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name keeps the dialog open and shows a toast; whitespace-only text
                    // still passes this check.
                    if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                        String databaseName = nameInput.getText().toString();
                        // Plain concatenation, so pathToSave must end with a separator: "/a/b/"
                        // plus "vault" gives "/a/b/vault.db".
                        String path = pathToSave + databaseName + ".db";
                        // Exceptions from backupDatabase are not caught here, and the dialog is
                        // dismissed once the call returns.
                        mDatabaseHelper.backupDatabase(path);
                        dialog.dismiss();
                    } else
                        Toast.makeText(activity, "Please Enter Database Name.", Toast.LENGTH_SHORT).show();
                }
            });

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(activity, "Unable to create directory. Retry", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is shown before the list is filled; if the folder is missing it stays up with an
     * empty list and only Cancel closes it.
     */
    public void showRestoreDialog(final DatabaseHelper mDatabaseHelper) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_backup_database_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rvDatabaseList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayout noButton = dialog.findViewById(R.id.linCancel);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                activity.getResources().getString(R.string.app_name));
        if (file.exists()) {
            // listFiles returns null on an I/O error or when the path is not a directory; the null
            // check below then leaves the list empty.
            File[] files = file.listFiles();
            final ArrayList<BackupFile> backups = new ArrayList<>();
            backups.clear();

            // Every entry is listed, with no filter on the .db extension and none against
            // subfolders.
            if (files != null) for (File file1 : files) {
                backups.add(new BackupFile(file1.getName(), file1.getAbsolutePath()));
            }

            // The adapter and the click listener share the backups list, so a clicked position
            // indexes the same BackupFile that row shows.
            adapter = new BackupAdapter(activity, backups);
            recyclerView.setAdapter(adapter);

            RecyclerItemClicks.addTo(recyclerView).setOnItemClickListener(new RecyclerItemClicks.ItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView parent, int position, View view) {
                    BackupFile file1 = backups.get(position);

                    // On failure the toast appears and the dialog stays open so another entry can
                    // be tried; only a successful restore closes it.
                    try {
                        mDatabaseHelper.restoreDatabase(file1.getPath());
                        dialog.dismiss();
                    } catch (Exception e) {
                        Toast.makeText(activity, "Unable to restore. Retry", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(activity, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves activity null, so it must be assigned before either dialog method is used.
     */
    public LocalBackup() {}

    /**
     * Reassigned each time the restore dialog finds the backup folder.
     */
    public BackupAdapter adapter;

    /**
     * Raw-typed adapter that draws each BackupFile's name into one row inflated from
     * layout_database_backup_list.
     */
    public class BackupAdapter extends RecyclerView.Adapter {

        public final Context context;
        /**
         * Holds the position bound most recently, not a selected row.
         */
        public int position;
        /**
         * Raw List; bindItem casts each element to BackupFile, so any other element type fails
         * with ClassCastException at bind time.
         */
        public List items;

        public BackupAdapter(Context context, List items) {
            super();
            this.items = items;
            this.context = context;
        }

        public void bindItem(BackupViewHolder holder, int position) {
            this.position = position;
            BackupFile file = (BackupFile) items.get(position);
            // Appending "" turns the name into a String for setText.
            holder.titleText.setText(file.getName() + "");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public BackupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = (View) (LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_database_backup_list, parent, false));
            return new BackupViewHolder(view);
        }

        /**
         * The cast holds because onCreateViewHolder returns only BackupViewHolder instances.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BackupViewHolder) holder, position);
        }

        /**
         * Keeps the row's name view, looked up once when the row is inflated.
         */
        public class BackupViewHolder extends RecyclerView.ViewHolder {
            public AppCompatTextView titleText;

            public BackupViewHolder(View view) {
                super(view);
                titleText = (AppCompatTextView) view.findViewById(R.id.txtDatabaseName);
            }
        }
    }
}
