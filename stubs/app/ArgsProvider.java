// Stand-in for the navigation library's back stack (carried under these names, not served):
// what provides a back-stack entry with its view models' arguments.
package app;

public interface ArgsProvider {
}
