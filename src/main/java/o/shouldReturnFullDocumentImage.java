/*
 * Calls a public no-argument method, found by class name and method name, on objects of that class
 * and returns its result. The constructor loads the class through
 * getFullDocumentBackImage.loadClass and resolves the method. Any failure leaves the field null,
 * after which canApply is false for every input.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class shouldReturnFullDocumentImage<T, R> extends encodedFirstSideFullDocumentImageNativeGet<T, R>
{
    private final boolean allowNull;
    private final Method method;
    private final Class<?> targetClass;
    private final Class<?>[] parameterTypes;
    
    public shouldReturnFullDocumentImage(final String s, final String s2) {
        this(s, s2, (byte)0);
    }
    
    private shouldReturnFullDocumentImage(final String className, final String name, final byte ignored) {
        Method foundMethod = null;
        Class<?> foundClass = null;
        try {
            foundClass = getFullDocumentBackImage.loadClass(className);
            foundMethod = null;
            try {
                // A null parameter-type array selects the no-argument overload; getMethod finds
                // public methods, including inherited ones.
                foundMethod = foundClass.getMethod(name, (Class<?>[])null);
            }
            catch (Throwable t) {}
        }
        catch (Throwable t2) {}
        // Both fields may be null here, because every Throwable from loading or lookup was
        // swallowed above.
        this.targetClass = foundClass;
        this.method = foundMethod;
        this.parameterTypes = null;
        this.allowNull = false;
    }
    
    @Override
    protected final boolean canApply(final T t) {
        Class<?> clazz = this.targetClass;
        // Returns true only if the class and the method both resolved and t is an instance of that
        // class; a null t is never an instance, so it gives false.
        if (clazz == null || this.method == null) {
            clazz = null;
        }
        return clazz != null && clazz.isInstance(t);
    }
    
    @Override
    protected final R apply(final T t) throws IllegalAccessException, InvocationTargetException {
        // This step dereferences method without a check, so callers must first get true from
        // canApply. Exceptions thrown by the target method come back wrapped in
        // InvocationTargetException.
        return (R)this.method.invoke(t, (Object[])null);
    }
}
