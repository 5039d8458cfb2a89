/*
 * Shared base for a binding that exposes two input fields, an action button and a frame to
 * callers, and keeps the content and title views private. Subclasses implement setModel and store
 * the model in the protected field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.InputField;

public abstract class BindingBase extends ViewDataBinding {
    private ContentHolder contentHolder;
    public final InputField inputOtp;
    public final InputField inputUserId;
    protected Model model;
    private TitleHolder titleHolder;
    public final ActionButton button;
    public final FrameHolder frame;

    public abstract void setModel(Model model);

    protected BindingBase(Object obj, View view, InputField inputField, InputField inputField2, ActionButton actionButton, ContentHolder contentHolder, FrameHolder frameHolder, TitleHolder titleHolder) {
        // The 0 is the number of observable local fields, so no field changes are ever watched.
        super(obj, view, 0);
        this.inputOtp = inputField;
        this.inputUserId = inputField2;
        this.button = actionButton;
        this.contentHolder = contentHolder;
        this.frame = frameHolder;
        this.titleHolder = titleHolder;
    }
}
