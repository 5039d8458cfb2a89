/*
 * Static one-line wrappers that set BitmapFactory.Options color fields, save styleable attribute
 * data for a RecyclerView or ViewPager2, mark an AppBarLayout as a keyboard navigation cluster,
 * and build a DelegateLastClassLoader. Each platform member used here exists only on newer Android
 * releases, so callers must check the SDK level before reaching these methods.
 */
package internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

public final class ApiCalls {
    public static void setOutConfig(final BitmapFactory.Options options, final Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }

    public static void setInPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Forwards to View.saveAttributeDataForStyleable, which records which source supplied each
     * styleable attribute for layout inspection; n is the default style attribute and n2 the
     * default style resource.
     */
    public static void saveRecyclerAttributes(final RecyclerView recyclerView, final Context context, final int[] array, final AttributeSet set, final TypedArray typedArray, final int n, final int n2) {
        recyclerView.saveAttributeDataForStyleable(context, array, set, typedArray, n, n2);
    }

    public static void saveViewPagerAttributes(final ViewPager2 viewPager2, final Context context, final int[] array, final AttributeSet set, final TypedArray typedArray, final int n, final int n2) {
        viewPager2.saveAttributeDataForStyleable(context, array, set, typedArray, n, n2);
    }

    public static void setOutColorSpace(final BitmapFactory.Options options, final ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }

    public static void setKeyboardNavigationCluster(final AppBarLayout appBarLayout, final boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    /**
     * The loader searches the dex path s before delegating to classLoader, reversing the usual
     * parent-first lookup order.
     */
    public static DelegateLastClassLoader createClassLoader(final String s, final ClassLoader classLoader) {
        return new DelegateLastClassLoader(s, classLoader);
    }

    public static void init() {
    }
}
