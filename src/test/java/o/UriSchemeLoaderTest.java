package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class UriSchemeLoaderTest {
    @Test
    public void webImageUrisResolveThroughTheUrlLoader() {
        final GlideUrl[] seen = new GlideUrl[1];
        ModelLoader<GlideUrl, InputStream> urlLoader = new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
                seen[0] = model;
                return null;
            }

            @Override
            public boolean handles(GlideUrl model) {
                return true;
            }
        };
        UriSchemeLoader loader = new UriSchemeLoader(urlLoader);
        Uri image = Uri.parse("https://bank.example/images/logo.png");

        assertTrue(loader.handles(image));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/logo.png")));
        loader.buildLoadData(image, 40, 40, new Options());
        assertEquals("https://bank.example/images/logo.png", seen[0].toStringUrl());
    }
}
