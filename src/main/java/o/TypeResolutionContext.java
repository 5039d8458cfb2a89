/*
 * An explode subclass that wraps each _findDefaultValue in a new _applyAnnotations and passes it
 * to the stored reportProblem's write.
 */
package o;

final class TypeResolutionContext extends explode {
    final reportProblem write;

    TypeResolutionContext(setLocalDefinitions definitions, reportProblem problem) {
        super();
        this.write = problem;
    }

    @Override // o.explode
    public final void IconCompatParcelizer(_findDefaultValue value) {
        _applyAnnotations annotations = new _applyAnnotations(value);
        this.write.write(annotations);
    }
}
