package o;

/**
 * A parser of signed tokens, made by a TokenParserBuilder (verifying with the key it was given).
 */
public interface TokenParser {
}
