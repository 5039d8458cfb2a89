package o;

public final class Pressable extends OptionSet implements Cloneable {
    /**
     * Returns this type so merges can be chained.
     */
    public final Pressable mergeFrom(BaseOptionSet<?> options) {
        return (Pressable) super.apply(options);
    }

    /**
     * Copies through copy(), not Object.clone.
     */
    @Override
    public final Object clone() {
        return (Pressable) super.copy();
    }
}
