package o;

/**
 * An item that a click hands to its setCurrentSession owner.
 */
public class closeLogFile {
}
