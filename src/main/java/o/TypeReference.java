/*
 * Shared constants held in an interface: Integer values 1 to 5, Float values 0 to 18 plus 12.1,
 * several fields that alias others, shared PointF instances, a ColorFilter, an empty Integer
 * array, the default typeface and a 1x1 bitmap. Every field is static, so the objects are created
 * once, when the interface is first initialized, and every user sees the same instances.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface TypeReference {
    /**
     * PointF is mutable, so a caller that changes this shared point changes it for every other
     * user.
     */
    public static final PointF getActivityResultRegistry = new PointF();
    /**
     * Integer.valueOf caches -128 to 127, so these boxes equal by == any other boxed 1 to 5.
     */
    public static final Integer write = 1;
    public static final Integer addMenuProvider = 2;
    public static final Integer getDefaultViewModelProviderFactory = 3;
    public static final Integer MediaSessionCompatToken = 4;
    public static final Integer RemoteActionCompatParcelizer = 5;
    public static final PointF getDefaultViewModelCreationExtras = new PointF();
    /**
     * Float.valueOf does not cache, so == against these fields only holds for the same reference,
     * which the alias fields below share.
     */
    public static final Float getOnBackPressedDispatcher = Float.valueOf(15.0f);
    public static final Float getLastCustomNonConfigurationInstance = Float.valueOf(16.0f);
    public static final Float MediaBrowserCompatCustomActionResultReceiver = Float.valueOf(17.0f);
    public static final PointF MediaBrowserCompatMediaItem = new PointF();
    public static final PointF addOnContextAvailableListener = new PointF();
    public static final Float IconCompatParcelizer = Float.valueOf(0.0f);
    public static final PointF PlaybackStateCompatCustomAction = new PointF();
    public static final hasIgnoreMarker lambdanew0androidxactivityComponentActivity = new hasIgnoreMarker();
    public static final Float getLifecycle = Float.valueOf(1.0f);
    /**
     * getSavedStateRegistry and invalidateMenu both point at the same 0.0f object as
     * IconCompatParcelizer.
     */
    public static final Float getSavedStateRegistry = IconCompatParcelizer;
    public static final Float invalidateMenu = getSavedStateRegistry;
    public static final Float addOnConfigurationChangedListener = Float.valueOf(2.0f);
    public static final Float ensureViewModelStore = Float.valueOf(3.0f);
    public static final Float addContentView = Float.valueOf(4.0f);
    public static final Float addOnMultiWindowModeChangedListener = Float.valueOf(5.0f);
    public static final Float access001 = Float.valueOf(6.0f);
    public static final Float ParcelableVolumeInfo = Float.valueOf(7.0f);
    public static final Float MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = Float.valueOf(8.0f);
    public static final Float PlaybackStateCompat = Float.valueOf(9.0f);
    public static final Float RatingCompat = Float.valueOf(10.0f);
    public static final Float initViewTreeOwners = Float.valueOf(11.0f);
    public static final Float getViewModelStore = Float.valueOf(12.0f);
    public static final Float addOnTrimMemoryListener = Float.valueOf(12.1f);
    public static final Float addOnNewIntentListener = Float.valueOf(13.0f);
    public static final Float addOnPictureInPictureModeChangedListener = Float.valueOf(14.0f);
    /**
     * These three reuse the 15, 16 and 17 boxes above rather than new ones.
     */
    public static final Float MediaMetadataCompat = getOnBackPressedDispatcher;
    public static final Float MediaBrowserCompatItemReceiver = getLastCustomNonConfigurationInstance;
    public static final Float MediaBrowserCompatSearchResultReceiver = MediaBrowserCompatCustomActionResultReceiver;
    public static final Float MediaDescriptionCompat = Float.valueOf(18.0f);
    /**
     * A plain ColorFilter object with no effect of its own.
     */
    public static final ColorFilter read = new ColorFilter();
    /**
     * A zero-length array cannot hold elements, so sharing it is harmless.
     */
    public static final Integer[] MediaSessionCompatQueueItem = new Integer[0];
    public static final Typeface lambdanew1androidxactivityComponentActivity = Typeface.DEFAULT;
    /**
     * ALPHA_8 stores only alpha, one byte per pixel.
     */
    public static final Bitmap MediaSessionCompatResultReceiverWrapper = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
