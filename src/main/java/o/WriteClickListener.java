/*
 * Click listener that ignores the clicked view and passes each click to ClickTarget.handleClick
 * with its stored target.
 */
package o;

import android.view.View;

public final class WriteClickListener implements View.OnClickListener {

    private ClickTarget target;

    public WriteClickListener(ClickTarget panelAnimationDelegate) {
        this.target = panelAnimationDelegate;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
