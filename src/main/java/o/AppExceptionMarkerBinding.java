/*
 * Abstract data-binding class that keeps the views of its layout, passed in by a generated
 * subclass. The 0 given to ViewDataBinding means no observable local fields are tracked. Only the
 * container and description are public; the reference, spacer and title are stored privately and
 * not read here.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class AppExceptionMarkerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final DescriptionView description;
    private JsonManagedReference mReference;
    private Space spacer;
    private AppTextView title;

    protected AppExceptionMarkerBinding(Object bindingComponent, View root, LinearLayout container, JsonManagedReference reference,
                                     DescriptionView description, Space spacer, AppTextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        mReference = reference;
        this.description = description;
        this.spacer = spacer;
        this.title = title;
    }
}
