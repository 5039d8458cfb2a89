// Stand-in for the Play-services flag supplier as the app carried it under this name: hands out one
// value (core.ValueSupplier).
package app;

public interface ValueSource extends core.ValueSupplier {
}
