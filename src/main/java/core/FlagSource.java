/*
 * Single-method interface that answers a yes-or-no question through check().
 */
package core;

public interface FlagSource {
    boolean check();
}
