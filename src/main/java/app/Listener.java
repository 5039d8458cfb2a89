/*
 * Callbacks for when an operation starts and when it yields a result, each given the owner.
 */
package app;

interface Listener {
    void onResult(Operation<?> operation, Owner owner, Outcome<?> outcome);

    void onStart(Operation<?> operation, Owner owner);
}
