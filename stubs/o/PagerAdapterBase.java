// Stand-in for a pager indicator library's adapter of a pager, under the name the app carried it as:
// what the indicator asks of a pager (its items, the shown position, its listeners) and the listeners
// it registers there (o.DataSetObserverWrapper, o.PageListenerWrapper and o.RefresherWrapper wrap
// them for a ViewPager). Called members only.
package o;

public abstract class PagerAdapterBase {
    /** Told when the pager's data set changes. */
    public interface DataSetListener {
        void onDataChanged();
    }

    /** Told how the pager scrolls and which page it settles on. */
    public interface PageListener {
        void onScrolled(int position, float positionOffset);

        void onSelected(int position);

        void onScrollStateChanged(int state);
    }

    /** Refreshed when the pager's adapter changes. */
    public interface Refresher {
        void refresh();
    }

    /** One item the pager shows. */
    public static class ItemHolder<ITEM> {
        public final ITEM item;

        public ItemHolder(ITEM item) {
            this.item = item;
        }
    }

    /** Shows the items of the adapter. */
    public abstract void setItemsAdapter(BaseItemsAdapter<?, ?> itemsAdapter);

    /** Registers the listener; the answer is the link that unregisters it. */
    public abstract Object registerDataSetListener(DataSetListener listener);

    public abstract void unregisterDataSetListener(Object link);

    /** Registers the listener; the answer is the link that unregisters it. */
    public abstract Object registerPageListener(PageListener listener);

    public abstract void unregisterPageListener(Object link);

    /** Registers the refresher; the answer is the link that unregisters it. */
    public abstract Object registerRefresher(Refresher refresher);

    public abstract void unregisterRefresher(Object link);

    public abstract int getItemCount();

    public abstract int getCurrentPosition();

    public abstract void setCurrentPosition(int position);

    /** Readies the pager before it is shown. */
    public abstract void prepare();
}
