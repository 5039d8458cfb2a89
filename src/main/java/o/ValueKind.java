/*
 * Enumerates four kinds, AUTO, TEXT, BYTE and NUMERIC, with no data or behaviour.
 */
package o;

public enum ValueKind {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
