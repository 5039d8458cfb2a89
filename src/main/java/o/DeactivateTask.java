/*
 * Runnable that, when run, switches its target to inactive through setActive(false).
 */
package o;

public final class DeactivateTask implements Runnable {
    private NameTransformerChained target;

    public DeactivateTask(NameTransformerChained target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.setActive(false);
    }
}
