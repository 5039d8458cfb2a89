/*
 * An operation that writes one encoded item through a DataManager's store when it runs. It returns
 * whatever store.put returns.
 */
package app;

public final class PutOperation implements Operations.Operation {
    private DataManager problem;
    private EncodedItem encoded;

    @Override
    public final Object execute() {
        return this.problem.store.put(this.encoded);
    }

    public PutOperation(DataManager date, EncodedItem jdkDatatypeModule) {
        this.problem = date;
        this.encoded = jdkDatatypeModule;
    }
}
