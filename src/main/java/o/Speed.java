/*
 * Immutable bundle of scale, text delegate, repeat count and flags, with a mutable Builder that
 * starts from defaults or copies an existing Speed.
 */
package o;

public final class Speed {
    public final int flags;
    public final RepeatCount repeatCount;
    public final Scale scale;
    public final TextDelegate textDelegate;

    public static final class Builder {
        public int flags = 0;
        public RepeatCount repeatCount = null;
        /**
         * A fresh Builder sets scale to Scale.DEFAULT, leaves the other references null and flags
         * at 0.
         */
        public Scale scale = Scale.DEFAULT;
        public TextDelegate textDelegate = null;

        public Builder(Speed speed) {
            this.scale = speed.scale;
            this.textDelegate = speed.textDelegate;
            this.repeatCount = speed.repeatCount;
            this.flags = speed.flags;
        }

        public Builder() {
        }
    }

    public Speed(Scale scale, TextDelegate textDelegate, RepeatCount repeatCount, int flags) {
        this.scale = scale;
        this.textDelegate = textDelegate;
        this.repeatCount = repeatCount;
        this.flags = flags;
    }
}
