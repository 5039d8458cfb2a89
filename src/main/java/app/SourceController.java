/*
 * Abstract state holder for value-handling code. FloatValueFunction reads valueSource and falls
 * back to defaultFloatVisibility when it is null. Subclasses supply createValue.
 */
package app;

public abstract class SourceController {
    DeferredValue<Boolean> visibleBoolean;
    LinkedReference backReference;
    DeferredValue<Float> defaultFloatVisibility;
    boolean lenient;
    DeferredValue<Float> floatVisibility;
    Injector<InjectedComponent> injector;
    Injector<Integer> intInjector;
    Registration registration;
    boolean required;
    TypeReference.Kind valueType;
    TypeReference valueTypeRef;
    VisibilityConfig.Reader readerVisibility;
    /**
     * Null means no source is attached. FloatValueFunction then queues the value instead of
     * setting it.
     */
    ValueSource valueSource;
    OutputTarget.Writer writer;
    VisibilityConfig getterVisibility;

    abstract ValueSource createValue();
}
