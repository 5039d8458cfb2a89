package o;

/**
 * The model a bound list row shows.
 */
public interface ListItemModel {
}
