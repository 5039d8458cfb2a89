/*
 * The constructor finds the five views by id and asks for a first pass. Each setImage marks the
 * binding dirty and requests a rebind. executeBindings then resolves the stored name to a drawable
 * and shows or hides the image view. mDirtyFlags, guarded by the instance lock, is the only state
 * shared between threads.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * ScanViewSegmentedFrameBinding over the views of scan_view_segmented_frame; the segment's image
 * names a drawable of the app, shown above the title (hidden when there is none).
 */
public class ScanViewSegmentedFrameBindingImpl extends ScanViewSegmentedFrameBinding {
    /** Nonzero while a binding pass is pending. */
    private long mDirtyFlags = -1L;

    public ScanViewSegmentedFrameBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                (RecognizerRunnerView) root.findViewById(R.id.recognizerView),
                (TextView) root.findViewById(R.id.titleView),
                (TextView) root.findViewById(R.id.subtitleView),
                root.findViewById(R.id.containerView),
                (ImageView) root.findViewById(R.id.imageView));
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setImage(String image) {
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: any String or null becomes the image. Any other type returns
        // false and changes nothing.
        if (variable == null || variable instanceof String) {
            setImage((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mImage is read, so a setImage that arrives during this
            // pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        String image = mImage;
        // A null name skips the lookup, and getIdentifier returns 0 for a name with no drawable.
        // Both cases clear and hide the image view.
        int resId = image == null ? 0 : imageView.getResources().getIdentifier(image, "drawable",
                imageView.getContext().getPackageName());
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        }
    }
}
