/*
 * Abstract data-binding base for a PIN entry screen. It holds the bound views and the
 * PinScreenHandler set through setLog. A generated subclass supplies the views positionally
 * through the constructor and decides how setLog triggers a rebind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final CheckBoxView firstCheckBox;
    public final CheckBoxView secondCheckBox;
    public final PinInputView firstView;
    public final PinInputView secondView;
    public final DetectionMode button;
    public final RootContainerView thirdView;
    public final TitleTextView barrier;
    protected PinScreenHandler logData;
    private BarrierView inclusionBinding;
    private JsonManagedReference listenerHolder;

    /**
     * Arguments are assigned by position, not by their names. The fifth argument is stored in
     * firstView and the sixth in secondView, so a subclass must pass the views in exactly this
     * order.
     */
    protected BaseBinding(Object dataBindingComponent, View root, BarrierView firstCheckBoxStub,
                          CheckBoxView firstCheckBox, CheckBoxView secondCheckBox,
                          PinInputView buttonContainer, PinInputView firstView,
                          DetectionMode confirmButton, JsonManagedReference verificalFlipper,
                          RootContainerView secondCheckBoxStub, TitleTextView title) {
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable
        // fields of its own.
        super(dataBindingComponent, root, 0);
        this.inclusionBinding = firstCheckBoxStub;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstView = buttonContainer;
        this.secondView = firstView;
        this.button = confirmButton;
        this.listenerHolder = verificalFlipper;
        this.thirdView = secondCheckBoxStub;
        this.barrier = title;
    }

    /**
     * Implementations store the handler in logData. They are expected to mark the binding dirty so
     * that the next rebind can use it.
     */
    public abstract void setLog(PinScreenHandler arg1);
}
