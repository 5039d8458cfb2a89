/*
 * Two escape switches, both false by default, readable within the package.
 */
package o;

public final class Latin1Options {
    boolean escapeLow;
    boolean escapeHigh;
}
