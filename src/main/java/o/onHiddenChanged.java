package o;

/**
 * An image frame handed out by an image reader.
 */
public interface onHiddenChanged {
}
