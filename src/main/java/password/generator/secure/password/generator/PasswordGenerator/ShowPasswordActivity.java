/*
 * Shows the details of one saved entry, picked by the itemPos intent extra, as text fields plus an
 * icon. onCreate loads the whole generated-password list from the database and indexes into it, so
 * the caller's position must follow the same order as that query.
 */
package password.generator.secure.password.generator.PasswordGenerator;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import core.DatabaseHelper;
import core.PasswordEntry;

import password.generator.secure.password.generator.BaseActivity;
import password.generator.secure.password.generator.R;

public class ShowPasswordActivity extends BaseActivity {

    public TextView nameView, usernameView, passwordView, urlView, descriptionView;
    public AppCompatImageView iconView;

    public List passwords;
    public DatabaseHelper database;
    public int itemPos;

    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_passwords_view_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        nameView = (TextView) findViewById(R.id.edName);
        usernameView = (TextView) findViewById(R.id.edUserName);
        passwordView = (TextView) findViewById(R.id.edPassword);
        urlView = (TextView) findViewById(R.id.edUrl);
        descriptionView = (TextView) findViewById(R.id.edDescription);
        iconView = (AppCompatImageView) findViewById(R.id.img_icon);

        database = new DatabaseHelper(ShowPasswordActivity.this);

        passwords = new ArrayList<>();
        passwords.clear();
        passwords = database.getGeneratedPasswords();

        // Defaults to 0 when the extra is absent; the list must be non-empty and the index below
        // its size, or get() throws IndexOutOfBoundsException.
        itemPos = getIntent().getIntExtra("itemPos", 0);

        nameView.setText(((PasswordEntry) passwords.get(itemPos)).getTitle());
        usernameView.setText(((PasswordEntry) passwords.get(itemPos)).getUsername());
        passwordView.setText(((PasswordEntry) passwords.get(itemPos)).getPassword());
        urlView.setText(((PasswordEntry) passwords.get(itemPos)).getUrl());
        descriptionView.setText(((PasswordEntry) passwords.get(itemPos)).getDescription());

        // An empty icon path falls back to the bundled lock drawable; any other path is handed to
        // Glide, which loads it into the image view asynchronously. getIconPath() must not return
        // null here, since isEmpty() is called on it.
        if (((PasswordEntry) passwords.get(itemPos)).getIconPath().isEmpty()) {
            iconView.setImageResource(R.drawable.old_ic_lock);
        } else {
            Glide.with(ShowPasswordActivity.this).
                    load(((PasswordEntry) passwords.get(itemPos)).getIconPath()).into(iconView);
        }
    }
}
