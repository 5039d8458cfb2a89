/*
 * Abstract data-binding base for a layout with a title text, an anchored view and an icon; passing
 * 0 to ViewDataBinding declares no observable local fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionFiles extends ViewDataBinding {
    private TextField titleText;
    private ImageView iconView;
    public final JsonManagedReference anchoredView;

    protected SessionFiles(final Object o, final View view, final TextField titleText, final JsonManagedReference anchoredView, final ImageView iconView) {
        super(o, view, 0);
        this.titleText = titleText;
        this.anchoredView = anchoredView;
        this.iconView = iconView;
    }
}
