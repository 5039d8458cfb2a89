package o;

/**
 * The context a NamedCheck runs in.
 */
public class CheckContext {
}
