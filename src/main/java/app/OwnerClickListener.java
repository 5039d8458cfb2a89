/*
 * Click listener that holds one ClickHost and passes it to the static ClickHost.handleClick on
 * every click, ignoring the view.
 */
package app;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    private ClickHost owner;

    public OwnerClickListener(ClickHost clickHost) {
        this.owner = clickHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.handleClick(this.owner);
    }
}
