package o;

/**
 * A document part of an AE action, such as the card information and description an activate-card
 * action shows; the concrete part is a Parcelable that travels with its action.
 */
public interface Document {
}
