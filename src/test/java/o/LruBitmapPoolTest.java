package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruBitmapPoolTest {
    @Test
    public void aPooledBitmapIsHandedOutAgainCleared() {
        LruBitmapPool pool = new LruBitmapPool(1024 * 1024);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        pool.put(bitmap);

        Bitmap reused = pool.obtain(20, 20, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, reused);
        assertEquals(Color.TRANSPARENT, reused.getPixel(5, 5));
        // The pool is empty again, so the next request makes a new bitmap.
        assertNotSame(bitmap, pool.obtain(20, 20, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void bitmapsThatCannotBeReusedAreRecycled() {
        LruBitmapPool pool = new LruBitmapPool(100);
        Bitmap tooBig = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        pool.put(tooBig);
        assertTrue(tooBig.isRecycled());
    }

    @Test
    public void trimmingInTheBackgroundEmptiesThePool() {
        LruBitmapPool pool = new LruBitmapPool(1024 * 1024);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        pool.put(bitmap);
        pool.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(bitmap.isRecycled());
    }
}
