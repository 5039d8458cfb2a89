/*
 * Data binding for a validation layout with a root container, a title, an image, a description, a
 * button description and a validate button. The constructor locates six views, hands five of them
 * to the superclass, tags the root with this binding and marks it dirty; MediaMetadataCompat
 * reports true until read() zeroes the flags.
 */
package app;

import o.StyledTextView;
import o.StyledButton;
import o.StyledImageView;
import o.StyledLayout;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class ValidationBindingImpl extends ValidationBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final StyledLayout rootLayout;

    @Override
    public final boolean write(int fieldId, Object value, int changeId) {
        return false;
    }

    public ValidationBindingImpl(getCurrentName bindingComponent, View view) {
        // 6 is the view count: index 0 is the root, and viewsWithIds assigns indexes 1 to 5.
        this(bindingComponent, view, IJ_(bindingComponent, view, 6, null, viewsWithIds));
    }

    private ValidationBindingImpl(getCurrentName bindingComponent, View view, Object[] views) {
        // The superclass receives the views in index order 4, 3, 2, 1, 5: button description,
        // description, image, title, then the validate button.
        super(bindingComponent, view, (StyledTextView) views[4], (StyledTextView) views[3], (StyledImageView) views[2], (StyledTextView) views[1], (StyledButton) views[5]);
        this.rootLayout = (StyledLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean read(int variableId, Object value) {
        return true;
    }

    static {
        // The title and image ids come from the library's R class, the rest from the app's own R
        // class.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.description, 3);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.buttonDescription, 4);
        viewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.validateButton, 5);
    }
}
