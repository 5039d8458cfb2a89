/*
 * Package-private concrete subclass of BaseEntry that adds no members of its own.
 */
package app;

import o.BaseEntry;

final class PlainEntry extends BaseEntry {
}
