/*
 * Runs one pick-and-crop round trip for the caller. onCreate starts either the camera or the
 * gallery, and onActivityResult works out where the chosen picture is. cropAndSave then decodes
 * it, centre-crops and shrinks it as the launching intent's extras ask, and writes it as a JPEG.
 * The saved file's Uri is returned as the result. A cancel or a failure at any step returns
 * RESULT_CANCELED with no data, and the activity finishes after its first result.
 */
package password.generator.secure.password.generator.ImageCrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera ("image_picker_option" 0) or picks one from the gallery (1),
 * crops it to the asked aspect ratio, scales it down to the asked maximum size, saves it in the
 * app's files and returns its Uri under "path".
 */
public class ImagePickerActivity extends Activity {

    /**
     * The request code tells a camera capture apart from a gallery pick; any code other than
     * REQUEST_CAMERA is handled as a gallery result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the external picker is already running, so returning here keeps a second
        // one from starting; its result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getIntExtra("image_picker_option", 0) == 0) {
            File dir = new File(getCacheDir(), "camera");
            dir.mkdirs();
            // The camera writes to cache/camera/capture.jpg through a content Uri, so each capture
            // overwrites the last one. The authority must match the FileProvider declared for the
            // app, or getUriForFile throws.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(dir, "capture.jpg"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri source = null;
        if (resultCode == RESULT_OK) {
            // A camera result carries no usable data, so the picture is read back from the file
            // given in EXTRA_OUTPUT. A gallery result must carry its Uri in data.
            source = requestCode == REQUEST_CAMERA ? Uri.fromFile(new File(getCacheDir(), "camera/capture.jpg"))
                    : data == null ? null : data.getData();
        }
        Uri result = source == null ? null : cropAndSave(source);
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("path", result));
        }
        finish();
    }

    private Uri cropAndSave(Uri source) {
        Intent intent = getIntent();
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (intent.getBooleanExtra("lock_aspect_ratio", false)) {
            // Both ratio extras default to 1 and must be positive. Example: a 4000x3000 picture at
            // 1:1 gives cropWidth min(4000, 3000) = 3000 and cropHeight 3000, cut from offset
            // (500, 0).
            int x = intent.getIntExtra("aspect_ratio_x", 1);
            int y = intent.getIntExtra("aspect_ratio_Y", 1);
            // The largest centred rectangle of ratio x:y that fits the picture.
            int cropWidth = Math.min(width, height * x / y);
            int cropHeight = Math.min(height, cropWidth * y / x);
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            width = cropWidth;
            height = cropHeight;
        }
        if (intent.getBooleanExtra("set_bitmap_max_width_height", false)) {
            // The scale is the smaller of the two max-to-actual ratios, capped at 1 so the picture
            // is only ever shrunk. A missing max makes that side's ratio 1. Example: 3000x3000
            // with max_width 1000 gives 0.333 and a 1000x1000 bitmap.
            float scale = Math.min(1f, Math.min(intent.getIntExtra("max_width", width) / (float) width,
                    intent.getIntExtra("max_height", height) / (float) height));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
            }
        }
        File dir = new File(getFilesDir(), "images");
        dir.mkdirs();
        // Each file is named after the current time in milliseconds, so a new pick gets its own
        // file instead of replacing an earlier one.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
