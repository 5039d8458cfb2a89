/*
 * Implements Report without adding any members of its own.
 */
package o;

public final class EmptyReport implements Report {
}
