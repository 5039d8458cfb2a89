/*
 * Adapts a ClickTarget to View.OnClickListener: each click calls the static
 * ClickTarget.handleClick with the stored target.
 */
package o;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {
    private ClickTarget proxy;

    public ProxyClickListener(ClickTarget proxy) {
        this.proxy = proxy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.handleClick(this.proxy);
    }
}
