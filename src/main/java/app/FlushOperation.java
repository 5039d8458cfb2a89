/*
 * An operation that flushes a DataManager's pending member when it runs and returns null.
 */
package app;

public final class FlushOperation implements Operations.Operation {
    private DataManager problem;

    @Override
    public final Object execute() {
        this.problem.pending.flush();
        return null;
    }

    public FlushOperation(DataManager databaseManager) {
        this.problem = databaseManager;
    }
}
