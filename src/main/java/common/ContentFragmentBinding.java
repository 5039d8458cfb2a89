/*
 * Abstract data-binding class for a layout that holds a ContentPanel and a ContentModel. inflate
 * calls BindingSetup.prepare first, then inflates the layout without attaching it to viewGroup.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ContentPanel;
import model.ContentModel;
import o.BindingSetup;

public abstract class ContentFragmentBinding extends ViewDataBinding {
    private ContentModel construct;
    public final ContentPanel fields;

    protected ContentFragmentBinding(Object obj, View view, ContentPanel contentPanel, ContentModel contentModel) {
        super(obj, view, 0);
        this.fields = contentPanel;
        this.construct = contentModel;
    }

    public static ContentFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingSetup.prepare();
        // 2131558559 is the layout resource id
        return (ContentFragmentBinding) inflateInternal(layoutInflater, 2131558559, viewGroup, false, null);
    }
}
