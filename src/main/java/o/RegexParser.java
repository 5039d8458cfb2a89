package o;

/**
 * The model a bound toolbar shows.
 */
public interface RegexParser {
}
