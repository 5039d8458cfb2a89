/*
 * Marker interface with two stateless singleton variants, Writer and Reader.
 */
package o

interface AccessMode {
    object Writer : AccessMode
    object Reader : AccessMode
}
