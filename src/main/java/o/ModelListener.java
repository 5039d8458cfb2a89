package o;

/** Told when the user taps an action item, with the item's model. */
public interface ModelListener {
    void onModelClick(ButtonElement.Item.BindingModel model);
}
