package o;

/**
 * Marks a component of the scanning engine (a reader, a licence expiry).
 */
public interface BaseComponent {
}
