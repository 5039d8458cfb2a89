/*
 * Declares one method, write, which takes no arguments and returns nothing.
 */
package o;

interface ValueWriter {
    void write();
}
