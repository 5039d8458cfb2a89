/*
 * Immutable key built from a creator, an option and a tag. Equality covers all three, and the hash
 * is computed once at construction. Keys come only from create, whose generics tie the option type
 * to the creator's type parameter.
 */
package o;

import java.util.Arrays;

public final class CreatorKey<O extends _addExplicitAnyCreator.read> {
    public final _addExplicitAnyCreator creator;
    private final _addExplicitAnyCreator.read option;
    private final String tag;
    private final int hash;

    private CreatorKey(_addExplicitAnyCreator creator, _addExplicitAnyCreator.read option, String tag) {
        this.creator = creator;
        this.option = option;
        this.tag = tag;
        // All three fields are final, so the cached hash stays consistent with equals.
        // Arrays.hashCode accepts null members.
        this.hash = Arrays.hashCode(new Object[]{this.creator, this.option, this.tag});
    }

    public static <O extends _addExplicitAnyCreator.read> CreatorKey<O> create(_addExplicitAnyCreator<O> creator, O option, String tag) {
        return new CreatorKey<>(creator, option, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreatorKey)) {
            return false;
        }
        CreatorKey other = (CreatorKey) obj;
        // A member matches when both sides are the same reference (including both null) or equals
        // agrees. For example, two keys with null tags and equal creators and options are equal.
        if ((this.creator == other.creator || this.creator != null && this.creator.equals(other.creator))
                && (this.option == other.option || this.option != null && this.option.equals(other.option))
                && (this.tag == other.tag || this.tag != null && this.tag.equals(other.tag))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
