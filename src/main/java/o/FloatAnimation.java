/*
 * Animates one float property of a target object frame by frame, with subclasses supplying the
 * step logic through updateAnimation. start() must run on the main thread. It takes the current
 * property value unless a start value was set, checks that value against the bounds, and registers
 * the animation with the shared FrameAnimationHandler. On each frame, doAnimationFrame passes the
 * elapsed time to updateAnimation, clamps mValue, and writes it back through mProperty. A true
 * result from updateAnimation unregisters the animation and resets its per-run state. The static
 * View properties give the constructor fixed objects to compare against when it picks a threshold.
 */
package o;

import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

/**
 * While registered with FrameAnimationHandler, this object is the listener whose doAnimationFrame
 * receives frame times.
 */
public abstract class FloatAnimation<T extends FloatAnimation<T>> implements FrameAnimationHandler.FrameListener {
    final PropertyCompat mProperty;
    boolean mStarted;
    float mStartVelocity;
    /**
     * When false, start() reads mValue from the target. It is cleared when a run ends, so the next
     * start reads the value again unless one is set first.
     */
    public boolean mStartValueIsSet;
    final Object mTarget;
    /**
     * Holds Float.MAX_VALUE until start() or a caller supplies a real value; doAnimationFrame
     * clamps it and writes it to the property each frame.
     */
    public float mValue;
    /**
     * Together with mMinValue this starts as the whole float range, so the clamp in
     * doAnimationFrame changes nothing until the bounds are narrowed.
     */
    float mMaxValue;
    float mMinValue;
    /**
     * Chosen once in the constructor from the property type; getThreshold scales it.
     */
    private float mMinVisibleChange;
    /**
     * Zero means no frame has been seen in this run; doAnimationFrame relies on that to skip
     * stepping on the first frame.
     */
    private long mLastFrameTime = 0;
    /**
     * Entries may be null; removeNulls compacts the list after each pass over it.
     */
    private final ArrayList<UpdateListener> mUpdateListeners = new ArrayList<>();
    private final ArrayList<EndListener> mEndListeners = new ArrayList<>();

    public interface EndListener {
    }

    public interface UpdateListener {
    }

    /**
     * Receives the time between this frame and the previous one, may change mValue, and returns
     * true to end the animation.
     */
    abstract boolean updateAnimation(long deltaTime);

    public static abstract class FloatProperty extends PropertyCompat<View> {
        private FloatProperty(String str) {
            super(str);
        }

        /**
         * The byte argument is ignored; this overload only forwards the name to the private
         * constructor.
         */
        FloatProperty(String str, byte b) {
            this(str);
        }
    }

    static final class Range {
        float maxValue;
        float minValue;
    }

    <K> FloatAnimation(K target, PropertyCompat<K> propertyCompat) {
        // For example, ROTATION_X gives 0.1, SCALE_Y gives 0.00390625, and a translation property
        // falls to the else branch and gives 1.0.
        float threshold;
        this.mTarget = target;
        this.mProperty = propertyCompat;
        // Smallest change of the property that is still visible on screen
        if (propertyCompat != ROTATION && propertyCompat != ROTATION_X && propertyCompat != ROTATION_Y) {
            if (propertyCompat == ALPHA) {
                threshold = 0.00390625f;
            } else if (propertyCompat == SCALE_X || propertyCompat == SCALE_Y) {
                threshold = 0.00390625f;
            } else {
                threshold = 1.0f;
            }
            this.mMinVisibleChange = threshold;
        } else {
            this.mMinVisibleChange = 0.1f;
        }
        // Float.MAX_VALUE marks the value as not yet known.
        this.mValue = Float.MAX_VALUE;
        this.mStartValueIsSet = false;
        this.mMaxValue = Float.MAX_VALUE;
        // This is the negative of Float.MAX_VALUE, so there is no effective lower bound.
        this.mMinValue = -3.4028235E38f;
        this.mStartVelocity = 0.0f;
        this.mStarted = false;
    }

