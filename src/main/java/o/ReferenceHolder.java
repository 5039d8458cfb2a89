/*
 * Holds a register method, an unregister method and a destroy callback, assembled through a fluent
 * Builder. The builder collects register and unregister functions plus a ListenerHolder, which is
 * a TwoArgConsumer over a client and a CompletionSource. build() checks them and wraps them in
 * BuilderRegisterMethod and BuilderUnregisterMethod. Each wrapper receives the builder itself,
 * along with the holder or its key. The static registerOf and unregisterOf read the two functions
 * back off a builder.
 */
package o;

public final class ReferenceHolder<A extends ApiDefinition.Client, L> {
    public final UnregisterMethod holder;
    public final Runnable onDestroy;
    public final RegisterMethod<A, L> register;

    /**
     * The constructor is package-private, so code outside package o can only get instances from
     * Builder.build.
     */
    ReferenceHolder(RegisterMethod propertyRegistration, UnregisterMethod holder,
            Runnable onDestroy) {
        this.register = propertyRegistration;
        this.holder = holder;
        this.onDestroy = onDestroy;
    }

    public static <A extends ApiDefinition.Client, L> Builder<A, L> builder() {
        return new Builder<>();
    }

    public static final class Builder<A extends ApiDefinition.Client, L> {
        public ListenerHolder holder;
        private boolean enabled;
        private BuilderItem[] items;
        private Runnable onDestroy;
        public TwoArgConsumer registerFunction;
        public TwoArgConsumer unregisterFunction;
        /**
         * Stays 0 unless setCode is called.
         */
        public int code;

        private Builder() {
            // No method here changes onDestroy or enabled. Every holder built gets
            // Callbacks.DEFAULT_RUNNABLE and an enabled value of true.
            this.onDestroy = Callbacks.DEFAULT_RUNNABLE;
            this.enabled = true;
        }

        public final Builder<A, L> holder(ListenerHolder<L> holder) {
            this.holder = holder;
            return this;
        }

        public final Builder<A, L> unregisterFunction(TwoArgConsumer<A, CompletionSource<Boolean>> unregisterFunction) {
            this.unregisterFunction = unregisterFunction;
            return this;
        }

        public final Builder<A, L> registerFunction(TwoArgConsumer<A, CompletionSource<Void>> registerFunction) {
            this.registerFunction = registerFunction;
            return this;
        }

        /**
         * The checks run in a fixed order, so only the first missing piece is reported. A holder
         * whose key is null fails with NullPointerException, not IllegalArgumentException.
         */
        public final ReferenceHolder<A, L> build() {
            if (this.registerFunction == null) {
                throw new IllegalArgumentException("Must set register function");
            } else if (this.unregisterFunction == null) {
                throw new IllegalArgumentException("Must set unregister function");
            } else if (this.holder == null) {
                throw new IllegalArgumentException("Must set holder");
            } else {
                ListenerHolder.Key key = this.holder.key;
                if (key == null) {
                    throw new NullPointerException("Key must not be null");
                }

                // The enabled flag and code are passed by value, so the register wrapper keeps the
                // values current at build time. The unregister wrapper gets the key read at the
                // same moment.
                boolean enabled = this.enabled;
                int code = this.code;
                ListenerHolder holder1 = this.holder;
                return new ReferenceHolder<>(new BuilderRegisterMethod(this, holder1, null, enabled, code),
                        new BuilderUnregisterMethod(this, key), this.onDestroy);
            }
        }

        // The argument is not used; the code is always 2155.
        public final Builder<A, L> setCode(int uuid) {
            this.code = 2155;
            return this;
        }

        /**
         * These static accessors let package code read a builder's functions, since the builder
         * object itself is handed to the wrappers.
         */
        static TwoArgConsumer unregisterOf(Builder builder) {
            return builder.unregisterFunction;
        }

        static TwoArgConsumer registerOf(Builder builder) {
            return builder.registerFunction;
        }
    }
}
