package o;

/**
 * A source of the token library's error codes (o.ErrorCodeMapper is one).
 */
public interface ErrorCodeSource {
}
