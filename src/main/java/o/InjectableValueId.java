/*
 * Immutable holder of a name, a value and a boolean. isFlag returns the constructor's last
 * argument, not its third.
 */
package o;

public final class InjectableValueId {
    private final boolean flag;
    private final String value;
    private final String name;

    final boolean isFlag() {
        return this.flag;
    }

    final String getValue() {
        return this.value;
    }

    final String getName() {
        return this.name;
    }

    public InjectableValueId(final String name, final String value, boolean flag, int intflag, final boolean b) {
        this.name = name;
        this.value = value;
        this.flag = b;
    }
}
