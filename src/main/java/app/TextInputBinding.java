/*
 * Holds a text input row's button, icon and edit field publicly and its container and spacer
 * privately, along with the presenter a subclass binds; the zero passed to ViewDataBinding
 * registers no observable fields.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter;

public abstract class TextInputBinding extends ViewDataBinding {
    protected AEInputTextPresenter presenter;
    public final InputButton button;
    private InputContainer container;
    public final InputIcon icon;
    public final InputField editText;
    private Space spacer;

    protected TextInputBinding(Object obj, View view, InputButton button2, InputContainer containerView, InputField editText2, Space space, InputIcon iconView) {
        super(obj, view, 0);
        this.button = button2;
        this.container = containerView;
        this.editText = editText2;
        this.spacer = space;
        this.icon = iconView;
    }
}
