/*
 * Shared base activity that checks and requests camera and storage runtime permissions, then
 * reports the outcome through the public callback once onRequestPermissionsResult receives grant
 * results for either request code. Callers set callback before requesting, and it is invoked with
 * true when every result is granted and false otherwise. It also validates email and phone
 * strings, looks up drawables by resource name, attaches the app lock on creation and turns the
 * toolbar home item into back navigation.
 */
package password.generator.secure.password.generator;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import core.AppLockManager;
import common.ParameterChecks;
import common.ResultCallback;

public class BaseActivity extends BaseAndroidActivity {

    public LinearLayout layout;
    /**
     * Receives true or false after a camera or storage request; when it is null the result is
     * dropped.
     */
    public ResultCallback callback;
    public String hexString = "cbe4c12958ab208cba48401c53ecd9ff63f76e68";


    public String recognize = "";
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * The two request codes tag permission dialogs so onRequestPermissionsResult can pick out its
     * own requests; both codes are handled the same way.
     */
    public int storageRequest = 100;
    public int cameraRequest = 400;

    public final void requestDenied() {
        ResultCallback resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.invoke(false);
        }
    }

    public boolean hasCameraPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED);
    }

    public boolean hasStoragePermission() {
        int read = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True when at least one of read or write storage is granted.
        return read == PackageManager.PERMISSION_GRANTED ||
                write == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission() {
        // Sends each camera permission as its own request under cameraRequest, and issues the same
        // request whether or not a rationale would be shown.
        for (String cameraPermission : cameraPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, cameraPermission)) {
                ActivityCompat.requestPermissions(this, new String[]{cameraPermission}, cameraRequest);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{cameraPermission}, cameraRequest);
            }
        }
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermissions, storageRequest);
    }

    public boolean isValidEmail(String email) {
        ParameterChecks.checkNotNull(email, "email");
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Matcher m = Pattern.compile(emailPattern).matcher(email);
        return m.matches();
    }

    public Drawable getDrawableByName(String name) {
        // getIdentifier returns 0 when no drawable has that name.
        int drawableId = getResources().getIdentifier(name, "drawable", getPackageName());
        return ContextCompat.getDrawable(getApplicationContext(), drawableId);
    }

    public boolean isValidPhone(String phoneNo) {
        ParameterChecks.checkNotNull(phoneNo, "phone");
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        Matcher matcher = pattern.matcher(phoneNo);
        // matches() requires the whole string to be letters, so only all-letter input is rejected;
        // the length must be 7 to 13. So "abcdefgh" fails, while "+4915123456" (11 chars) and
        // "12345a7" (7 chars) both pass.
        return (!matcher.matches() && phoneNo.length() > 6 && phoneNo.length() <= 13);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the lock manager gets an initialised activity.
        AppLockManager.getInstance().attach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // This overload runs only for activities that persist across reboots; it forwards to
        // onCreate(Bundle), which attaches the app lock.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        ParameterChecks.checkNotNull(permissions, "permissions");
        ParameterChecks.checkNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here, so the callback only hears about this
        // class's own requests.
        if (requestCode == storageRequest || requestCode == cameraRequest) {
            // Reports to the callback whether every requested permission was granted
            boolean granted = true;
            // An empty grantResults array never enters the loop and leaves granted true.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                ResultCallback resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.invoke(true);
                }
            } else {
                requestDenied();

            }

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ParameterChecks.checkNotNull(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all selections count as handled, not only home.
        return true;
    }
}
