package common;

/**
 * Context a MessageBuilder reads bytes with.
 */
public class ParseContext {
}
