package core;

import java.util.Collections;

/** Stand-in for the protobuf library's empty entry set: an iterable with nothing in it. */
final class EmptyEntrySet {
    private EmptyEntrySet() {
    }

    static <T> Iterable<T> iterable() {
        return Collections.emptyList();
    }
}
