package common;

/**
 * A filter of objects: the base accepts every object; subclasses narrow or invert it.
 */
class ObjectFilter {
    ObjectFilter() {
    }

    protected boolean accepts(Object obj) {
        return true;
    }
}
