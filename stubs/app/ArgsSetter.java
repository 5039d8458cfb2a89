// Stand-in for the navigation library's back stack (carried under these names, not served):
// what sets the arguments of a restored back-stack entry.
package app;

public interface ArgsSetter {
}
