/*
 * Supplies a default implementation as an untyped object that callers must cast.
 */
package o;

interface DefaultImplProvider {
    Object getDefaultImpl();
}
