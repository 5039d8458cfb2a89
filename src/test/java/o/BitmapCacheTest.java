package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    @Test
    public void aSavedBitmapIsSharedAsAFileProviderUri() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = BitmapCache.saveBitmap(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "receipt.png");

        assertEquals("content://" + context.getPackageName() + ".fileprovider/images/receipt.png", uri.toString());
        File saved = new File(new File(context.getCacheDir(), "images"), "receipt.png");
        assertTrue(saved.length() > 0);
    }
}
