/*
 * Click listener that sends every click to the static handler of the action view it was built
 * with; which view was clicked is ignored.
 */
package app;

import android.view.View;

import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorActionView;

public final class DecoratorActionClickListener implements View.OnClickListener {
    private AEDecoratorActionView actionView;

    public DecoratorActionClickListener(AEDecoratorActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        AEDecoratorActionView.handleClick(this.actionView);
    }
}
