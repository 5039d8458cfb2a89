/*
 * Binds an info list item to its InfoFragment owner by keeping pending changes as bits in
 * mDirtyFlags, which read() applies. Setting the owner, directly or through variable id 20, sets
 * bit 1 and notifies with id 20. The constructor leaves bit 2 pending, so the first read()
 * attaches the click listener. A click pops the back stack or finishes the activity.
 */
package o;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

import kotlin.Unit;

public final class InfoItemBinding extends InfoItemBindingBase implements ClickListener.Listener {
    /**
     * IJ_ uses these view ids while filling the five-slot view array, and they put title, image
     * and info in slots 2, 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new lifecycle owner and bit 2 the one-time listener install, while zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.info, 4);
    }

    public InfoItemBinding(final getCurrentName bindingComponent, final View root) {
        this(bindingComponent, root, IJ_(bindingComponent, root, 5, null, InfoItemBinding.sViewsWithIds));
    }

    private InfoItemBinding(final getCurrentName bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (setSupportProgressBarIndeterminate)array[1], (ImageView)array[3], (setTransitioning)array[4], (_appendSourceDesc)array[0], (setTransitioning)array[2]);
        this.mDirtyFlags = -1L;
        this.mContainer.setTag(null);
        this.mBackground.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Overwrites the all-bits value so only bit 2 is pending before the call below.
            this.mDirtyFlags = 2L;
        }
        this.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean read(final int n, final Object o) {
        boolean b = true;
        // Only variable id 20 is accepted, and any other id returns false and changes nothing.
        if (20 != n) {
            b = false;
        }
        else {
            this.setLifecycleOwner((InfoFragment)o);
        }
        return b;
    }

    @Override
    public final void setLifecycleOwner(final InfoFragment lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.write(20);
        super.MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so flags set by another thread during
            // this pass stay pending for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InfoFragment mLifecycleOwner = this.mLifecycleOwner;
        // Only bit 2 causes work, and nothing in this class sets it again, so the listener is
        // attached once.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.mContainer.setOnClickListener(this.mCallback1);
        }
    }

    // Pops the back stack to the stored entry; closes the activity when that is not possible.
    @Override
    public final void onClick(final int n, final View view) {
        final InfoFragment mLifecycleOwner = this.mLifecycleOwner;
        if (mLifecycleOwner != null) {
            // The entry name comes from the owner's fourth delegated property, and when it is null
            // the click goes straight to finishing the activity.
            final String string = (String) mLifecycleOwner.backStackNameDelegate.getValue((isStructEnd) mLifecycleOwner,
                    InfoFragment.delegatedProperties[3]);
            if (string != null) {
                final isScalarValue activity = mLifecycleOwner.getActivity();
                final Unit instance = null;
                Unit instance2;
                if (activity != null) {
                    final treeAsTokens supportFragmentManager = activity.getSupportFragmentManager();
                    instance2 = instance;
                    if (supportFragmentManager != null) {
                        supportFragmentManager.MediaBrowserCompatCustomActionResultReceiver(supportFragmentManager.new MediaBrowserCompatItemReceiver(string, -1, 0), false);
                        instance2 = Unit.INSTANCE;
                    }
                }
                else {
                    instance2 = null;
                }
                // This is non-null only when an activity and its fragment manager both existed and
                // the pop was requested. Otherwise the click falls through to finish().
                if (instance2 != null) {
                    return;
                }
            }
            final Activity activity2 = mLifecycleOwner.getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
    }

    @Override
    public final boolean write(final int n, final Object o, final int n2) {
        return false;
    }
}
