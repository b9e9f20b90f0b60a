/*
 * Runs the image picker with the gallery option on a real 300 by 200 PNG and checks that the
 * returned file is cropped and scaled to a 100 by 100 square. The activity is built from an intent
 * of options and starts a gallery request for a result. It then receives the test file's URI as
 * that result and returns a file URI in the "path" extra. Native graphics mode lets the bitmaps
 * really encode and decode.
 */
package password.generator.secure.password.generator.ImageCrop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {

    @Test
    public void galleryPictureIsCroppedToTheRatioAndMaxSize() throws Exception {
        // At 300 by 200 the picture is wider than the 1:1 ratio asked for, so both the crop and
        // the size limit must act to reach 100 by 100.
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker reads these extra keys exactly as written, letter case included. Option 1
        // leads to the gallery request checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("image_picker_option", 1).putExtra("lock_aspect_ratio", true)
                .putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1)
                .putExtra("set_bitmap_max_width_height", true).putExtra("max_width", 100).putExtra("max_height", 100);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // Passing the started request back makes the result match it; the data URI points at the
        // PNG written above.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // "path" holds a file URI, so its path is opened directly as a file.
        Uri path = shadowOf(picker).getResultIntent().getParcelableExtra("path");
        Bitmap result;
        try (FileInputStream in = new FileInputStream(path.getPath())) {
            result = BitmapFactory.decodeStream(in);
        }
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
    }
}
