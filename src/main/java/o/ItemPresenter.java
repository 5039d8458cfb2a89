package o;

/**
 * The presenter that drives a list item binding (o.SessionFilesProvider): the item's title,
 * subtitle, footer, icon and arrow.
 */
public interface ItemPresenter {
}
