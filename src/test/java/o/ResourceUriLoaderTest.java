package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUriLoaderTest {
    @Test
    public void anAppResourceUriResolvesToABitmapOfTheDrawablesSize() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceUriLoader loader = new ResourceUriLoader(new ResourceDrawableDecoder(context), new BitmapPoolAdapter());
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.abc_ic_clear_material);

        assertTrue(loader.handles(uri, new Options()));
        assertFalse(loader.handles(Uri.parse("https://bank.example/a.png"), new Options()));
        Resource<Bitmap> bitmap = loader.decode(uri, 100, 100, new Options());
        int expected = context.getResources().getDrawable(R.drawable.abc_ic_clear_material, context.getTheme())
                .getIntrinsicWidth();
        assertEquals(expected, bitmap.get().getWidth());
    }
}
