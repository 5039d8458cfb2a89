// Stand-in for a Play services internal (not served), under the name the app carried it as: the
// result that a remote callback passes on to its listener holder, made of the value it was handed.
package o;

public final class _applyAnnotations {
    private final _findDefaultValue value;

    public _applyAnnotations(_findDefaultValue value) {
        this.value = value;
    }

    public _findDefaultValue getValue() {
        return value;
    }
}
