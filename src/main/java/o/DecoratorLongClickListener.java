/*
 * Adapts a long-click decorator to View.OnLongClickListener: each long click calls the decorator's
 * static handler with the stored decorator and returns its result, which tells Android whether the
 * event was consumed.
 */
package o;

import android.view.View;

import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorLongClickActionView;

public final class DecoratorLongClickListener implements View.OnLongClickListener {
    private AEDecoratorLongClickActionView decorator;

    public DecoratorLongClickListener(AEDecoratorLongClickActionView decorator) {
        this.decorator = decorator;
    }

    @Override
        public final boolean onLongClick(View view) {
            return AEDecoratorLongClickActionView.handleLongClick(decorator);
        }
}
