/*
 * Wraps a camera2 InputConfiguration so callers can hold it as a plain Object and compare it by
 * the framework object's own equality. wrap picks an Impl by SDK level. equals, hashCode, toString
 * and unwrap forward to that Impl, which forwards to the held InputConfiguration.
 */
package o;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigWrapper {

    private final Impl compat;

    private InputConfigWrapper(Impl compat) {
        this.compat = compat;
    }

    public static InputConfigWrapper wrap(Object obj) {
        // Returns null for a null argument and also below API 23, so callers must handle null even
        // for non-null input. A non-InputConfiguration object throws ClassCastException in
        // Api23Impl.
        if (obj == null || Build.VERSION.SDK_INT < 23) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return new InputConfigWrapper(new Api31Impl(obj));
        }
        return new InputConfigWrapper(new Api23Impl(obj));
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof InputConfigWrapper)) {
            return false;
        }
        // Two wrappers are equal when their Impls are, which Api23Impl decides by comparing the
        // underlying configurations.
        return this.compat.equals(((InputConfigWrapper) o).compat);
    }

    @Override
    public final int hashCode() {
        return this.compat.hashCode();
    }

    @Override
    public final String toString() {
        return this.compat.toString();
    }

    public final Object unwrap() {
        return this.compat.unwrap();
    }

    interface Impl {
        Object unwrap();
    }

    static class Api23Impl implements Impl {
        private final InputConfiguration value;

        Api23Impl(Object obj) {
            this.value = (InputConfiguration) obj;
        }

        @Override
        public Object unwrap() {
            return this.value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Impl)) {
                return false;
            }
            // Compares through unwrap against any Impl, so an Api23Impl and an Api31Impl holding
            // equal configurations are equal.
            return Objects.equals(this.value, ((Impl) o).unwrap());
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return this.value.toString();
        }
    }

    static final class Api31Impl extends Api23Impl {
        Api31Impl(Object obj) {
            super(obj);
        }
    }
}
