/*
 * Click listener that captures an ItemClickHost and an index when it is built and forwards both on
 * every click.
 */
package app;

import android.view.View;

public final class FileIndexClickListener implements View.OnClickListener {
    private ItemClickHost file;
    private int index;

    public FileIndexClickListener(ItemClickHost itemClickHost, int i) {
        this.file = itemClickHost;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, so the target comes only from the captured host and index.
        ItemClickHost.handleItemClick(this.file, this.index);
    }
}
