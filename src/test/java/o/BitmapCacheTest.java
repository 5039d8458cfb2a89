package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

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
        ProviderInfo provider = new ProviderInfo();
        provider.authority = context.getPackageName() + ".fileprovider";
        provider.name = FileProvider.class.getName();
        provider.packageName = context.getPackageName();
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);

        Uri uri = BitmapCache.saveBitmap(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "receipt.png");

        assertEquals("content://" + provider.authority + "/images/receipt.png", uri.toString());
        File saved = new File(new File(context.getCacheDir(), "images"), "receipt.png");
        assertTrue(saved.length() > 0);
    }
}
