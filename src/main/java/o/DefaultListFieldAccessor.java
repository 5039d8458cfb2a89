/*
 * Operates on List-valued fields that are read and written through OffsetAccess at a given offset
 * of a message object. makeImmutableListAt makes the stored list read-only, either by swapping in
 * an unmodifiable view or by freezing the list in place. mergeListsAt appends the list at the same
 * offset of another message. Before appending, it swaps in a writable list when the stored one is
 * empty or read-only. Both methods call methods on the stored list, so the field must be non-null.
 */
package o;

import app.AccessMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class DefaultListFieldAccessor extends ListFieldAccessor {
    /**
     * Class of the wrapper that Collections.unmodifiableList returns; isAssignableFrom against it
     * detects fields that already hold such a wrapper.
     */
    private static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private DefaultListFieldAccessor() {
        super(null);
    }

    DefaultListFieldAccessor(AccessMarker marker) {
        super(null);
    }

    /**
     * A LazyList field is replaced by its unmodifiable view. An already wrapped list is left
     * untouched. Any other list is wrapped with Collections.unmodifiableList and stored back.
     */
    @Override
    final void makeImmutableListAt(Object message, long offset) {
        Object immutableList;
        List list = (List) OffsetAccess.getObject(message, offset);
        if (list instanceof LazyList) {
            immutableList = ((LazyList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // A PrimitiveList that is also a ModifiableList is frozen in place with makeImmutable
            // rather than replaced, and freezing is skipped if it is already frozen.
            if ((list instanceof PrimitiveList) && (list instanceof ModifiableList)) {
                ModifiableList modifiableList = (ModifiableList) list;
                if (modifiableList.isModifiable()) {
                    modifiableList.makeImmutable();
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        }
        OffsetAccess.putObject(message, offset, immutableList);
    }

    /**
     * Merges the source field of other into the same field of message. The source list itself is
     * never modified.
     */
    @Override
    final void mergeListsAt(Object message, Object other, long offset) {
        List source = (List) OffsetAccess.getObject(other, offset);
        int size = source.size();
        List target = (List) OffsetAccess.getObject(message, offset);
        // An empty target is replaced by a new writable list of the matching kind, sized for the
        // source.
        if (target.isEmpty()) {
            if (target instanceof LazyList) {
                target = new LazyArrayList(size);
            } else if ((target instanceof PrimitiveList) && (target instanceof ModifiableList)) {
                target = ((ModifiableList) target).mutableCopyWithCapacity(size);
            } else {
                target = new ArrayList(size);
            }
            OffsetAccess.putObject(message, offset, target);
        } else {
            // Read-only targets are copied into writable lists with room for both sides: an
            // unmodifiable wrapper, a frozen ModifiableList primitive list and an
            // UnmodifiableLazyList. Other non-empty targets are appended to directly.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
                ArrayList arrayList = new ArrayList(target.size() + size);
                arrayList.addAll(target);
                OffsetAccess.putObject(message, offset, arrayList);
                target = arrayList;
            } else if (!(target instanceof UnmodifiableLazyList)) {
                boolean isPrimitive = target instanceof PrimitiveList;
                if (isPrimitive && (target instanceof ModifiableList)) {
                    ModifiableList modifiableList = (ModifiableList) target;
                    if (!modifiableList.isModifiable()) {
                        target = modifiableList.mutableCopyWithCapacity(target.size() + size);
                        OffsetAccess.putObject(message, offset, target);
                    }
                }
            } else {
                LazyArrayList lazyArrayList = new LazyArrayList(target.size() + size);
                // The new lazy list is still empty here, so the read-only list's elements are
                // inserted at index 0.
                lazyArrayList.addAll(lazyArrayList.size(), (UnmodifiableLazyList) target);
                OffsetAccess.putObject(message, offset, lazyArrayList);
                target = lazyArrayList;
            }
        }
        int targetSize = target.size();
        int sourceSize = source.size();
        // Elements are appended only when both sides have some.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }
        // When the target is empty, the field ends up holding the source list instance itself, so
        // both messages share one list. For example, target [] and source [a, b] stores source. A
        // non-empty target stays in place, now followed by the source elements.
        Object merged = targetSize > 0 ? target : source;
        OffsetAccess.putObject(message, offset, merged);
    }
}
