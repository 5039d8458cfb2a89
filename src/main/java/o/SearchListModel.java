package o;

/**
 * The model that handles a bound search list.
 */
public interface SearchListModel {
}
