package o;

import android.view.ViewStub;

/**
 * Holds a layout's ViewStub (the form in which a binding keeps a ViewStub; GroupCollapsiblePaymentBinding
 * holds one).
 */
public final class StubBinding {
    private final ViewStub viewStub;

    public StubBinding(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }
}
