/*
 * View holder for fragment pages, which passes a null item view to its superclass.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPageHolder extends RecyclerView.ViewHolder {
    protected FragmentPageHolder() {
        super(null);
    }
}
