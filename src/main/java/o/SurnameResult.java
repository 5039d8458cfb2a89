package o;

/**
 * The result a surname provider gives.
 */
public interface SurnameResult {
}
