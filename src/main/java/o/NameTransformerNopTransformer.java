/*
 * Runnable that, each time it runs, hands its stored boolean flag to the chained object's write
 * method.
 */
package o;

public final class NameTransformerNopTransformer implements Runnable {
    private boolean value;
    private NameTransformerChained chained;

    public NameTransformerNopTransformer(NameTransformerChained chained, boolean z) {
        this.chained = chained;
        this.value = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.chained.write(this.value);
    }
}
