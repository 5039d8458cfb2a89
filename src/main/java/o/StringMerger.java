/*
 * A single-method contract that produces one string from two given strings.
 */
package o;

interface StringMerger {
    String combine(String first, String second);
}
