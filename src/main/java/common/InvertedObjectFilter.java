/*
 * Accepts exactly the objects the base ObjectFilter's accepts() rejects.
 */
package common;

final class InvertedObjectFilter extends ObjectFilter {
    InvertedObjectFilter() {
    }

    @Override
    protected final boolean accepts(Object obj) {
        return !super.accepts(obj);
    }
}
