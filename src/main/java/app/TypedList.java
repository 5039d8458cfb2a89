/*
 * A List subtype with a nested, empty abstract holder bound to TypedList.
 */
package app;

import java.util.List;

public interface TypedList<T>
extends List<T> {

    static abstract class Holder<T extends TypedList> {
    }
}
