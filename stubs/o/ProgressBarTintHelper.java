// Stand-in for appcompat's progress bar helper, under the name the app carried it as
// (o.ProgressBarTintHelper): it reads a progress bar's indeterminate and progress drawables from its
// attributes (as resources, through o.StyledAttributes) and sets them. Called members only; it does not
// tile bitmap drawables as appcompat does.
package o;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarTintHelper {
    private static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    private final ProgressBar progressBar;

    ProgressBarTintHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes attributes = new StyledAttributes(progressBar.getContext(),
                progressBar.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0));
        Drawable indeterminate = attributes.getTintedDrawable(0);
        if (indeterminate != null) {
            progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = attributes.getTintedDrawable(1);
        if (progress != null) {
            progressBar.setProgressDrawable(progress);
        }
        attributes.array.recycle();
    }
}