    /**
     * Walks from the end so that removing an index never shifts entries not yet visited. For [a,
     * null, null], index 2 is removed, then index 1, leaving [a].
     */
    private static <T> void removeNulls(ArrayList<T> arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (arrayList.get(size) == null) {
                arrayList.remove(size);
            }
        }
    }

    /**
     * Throws AndroidRuntimeException off the main looper, does nothing if already started, and
     * throws IllegalArgumentException when the starting value is outside [mMinValue, mMaxValue].
     */
    public void start() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (!this.mStarted) {
                boolean started = this.mStarted;
                if (!started) {
                    this.mStarted = true;
                    if (!this.mStartValueIsSet) {
                        // Reads the live value from the target through the property's getter.
                        this.mValue = this.mProperty.getValue(this.mTarget);
                    }
                    float value = this.mValue;
                    if (!(value > this.mMaxValue || value < this.mMinValue)) {
                        FrameAnimationHandler animationHandler = FrameAnimationHandler.getInstance();
                        // The first registered animation schedules the frame callback
                        if (animationHandler.mAnimationCallbacks.size() == 0) {
                            if (animationHandler.mScheduler == null) {
                                animationHandler.mScheduler = new FrameAnimationHandler.FrameScheduler(animationHandler.mFrameCallback);
                            }
                            animationHandler.mScheduler.postFrameCallback();
                        }
                        // The contains check stops a second registration if the animation is
                        // already in the handler's list.
                        if (!animationHandler.mAnimationCallbacks.contains(this)) {
                            animationHandler.mAnimationCallbacks.add(this);
                            return;
                        }
                        return;
                    }
                    throw new IllegalArgumentException("Starting value need to be in between min value and max value");
                }
                return;
            }
            return;
        }
        throw new AndroidRuntimeException("Animations may only be started on the main thread");
    }

    @Override
    public final boolean doAnimationFrame(long frameTime) {
        long lastFrameTime = this.mLastFrameTime;
        // On the first frame of a run, only the time is recorded and the current value applied, so
        // no delta is ever computed from a zero start time.
        if (lastFrameTime == 0) {
            this.mLastFrameTime = frameTime;
            setPropertyValue(this.mValue);
            return false;
        }
        this.mLastFrameTime = frameTime;
        // For example, frame times 1000 then 1016 pass a delta of 16 to the subclass.
        boolean updateAnimation = updateAnimation(frameTime - lastFrameTime);
        // Clamps to the bounds in two steps. With min 0, max 1 and value 1.2: min(1.2, 1) gives 1,
        // then max(1, 0) gives 1.
        float min = Math.min(this.mValue, this.mMaxValue);
        this.mValue = min;
        float max = Math.max(min, this.mMinValue);
        this.mValue = max;
        setPropertyValue(max);
        if (updateAnimation) {
            this.mStarted = false;
            FrameAnimationHandler animationHandler = FrameAnimationHandler.getInstance();
            animationHandler.mPendingRemoval.remove(this);
            int indexOf = animationHandler.mAnimationCallbacks.indexOf(this);
            if (indexOf >= 0) {
                // The slot is set to null instead of being removed, so the positions of other
                // callbacks do not shift; mListDirty is set alongside it.
                animationHandler.mAnimationCallbacks.set(indexOf, null);
                animationHandler.mListDirty = true;
            }
            // Resetting the frame time and the start-value flag makes the next start() begin with
            // a fresh first frame and reread the property.
            this.mLastFrameTime = 0L;
            this.mStartValueIsSet = false;
            for (int i = 0; i < this.mEndListeners.size(); i++) {
                if (this.mEndListeners.get(i) != null) {
                    EndListener endListener = this.mEndListeners.get(i);
                }
            }
            // End listeners that were set to null are dropped once the loop finishes.
            removeNulls(this.mEndListeners);
        }
        return updateAnimation;
    }

    /**
     * Writes the value to the target first, then passes over the update listeners and drops any
     * null entries.
     */
    private void setPropertyValue(float value) {
        this.mProperty.setValue(this.mTarget, value);
        for (int i = 0; i < this.mUpdateListeners.size(); i++) {
            if (this.mUpdateListeners.get(i) != null) {
                UpdateListener updateListener = this.mUpdateListeners.get(i);
            }
        }
        removeNulls(this.mUpdateListeners);
    }

    final float getThreshold() {
        // Returns three quarters of the visible change. For example, rotation gives 0.1 × 0.75 =
        // 0.075, and translation gives 1.0 × 0.75 = 0.75.
        return this.mMinVisibleChange * 0.75f;
    }

    // Only the properties compared in the constructor are kept in fields
    private static FloatProperty SCALE_X;
    private static FloatProperty SCALE_Y;
    private static FloatProperty ROTATION;
    private static FloatProperty ROTATION_X;
    private static FloatProperty ROTATION_Y;
    private static FloatProperty ALPHA;

    static {
        new FloatProperty("translationX", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getTranslationX();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setTranslationX(value);
            }
        };
        new FloatProperty("translationY", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getTranslationY();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setTranslationY(value);
            }
        };
        // Z translation goes through ViewCompat rather than the View methods used by the other
        // properties.
        new FloatProperty("translationZ", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ViewCompat.getTranslationZ((View) obj);
            }

            @Override
            public final void setValue(Object obj, float value) {
                ViewCompat.setTranslationZ((View) obj, value);
            }
        };
        SCALE_X = new FloatProperty("scaleX", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getScaleX();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setScaleX(value);
            }
        };
        SCALE_Y = new FloatProperty("scaleY", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getScaleY();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setScaleY(value);
            }
        };
        // ROTATION, ROTATION_X and ROTATION_Y all make the constructor choose the 0.1 threshold.
        ROTATION = new FloatProperty("rotation", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getRotation();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setRotation(value);
            }
        };
        ROTATION_X = new FloatProperty("rotationX", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getRotationX();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setRotationX(value);
            }
        };
        ROTATION_Y = new FloatProperty("rotationY", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getRotationY();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setRotationY(value);
            }
        };
        new FloatProperty("", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getX();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setX(value);
            }
        };
        new FloatProperty("", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getY();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setY(value);
            }
        };
        new FloatProperty("", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ViewCompat.getZ((View) obj);
            }

            @Override
            public final void setValue(Object obj, float value) {
                ViewCompat.setZ((View) obj, value);
            }
        };
        ALPHA = new FloatProperty("alpha", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getAlpha();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setAlpha(value);
            }
        };
        // The setter casts to int, which truncates toward zero: 12.7 scrolls to 12 and -3.9 to -3,
        // so fractional progress is lost on each write.
        new FloatProperty("scrollX", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getScrollX();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setScrollX((int) value);
            }
        };
        // Same int truncation as scrollX, applied to the vertical scroll offset.
        new FloatProperty("scrollY", (byte) 0) {
            @Override
            public final float getValue(Object obj) {
                return ((View) obj).getScrollY();
            }

            @Override
            public final void setValue(Object obj, float value) {
                ((View) obj).setScrollY((int) value);
            }
        };
    }
}
