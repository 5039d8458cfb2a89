// Stand-in for a library's result state holding one flag (carried under this name), read by
// o.PressedStates.BooleanAccessor. Called members only.
package o;

public final class FlagState {
    public boolean flag;
}
