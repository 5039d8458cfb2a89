/*
 * Abstract data binding for a layout with a primary button section, a body content binding and a
 * footer section, all fixed at construction, plus a BindingModel variable named header. inflate
 * resolves the default component first, then inflates the layout resource and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.BindingModel;

public abstract class LayoutInflatedBinding extends ViewDataBinding {
    public final ContentBinding body;
    public final SectionBinding footer;
    protected BindingModel header;
    public final SectionBinding primaryButton;

    protected LayoutInflatedBinding(Object obj, View view, SectionBinding sectionBinding, ContentBinding contentBinding, SectionBinding sectionBinding2) {
        // Passes zero observable local fields to the base class.
        super(obj, view, 0);
        this.primaryButton = sectionBinding;
        this.body = contentBinding;
        this.footer = sectionBinding2;
    }

    public static LayoutInflatedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // layout resource id
        return (LayoutInflatedBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558541, viewGroup, false, null);
    }
}
