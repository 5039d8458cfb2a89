/*
 * Adapts a View long click to the presenter's static handleLongClick, passing the stored presenter
 * rather than the clicked view.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter;

public final class PresenterLongClickListener implements View.OnLongClickListener {
    private AEDecoratorLongClickActionPresenter presenter;

    public PresenterLongClickListener(AEDecoratorLongClickActionPresenter aEDecoratorLongClickActionPresenter) {
        this.presenter = aEDecoratorLongClickActionPresenter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The handler's boolean becomes the flag that tells Android the long click was consumed.
        return AEDecoratorLongClickActionPresenter.handleLongClick(this.presenter);
    }
}
