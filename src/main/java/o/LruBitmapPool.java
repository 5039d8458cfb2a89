/*
 * Pools mutable bitmaps for reuse under a byte budget. put stores a bitmap through the strategy
 * and adds its size, obtain and obtainExact take one back or create a new one, and trimToSize
 * evicts through strategy.removeLast and recycles until the running total fits. currentSize is the
 * total that put, findBitmap and trimToSize keep in step with what the strategy holds, and every
 * change to it happens inside synchronized(this). Bitmaps the pool refuses and bitmaps it evicts
 * are recycled, so a caller must not use a bitmap after handing it to put.
 */
package o;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LruBitmapPool implements ReusableBitmapPool {

    private static final String TAG = "LruBitmapPool";
    private static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private final Set<Bitmap.Config> allowedConfigs;
    private final BitmapTracker tracker;
    /**
     * Budget given at construction; maxSize starts equal to it and is the limit put and trimMemory
     * work against.
     */
    private final long initialMaxSize;

    private final PoolStrategy strategy;

    private long maxSize;
    /**
     * Sum of strategy.getSize over the bitmaps the strategy holds; raised in put, lowered in
     * findBitmap and trimToSize.
     */
    private long currentSize;
    private int hitCount;
    private int missCount;
    private int putCount;
    private int evictionCount;


    /**
     * Uses SizeStrategy and the default set of allowed configs.
     */
    public LruBitmapPool(final long maxSize) {
        this(maxSize, new SizeStrategy(), defaultAllowedConfigs());
    }

    private LruBitmapPool(
            long maxSize, PoolStrategy strategy, Set<Bitmap.Config> allowedConfigs) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
        this.strategy = strategy;
        this.allowedConfigs = allowedConfigs;
        this.tracker = new NullBitmapTracker();
    }

    /**
     * Allows every Bitmap.Config plus null, so bitmaps whose getConfig returns null can be pooled.
     * On API 26 and later HARDWARE is removed, since such bitmaps cannot serve as mutable ones.
     * The returned set is read-only.
     */
    private static Set defaultAllowedConfigs() {
        HashSet results = new HashSet(Arrays.asList(Bitmap.Config.values()));
        results.add(null);
        if (Build.VERSION.SDK_INT >= 26) {
            results.remove(Bitmap.Config.HARDWARE);
        }
        return Collections.unmodifiableSet(results);
    }

    @Override
    public void put(Bitmap bitmap) {
        synchronized (this) {
            if (bitmap == null) {
                throw new NullPointerException("Bitmap must not be null");
            }
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Cannot pool recycled bitmap");
            }
            // A bitmap is refused when it is immutable, larger than the whole budget, or of a
            // disallowed config, and it is then recycled at once rather than stored.
            if (!bitmap.isMutable()
                    || strategy.getSize(bitmap) > maxSize
                    || !allowedConfigs.contains(bitmap.getConfig())) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    strategy.logBitmap(bitmap);
                    boolean isMutable = bitmap.isMutable();
                    boolean configAllowed =
                            allowedConfigs.contains(bitmap.getConfig());
                }
                bitmap.recycle();
                return;
            }

            // The size comes from the strategy, so the amount added here matches what findBitmap
            // and trimToSize subtract for the same bitmap.
            final int size = strategy.getSize(bitmap);
            strategy.put(bitmap);

            putCount++;
            currentSize += size;

            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                strategy.logBitmap(bitmap);
            }
            // Adding may push currentSize past maxSize. Trimming then evicts whatever
            // strategy.removeLast returns until the total fits, which can include the bitmap just
            // stored.
            trimToSize(maxSize);
        }
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // A reused bitmap still holds old pixels, so it is cleared to transparent, while a newly
        // created one needs no clearing. A null config falls back to ARGB_8888.
        Bitmap result = findBitmap(width, height, config);
        if (result != null) {
            result.eraseColor(Color.TRANSPARENT);
        } else {
            result = Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        }

        return result;
    }

    @Override
    public Bitmap obtainExact(int width, int height, Bitmap.Config config) {
        // Like obtain, but a pooled bitmap comes back without erasing, so its old pixels remain
        // until the caller draws over them.
        Bitmap result = findBitmap(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        }

        return result;
    }

    private Bitmap findBitmap(int width, int height, Bitmap.Config config) {
        synchronized (this) {
            // HARDWARE bitmaps cannot be mutable, so asking for one throws before the strategy is
            // searched.
            if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
                throw new IllegalArgumentException(
                        "Cannot create a mutable Bitmap with config: "
                                + config
                                + ". Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in"
                                + " your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions");
            }

            Bitmap result =
                    strategy.get(width, height, config != null ? config : DEFAULT_CONFIG);
            if (result == null) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    strategy.logDimensions(width, height, config);
                }
                missCount++;
            } else {
                hitCount++;
                // A hit leaves the pool, so its size comes off the total. Alpha and premultiplied
                // flags are reset because the previous user may have changed them.
                currentSize -= strategy.getSize(result);
                result.setHasAlpha(true);
                result.setPremultiplied(true);
            }
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                strategy.logDimensions(width, height, config);
            }

            return result;
        }
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        // Background level or higher, or UI-hidden or higher on API 23 and later, empties the
        // pool. Otherwise UI-hidden or running-critical halves it. For example, with maxSize 8 MB
        // a running-critical level trims to 4 MB, and lower levels change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(maxSize / 2);
        }
    }

    private void trimToSize(long size) {
        synchronized (this) {
            // Evicts until the total is at most size; trimToSize(0) empties the pool.
            while (currentSize > size) {
                Bitmap removed = strategy.removeLast();
                // If the strategy runs out while the total is still above the target, the total is
                // reset to 0 so the loop ends.
                if (removed == null) {
                    currentSize = 0;
                    return;
                }
                currentSize -= strategy.getSize(removed);
                evictionCount++;
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    strategy.logBitmap(removed);
                }
                removed.recycle();
            }
        }
    }

    /**
     * Marker interface with no methods; the constructor always installs NullBitmapTracker.
     */
    interface BitmapTracker {

    }

    static final class NullBitmapTracker implements BitmapTracker {

    }
}
