/*
 * A Runnable base class: run calls the subclass's read() and reports any Exception it throws
 * through trySetException on the ArraySerializerBase's completionSource. Instances built with the
 * no-arg constructor have no ArraySerializerBase, so their exceptions are dropped.
 */
package o;

public abstract class TypeParserMyTokenizer implements Runnable {
    public final ArraySerializerBase write;

    public TypeParserMyTokenizer(ArraySerializerBase arraySerializerBase) {
        this.write = arraySerializerBase;
    }

    TypeParserMyTokenizer() {
        this.write = null;
    }

    protected abstract void read();

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught, so Errors still propagate out of run.
        try {
            read();
        } catch (Exception e) {
            ArraySerializerBase arraySerializerBase = this.write;
            if (arraySerializerBase != null) {
                arraySerializerBase.completionSource.trySetException(e);
            }
        }
    }
}
