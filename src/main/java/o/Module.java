/*
 * Release guard: checkReleased throws IllegalStateException after setReleased(true) and stops
 * throwing after setReleased(false). The private and package-private constructors limit subclasses
 * to this package.
 */
package o;

public abstract class Module {
    public abstract void checkReleased();

    abstract void setReleased(boolean z);

    private Module() {
    }

    Module(byte b) {
        this();
    }

    public static final class Releasable extends Module {
        /**
         * volatile makes a release set on one thread visible to checkReleased on another without
         * locking.
         */
        private volatile boolean released;

        public Releasable() {
            super((byte) 0);
        }

        @Override
        public final void setReleased(boolean z) {
            this.released = z;
        }

        @Override
        public final void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
