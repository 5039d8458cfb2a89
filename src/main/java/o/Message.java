package o;

/**
 * A message that a Controller handles and shows.
 */
public class Message {
}
