/*
 * Declares a condition that callers query through isSatisfied for a true or false answer.
 */
package app;

public interface Check {
    boolean isSatisfied();
}
