/*
 * Base data binding for a layout with one action view, kept as a final field set once by the
 * constructor.
 */
package app;

import o.ActionView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final ActionView actionView;

    protected ActionBarBinding(Object obj, View view, ActionView actionView) {
        super(obj, view, 0);
        this.actionView = actionView;
    }
}
