package app;

/**
 * Describes an Operation (Operation.spec()).
 */
public interface OperationSpec {
}
