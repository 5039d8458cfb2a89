package o;

import android.view.ViewGroup;

/**
 * A factory for creating a view holder.
 */
interface ViewHolderFactory {
    /**
     * Creates a view holder for the given container.
     *
     * @param container Container object
     */
    ItemViewHolder createViewHolder(ViewGroup container);
}
