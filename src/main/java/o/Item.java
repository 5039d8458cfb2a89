package o;

/**
 * An item element that an AE action or element lists; the concrete item is a Parcelable that
 * travels with its holder.
 */
public interface Item {
}
