/*
 * Wraps one RefreshController, stored privately at construction and never reassigned.
 */
package common;

public final class RefreshControllerRef {
    private RefreshController controller;

    public RefreshControllerRef(RefreshController controller) {
        this.controller = controller;
    }
}
