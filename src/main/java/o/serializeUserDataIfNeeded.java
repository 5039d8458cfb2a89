package o;

/**
 * The item that the detection-mode layout's binding ({@link createAppData}) is given through
 * setItem and keeps; the layout reads none of its members.
 */
public class serializeUserDataIfNeeded {
}
