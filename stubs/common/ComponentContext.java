package common;

/**
 * Stand-in for the measurement SDK's component context (Play services, not served): it is told when one of
 * its components is created and when one is initialized.
 */
public interface ComponentContext {
    void onComponentCreated();

    void onComponentInitialized();
}
