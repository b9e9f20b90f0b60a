/*
 * Sets up the settings screen and gives each row its click action. Language and app lock open
 * their own screens. Backup and restore go through LocalBackup with a DatabaseHelper, and the
 * backup-list row opens PasswordBackupListActivity.
 */
package password.generator.secure.password.generator.Settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.widget.Toolbar;

import java.io.File;

import core.DatabaseHelper;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.Database.LocalBackup;
import password.generator.secure.password.generator.Language.LanguageActivityAllTime;
import password.generator.secure.password.generator.R;
import password.generator.secure.password.generator.appLock.BiometricActivity;

/**
 * Settings, opened from every screen's drawer: one row each for the language, the app lock, a
 * backup, a restore and the list of backups.
 */
public class SettingActivity extends BaseActivity {

    public DatabaseHelper database;
    public LocalBackup localBackup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both objects are created once per screen and shared by the backup and restore clicks.
        database = new DatabaseHelper(this);
        localBackup = new LocalBackup(this);

        findViewById(R.id.linLanguage).setOnClickListener(v -> startActivity(new Intent(this, LanguageActivityAllTime.class)));
        findViewById(R.id.linAppLock).setOnClickListener(v -> startActivity(new Intent(this, BiometricActivity.class)));
        // Backups go to Downloads/<app name>/, the folder LocalBackup and the backup list use.
        findViewById(R.id.linBackup).setOnClickListener(v -> {
            // Below API 33 the tap checks the storage permission first; if it is missing, the tap
            // only asks for it, and the user must tap again after granting it. From API 33 on, no
            // check is made.
            if (Build.VERSION.SDK_INT < 33 && !hasStoragePermission()) {
                requestStoragePermission();
            } else {
                // The folder path ends with File.separator, so a file name can be appended
                // straight to it: the Downloads folder, then the app_name string, then a
                // separator.
                localBackup.showSaveDialog(database, new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name)) + File.separator);
            }
        });
        findViewById(R.id.linRestore).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT < 33 && !hasStoragePermission()) {
                requestStoragePermission();
            } else {
                // Restore passes no folder, so which backup to read is left to LocalBackup's
                // dialog.
                localBackup.showRestoreDialog(database);
            }
        });
        findViewById(R.id.linBackupList).setOnClickListener(v -> startActivity(new Intent(this, PasswordBackupListActivity.class)));
    }
}
