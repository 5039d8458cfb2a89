package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapBytesTranscoderTest {
    @Test
    public void aDecodedImageBecomesJpegBytesOfTheSameSize() {
        Bitmap bitmap = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        Resource<byte[]> bytes = new BitmapBytesTranscoder().transcode(
                BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options());

        byte[] data = bytes.get();
        assertEquals((byte) 0xFF, data[0]);
        assertEquals((byte) 0xD8, data[1]);
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        assertEquals(12, decoded.getWidth());
        assertEquals(8, decoded.getHeight());
        // The source bitmap goes back to the pool once it is written out.
        assertTrue(bitmap.isRecycled());
    }
}
