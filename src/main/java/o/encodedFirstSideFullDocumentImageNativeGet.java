package o;

import java.lang.reflect.InvocationTargetException;

/**
 * A function that applies to some inputs only: canApply tells whether apply may be called for an
 * input. Subclasses that reach their targets by reflection look classes up through
 * getFullDocumentBackImage, the class loader that loaded this class.
 */
public abstract class encodedFirstSideFullDocumentImageNativeGet<T, R> {
    static final ClassLoader getFullDocumentBackImage =
            encodedFirstSideFullDocumentImageNativeGet.class.getClassLoader();

    protected abstract boolean canApply(T t);

    protected abstract R apply(T t) throws IllegalAccessException, InvocationTargetException;
}
