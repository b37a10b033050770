/*
 * Tests three helpers of the utils package directly, without screens: writing a downloaded body to
 * a file, the InputFilterMinMax range check, and turning a sideways photo upright from its EXIF
 * orientation.
 */
package apploading.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.text.SpannedString;

import apploading.android.TestMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode gives real pixel data and JPEG encoding, which the photo test needs to
 * write an image and read it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {

    @Test
    public void aDownloadedBodyIsSavedToAFileInTheDownloadsFolder() throws Exception {
        File file = BitmapUtils.writeResponseBodyToDisk(
                ResponseBody.create(MediaType.parse("application/pdf"), "the document"));

        assertTrue(file.isFile());
        // The file holds exactly the body's bytes, read back as UTF-8.
        assertEquals("the document", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theMinMaxFilterChecksTheNumberTheEditLeaves() {
        // Android's InputFilter returns null to keep an edit and an empty string to drop it; the
        // filter judges the text the edit would leave in the field.
        InputFilterMinMax filter = new InputFilterMinMax(1, 150);
        SpannedString typed = new SpannedString("15");

        // Inserting 9 at 1 in 15 would give 195, over 150, so it is dropped; 0 at 1 gives 105 and
        // replacing 0 to 2 with 2 gives 2, both within 1 to 150, so both are kept.
        assertEquals("", filter.filter("9", 0, 1, typed, 1, 1).toString());
        assertNull(filter.filter("0", 0, 1, typed, 1, 1));
        assertNull(filter.filter("2", 0, 1, typed, 0, 2));
    }

    @Test
    public void aPhotoTakenSidewaysIsTurnedUprightAndKeepsItsSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        // noise, so that the JPEG is long enough for ExifInterface to know it as one
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | (int) (i * 2654435761L % 0xffffff);
        Uri photo = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888), "Title", null));
        // media-1.jpg is the file TestMediaStore wrote for this first insert; its EXIF tag is set
        // after the insert.
        ExifInterface exif = new ExifInterface(new File(context.getCacheDir(), "media-1.jpg").getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        Bitmap upright = BitmapUtils.handleSamplingAndRotationBitmap(context, photo);

        // A 90 degree orientation swaps the sides: 400 by 300 comes back 300 wide and 400 tall,
        // with no scaling down.
        assertEquals(300, upright.getWidth());
        assertEquals(400, upright.getHeight());
    }
}
