package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import org.junit.Test;

public class HttpGlideUrlLoaderTest {
    @Test
    public void equalUrlsShareOneCachedModelAndFetchOverHttp() {
        ModelLoader<GlideUrl, ?> loader = new HttpGlideUrlLoader.Factory().build(null);
        GlideUrl first = new GlideUrl("https://bank.example/cards/visa.png");
        GlideUrl again = new GlideUrl("https://bank.example/cards/visa.png");

        ModelLoader.LoadData<?> firstData = loader.buildLoadData(first, 10, 10, new Options());
        ModelLoader.LoadData<?> secondData = loader.buildLoadData(again, 10, 10, new Options());

        assertSame(first, firstData.sourceKey);
        assertSame(first, secondData.sourceKey);
        assertTrue(secondData.fetcher instanceof HttpUrlFetcher);
    }
}
