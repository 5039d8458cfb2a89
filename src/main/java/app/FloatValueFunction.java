/*
 * Applies a boxed float to a SourceController. If the controller has a value source, the float is
 * set on that source's control at once. Otherwise the call returns a future, and a
 * PendingValueProducer parks it in the controller's defaultFloatVisibility.
 */
package app;

public final class FloatValueFunction implements ValueFunction {
    public final SourceController controller;

    @Override
    public final Object apply(Object obj) {
        SourceController controller2 = this.controller;
        // Anything other than a non-null Float makes this line throw before any controller state
        // is read.
        float floatValue = ((Float) obj).floatValue();
        // The main-thread check comes before valueSource is read, so the null test and the use
        // that follows it happen on one thread.
        ThreadChecks.checkMainThread();
        if (controller2.valueSource != null) {
            return controller2.valueSource.getControl().setValue(floatValue);
        }
        // No source attached yet: keep the value until one is available.
        DeferredValue<Float> deferredValue = controller2.defaultFloatVisibility;
        Float valueOf = Float.valueOf(floatValue);
        ThreadChecks.checkMainThread();
        return FutureAdapter.getFuture(new PendingValueProducer(deferredValue, valueOf));
    }

    public FloatValueFunction(SourceController controller) {
        this.controller = controller;
    }
}
