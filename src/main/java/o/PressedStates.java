/*
 * Groups a result callback with two ValueAccessor subtypes; each casts the inherited value to its
 * own state type and reads one field from it.
 */
package o;

import java.util.List;

public interface PressedStates {

    public interface Callback<TResult> {
        void onResult(TResult tresult);
    }

    public static final class ShapeListAccessor extends ValueAccessor<ShapeListState> {
        public final List<ShapeModel> getShapes() {
            return ((ShapeListState) value).shapes;
        }
    }

    public static final class BooleanAccessor extends ValueAccessor<FlagState> {
        public final boolean isSet() {
            return ((FlagState) value).flag;
        }
    }
}
