/*
 * Forwards a view click to ItemAdapter.ItemHolder.handleClick, passing along the holder and item
 * that were captured at construction.
 */
package o;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private ItemAdapter.Item argument;
    private ItemAdapter.ItemHolder target;

    public ClickHandler(ItemAdapter.ItemHolder holder, ItemAdapter.Item item) {
        this.target = holder;
        this.argument = item;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemHolder.handleClick(this.target, this.argument);
    }
}
