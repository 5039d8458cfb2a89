/*
 * Loads drawables by resource id through a process-wide singleton, caching their constant states
 * per Context and tinting the results through optional TintHooks. Each lookup runs a one-time
 * vector-support check first. It then tries XML inflation with tag-specific inflaters, which are
 * registered only below API 24, then the per-Context constant-state cache, then
 * TintHooks.createDrawableFor, and finally ContextCompat. The XML path and the cache share a key
 * built from the resolved TypedValue, and a per-resource tag cache lets later calls skip XML that
 * cannot be inflated. Tint lists are cached per Context, and shared PorterDuff color filters come
 * from a small static LRU cache.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import app.DrawableFixer;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.appcompat.widget.TintInfo;
import androidx.collection.LruCache;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.microblink.library.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ThemeDrawableManager {

    /**
     * Supplies per-resource drawables, tint lists and tint modes; every use below checks tintHooks
     * for null first, so leaving it unset just turns these steps off.
     */
    public interface TintHooks {

        Drawable createDrawableFor(ThemeDrawableManager instance, Context context, int resId);

        ColorStateList getTintListForDrawable(Context context, int resId);

        PorterDuff.Mode getTintModeForDrawable(int resId);

        /**
         * A true result from this method or the next makes tintDrawableIfNeeded keep the drawable,
         * even when failIfNotKnown is set.
         */
        boolean tintDrawableDefault(Context context, int resId, Drawable drawable);

        boolean tintDrawableWithFilter(Context context, int resId, Drawable drawable);
    }

    /**
     * Builds a drawable from a parser already positioned on its root start tag; each
     * implementation here returns null instead of throwing when anything fails.
     */
    interface InflateDelegate {

        Drawable inflate(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme);
    }

    /**
     * Returns a shared filter for a color and mode, creating and caching it on a miss; the class
     * lock guards the static cache. The key mixes both inputs: color 0 with a mode whose hash is h
     * gives (0 + 31) * 31 + h = 961 + h.
     */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        ColorFilterCache colorFilterCache;
        int hash;
        PorterDuffColorFilter filter;

        synchronized (ThemeDrawableManager.class) {
            colorFilterCache = COLOR_FILTER_CACHE;
            hash = ((color + 31) * 31) + mode.hashCode();
            filter = (PorterDuffColorFilter) colorFilterCache.get(hash);

            if (filter == null) {
                filter = new PorterDuffColorFilter(color, mode);
                colorFilterCache.put(hash, filter);
            }
        }

        return filter;
    }

    /**
     * Handles animated-vector roots through AnimatedVectorDrawableCompat and returns null on any
     * exception.
     */
    static final class AnimatedVectorInflater implements InflateDelegate {
        @Override  // o.ThemeDrawableManager.InflateDelegate
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet,
                                      Resources.Theme theme) {
            try {
                return AnimatedVectorDrawableCompat.createFromXmlInner(context, context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Handles animated-selector roots through AnimatedStateListDrawableCompat and returns null on
     * any exception.
     */
    static final class AnimatedSelectorInflater implements InflateDelegate {
        @Override  // o.ThemeDrawableManager.InflateDelegate
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet,
                                      Resources.Theme theme) {
            try {
                return AnimatedStateListDrawableCompat.createFromXmlInner(context, context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Handles vector roots through VectorDrawableCompat, which, unlike the two animated inflaters,
     * takes no Context.
     */
    static final class VectorInflater implements InflateDelegate {
        @Override  // o.ThemeDrawableManager.InflateDelegate
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet,
                                      Resources.Theme theme) {
            try {
                return VectorDrawableCompat.createFromXmlInner(context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * LRU cache that holds at most six filters; adding a seventh evicts the one used least
     * recently.
     */
    static final class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter> {

        public ColorFilterCache() {
            super(6);
        }
    }

    /**
     * Handles a root tag named drawable. It loads the class named by the tag's class attribute
     * with this class's loader, builds it with its no-argument constructor, and lets it read its
     * own XML. A missing class attribute, or any exception while loading, constructing or
     * inflating, yields null.
     */
    static class DrawableInflater implements InflateDelegate {
        @Override  // o.ThemeDrawableManager.InflateDelegate
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet,
                                      Resources.Theme theme) {
            String className = attributeSet.getClassAttribute();
            if (className == null) {
                return null;
            } else {
                try {
                    Class<? extends Drawable> drawableClass = DrawableInflater.class.getClassLoader().
                            loadClass(className).asSubclass(Drawable.class);

                    // A class with no no-argument constructor throws here, and the catch turns
                    // that into null.
                    Constructor<? extends Drawable> constructor = drawableClass.getDeclaredConstructor(null);
                    Drawable result = constructor.newInstance(null);

                    DrawableCompat.inflate(result,
                            context.getResources(), xmlPullParser, attributeSet, theme);
                    return result;
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    /**
     * Mode used by applyTintState when the TintInfo carries a tint list but no tint mode.
     */
    private static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Singleton created lazily; getInstance guards it with the class lock.
     */
    private static ThemeDrawableManager INSTANCE = null;

    /**
     * Static, so every instance and the static filter helper share one cache.
     */
    private static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache();
    /**
     * Maps each Context to weak references of constant states, keyed by the packed TypedValue key.
     * The WeakHashMap drops a Context's entries once that Context is collected, and the weak
     * values let constant states be collected too.
     */
    final WeakHashMap<Context, LongKeyedArray<WeakReference<Drawable.ConstantState>>> drawableCache;
    /**
     * Maps a root XML tag name to its inflater; it stays null on API 24 and above, which makes
     * inflateFromXml return null at once.
     */
    private CompactArrayMap<String, InflateDelegate> inflaterMap;
    TintHooks tintHooks;
    /**
     * Tint lists per Context, keyed by resource id; created on the first non-null tint.
     */
    private WeakHashMap<Context, SparseArrayCompat<ColorStateList>> tintCache;
    /**
     * Scratch value reused for every resource lookup; the methods that fill it run under this
     * object's lock, reached through getDrawableInternal.
     */
    private TypedValue tmpValue;
    /**
     * Maps a resource id to its root tag name, or to the skip marker once inflation has failed, so
     * later lookups avoid reparsing.
     */
    private SparseArrayCompat<String> skipResourceCache;
    /**
     * Set before the test drawable loads, so the nested getDrawable call does not repeat the
     * check.
     */
    private boolean vectorCheckDone;

    /**
     * Only drawableCache exists from the start; the other caches and inflaterMap are created on
     * demand.
     */
    public ThemeDrawableManager() {
        drawableCache = new WeakHashMap(0);
    }

    /**
     * Creates the singleton on the first call and, below API 24, registers inflaters for the
     * vector, animated-vector, animated-selector and drawable root tags. The class lock ensures
     * creation happens only once.
     */
    public static synchronized ThemeDrawableManager getInstance() {
        if (INSTANCE == null) {
            ThemeDrawableManager manager = new ThemeDrawableManager();
            INSTANCE = manager;
            if (Build.VERSION.SDK_INT < 24) {
                VectorInflater vectorInflater = new VectorInflater();
                if(manager.inflaterMap==null){
                    manager.inflaterMap = new CompactArrayMap<>();
                }
                manager.inflaterMap.put("vector", vectorInflater);

                AnimatedVectorInflater animatedVectorInflater = new AnimatedVectorInflater();
                if(manager.inflaterMap==null){
                    manager.inflaterMap = new CompactArrayMap<>();
                }
                manager.inflaterMap.put("animated-vector", animatedVectorInflater);

                AnimatedSelectorInflater animatedSelectorInflater = new AnimatedSelectorInflater();
                if(manager.inflaterMap==null){
                    manager.inflaterMap = new CompactArrayMap<>();
                }
                manager.inflaterMap.put("animated-selector", animatedSelectorInflater);

                DrawableInflater drawableInflater = new DrawableInflater();
                if(manager.inflaterMap==null){
                    manager.inflaterMap = new CompactArrayMap<>();
                }
                manager.inflaterMap.put("drawable", drawableInflater);
            }
        }

        return INSTANCE;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawableInternal(context, resId, false);
    }

    /**
     * Throws IllegalStateException if the one-time check fails. Otherwise it resolves the drawable
     * through the fallbacks below, returning null when every source fails or when tinting rejects
     * it with failIfNotKnown set.
     */
    final synchronized Drawable getDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
        // The flag turns true before the nested getDrawable call, so that call skips this block
        // instead of recursing; reentry is allowed because both methods synchronize on this
        // object.
        if (!vectorCheckDone) {
            vectorCheckDone = true;
            Drawable dr = getDrawable(context, R.drawable.abc_vector_test);
            if (dr != null && (VectorDrawableCompat.class.isInstance(dr) || "android.graphics.drawable.VectorDrawable".equals(dr.getClass().getName())))
                ;
            else {
                // Cleared again so the next call repeats the check, rather than treating the
                // failed configuration as verified.
                vectorCheckDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. " +
                        "Please configure your build for VectorDrawableCompat.");
            }
        }
        // XML inflation comes first; it returns null when no inflater applies, when the resource
        // was skipped earlier, or when inflation fails.
        Drawable drawable = inflateFromXml(context, resId);
        if (drawable == null) {
            if (tmpValue == null) {
                tmpValue = new TypedValue();
            }

            TypedValue tv = tmpValue;
            context.getResources().getValue(resId, tv, true);
            // Puts the asset cookie in the upper 32 bits beside the data value, the same key
            // inflateFromXml builds. For example, cookie 1 and data 0x7F080001 give
            // 0x000000017F080001.
            long key = (long) tv.assetCookie << 32 | (long) tv.data;
            drawable = getCachedConstantState(context, key);
            if (drawable == null) {
                if (tintHooks == null) {
                    drawable = null;
                } else {
                    drawable = tintHooks.createDrawableFor(this, context, resId);
                }

                if (drawable != null) {
                    // Copies the resource's configuration-change mask onto the drawable before its
                    // constant state is cached.
                    drawable.setChangingConfigurations(tv.changingConfigurations);
                    addCachedDrawable(context, key, drawable);
                }
            }
        }

        if (drawable == null) {
            // Last fallback to the platform loader; drawables from here are never added to
            // drawableCache.
            drawable = ContextCompat.getDrawable(context, resId);
        }

        if (drawable != null) {
            drawable = tintDrawableIfNeeded(context, resId, failIfNotKnown, drawable);
        }

        if (drawable != null) {
            // Every non-null result passes through DrawableFixer.fixDrawable after tinting.
            DrawableFixer.fixDrawable(drawable);
        }

        return drawable;
    }

    /**
     * If a tint list exists, returns a mutated, wrapped drawable tinted with it. Otherwise the
     * hooks may tint the drawable in place. It returns null only when neither hook reports
     * handling the drawable and failIfNotKnown is true.
     */
    private Drawable tintDrawableIfNeeded(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        PorterDuff.Mode tintMode;
        if (tintList != null) {
            // Called just before mutate, the same order applyTintState uses.
            DrawableFixer.prepareMutate();

            // mutate gives this drawable its own state, so the tint does not reach other drawables
            // that share the constant state; wrap prepares it for DrawableCompat tinting.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(drawable, tintList);
            tintMode = (PorterDuff.Mode) (tintHooks == null ? null : tintHooks.getTintModeForDrawable(resId));
            // Without a mode from the hooks, the wrapper keeps its default tint mode.
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
                return drawable;
            } else {
                return drawable;
            }
        } else if (tintHooks != null && tintHooks.tintDrawableDefault(context, resId, drawable)) {
            return drawable;
        } else if (tintHooks == null || !tintHooks.tintDrawableWithFilter(context, resId, drawable)) {
            if (failIfNotKnown) {
                return null;
            }
        }
        return drawable;
    }

    /**
     * Returns null at once when no inflaters are registered. Otherwise it checks the per-resource
     * tag cache, then the constant-state cache, and parses only resources whose value string ends
     * in .xml.
     */
    private Drawable inflateFromXml(Context context, int resId) {
        if (inflaterMap == null || inflaterMap.isEmpty()) {
            return null;
        } else if (skipResourceCache != null) {
            String cachedTag = skipResourceCache.get(resId);
            // Skips resources marked as failed and those whose recorded root tag has no inflater,
            // such as a selector root, since only four tags are registered.
            if ("appcompat_skip_skip".equals(cachedTag) ||
                    cachedTag != null && inflaterMap.get(cachedTag) == null) {
                return null;
            }
        } else {
            // The first call creates the tag cache and falls through to a full lookup.
            skipResourceCache = new SparseArrayCompat();
        }
        if (tmpValue == null) {
            tmpValue = new TypedValue();
        }
        TypedValue tv = tmpValue;
        Resources resources = context.getResources();
        resources.getValue(resId, tv, true);
        long key = (long) tv.assetCookie << 32 | (long) tv.data;
        // A cached constant state wins over reparsing, so a resource is parsed once per Context
        // for as long as its state stays reachable.
        Drawable constantState = getCachedConstantState(context, key);
        if (constantState != null)
            return constantState;
        else {
            if (tv.string != null && tv.string.toString().endsWith(".xml")) {
                try {
                    XmlPullParser parser = resources.getXml(resId);
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    int type;
                    // Advances to the first START_TAG (2) or END_DOCUMENT (1), skipping prolog
                    // events; if the end of the document comes first, the check below throws.
                    do
                        type = parser.next();
                    while (type != 2 && type != 1);
                    if (type != 2)
                        throw new XmlPullParserException("No start tag found");
                    String name = parser.getName();
                    // Records the root tag even if inflation later fails; in that case the skip
                    // marker set below overwrites it.
                    skipResourceCache.put(resId, name);
                    InflateDelegate delegate = (InflateDelegate) inflaterMap.get(name);
                    constantState = null;
                    if (delegate != null)
                        constantState = delegate.inflate(context, parser, attrs, context.getTheme());
                    if (constantState != null) {
                        constantState.setChangingConfigurations(tv.changingConfigurations);
                        addCachedDrawable(context, key, constantState);
                    }
                } catch (Exception e) {
                    // a failed inflation leaves the resource marked as skipped below
                }
            }
            // Any null outcome marks the resource, so later calls return null without parsing.
            // That includes a value that is not XML, a missing inflater, or a caught exception.
            if (constantState == null)
                skipResourceCache.put(resId, "appcompat_skip_skip");
            return constantState;
        }
    }

    /**
     * Returns a fresh drawable from the cached constant state for this Context and key. It returns
     * null when nothing is cached or when the weak reference has been cleared.
     */
    private Drawable getCachedConstantState(Context context, long key) {
        synchronized (this) {
            LongKeyedArray cache = (LongKeyedArray) drawableCache.get(context);
            if(cache!=null){
                WeakReference<Drawable.ConstantState> wr = (WeakReference<Drawable.ConstantState>) cache.get(key, null);
                if (wr != null) {
                    Drawable.ConstantState cs = wr.get();
                    if (cs != null)
                        return cs.newDrawable(context.getResources());
                    // A cleared reference is dropped: its slot, found by binary search over the
                    // first size keys, is marked DELETED and the array is flagged as holding
                    // garbage.
                    int index = Arrays.binarySearch(cache.keys, 0, cache.size, key);
                    if (index >= 0 && cache.values[index] != LongKeyedArray.DELETED) {
                        cache.values[index] = LongKeyedArray.DELETED;
                        cache.garbage = true;
                    }
                }
                return null;
            }else{
                return null;
            }

        }
    }

    /**
     * Stores a weak reference to the drawable's constant state under the key, creating the
     * Context's array on demand. It returns false and stores nothing when the drawable has no
     * constant state.
     */
    private boolean addCachedDrawable(Context context, long key, Drawable drawable) {
        synchronized (this) {
            Drawable.ConstantState cs = drawable.getConstantState();
            if(cs==null){
                return false;
            }else{
                LongKeyedArray cache = drawableCache.get(context);
                if (cache == null) {
                    cache = new LongKeyedArray();
                    drawableCache.put(context, cache);
                }
                cache.put(key, new WeakReference(cs));
                return true;
            }
        }
    }

    /**
     * Checks the per-Context cache first and asks TintHooks only on a miss. Only non-null tints
     * are cached, so a resource without a tint queries the hooks on every call.
     */
    final ColorStateList getTintList(Context context, int resId) {
        synchronized (this) {
            ColorStateList tint = null;
            if (tintCache != null) {
                SparseArrayCompat<ColorStateList> cach = tintCache.get(context);
                if(cach!=null){
                    tint = cach.get(resId);
                }
            }
            if (tint == null) {
                if (tintHooks != null)
                    tint = tintHooks.getTintListForDrawable(context, resId);
                if (tint != null) {
                    if (tintCache == null)
                        tintCache = new WeakHashMap<>();
                    SparseArrayCompat<ColorStateList> map = tintCache.get(context);
                    if (map == null) {
                        map = new SparseArrayCompat<>();
                        tintCache.put(context, map);
                    }
                    map.put(resId, tint);
                }
            }
            return tint;
        }
    }

    /**
     * Applies a TintInfo to a drawable as a color filter for the given state set, or clears the
     * filter when the TintInfo has neither a list nor a mode. Nothing changes if mutate returns a
     * different object, because the caller's drawable then cannot be changed in place.
     */
    static void applyTintState(Drawable drawable, TintInfo tintInfoParam, int[] stateSet) {
        TintInfo tintInfo = tintInfoParam;
        ColorStateList cs;
        int[] iArr;
        // Captured before mutate so the LayerDrawable state can be restored below.
        int[] curState = drawable.getState();
        DrawableFixer.prepareMutate();
        if (drawable.mutate() != drawable)
            return;
        // Setting an empty state and then the saved one makes a stateful LayerDrawable apply its
        // state to its layers again.
        if (drawable instanceof LayerDrawable && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(curState);
        }
        if (!tintInfo.mHasTintList && !tintInfo.mHasTintMode) {
            drawable.clearColorFilter();
        } else {
            cs = tintInfo.mHasTintList ? tintInfoParam.mTintList : null;
            iArr = stateSet;
            // With a list but no mode, the default SRC_IN applies. With a mode but no list, the
            // filter stays null, so setColorFilter removes any existing filter.
            android.graphics.PorterDuff.Mode mode = tintInfo.mHasTintMode ? tintInfo.mTintMode : DEFAULT_TINT_MODE;
            PorterDuffColorFilter porterDuffColorFilter = null;
            if (!(cs == null || mode == null)) {
                // Takes the list's color for the given states, or 0 when no state matches.
                porterDuffColorFilter = getPorterDuffColorFilter(cs.getColorForState(iArr, 0), mode);
            }
            drawable.setColorFilter(porterDuffColorFilter);
        }
        // Forces a redraw on API 23 and below after the filter changes.
        if (android.os.Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }
}
