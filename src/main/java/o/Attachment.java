package o;

/**
 * A file attached to a content screen.
 */
public class Attachment {
}
