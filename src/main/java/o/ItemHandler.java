package o;

/**
 * What an item layout's binding (ItemBindingBase.setData) hands the click on its action view to.
 */
public interface ItemHandler {
    void onItemClick();
}
