package o;

public interface StringMatcher {
    /**
     * Returns true when the given string satisfies this matcher.
     */
    boolean matches(String str);
}
