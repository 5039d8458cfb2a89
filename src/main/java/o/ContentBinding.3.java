package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    protected ContentBinding(Object obj, View view, IncludedBinding header, PopupBinding popup, IncludedBinding footer, View contentView, ResultBinding result) {
        // Local field count 0: this binding observes no fields of its own.
        super(obj, view, 0);
        this.header = header;
        this.popup = popup;
        this.footer = footer;
        this.contentView = contentView;
        this.result = result;
    }

    /**
     * All views are assigned once in the constructor and never replaced.
     */
    public final View contentView;
    public final IncludedBinding footer;
    public final IncludedBinding header;
    public final PopupBinding popup;
    public final ResultBinding result;
}
