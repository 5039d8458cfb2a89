/*
 * Combines HasClientOptions with OptionalOptions and adds no methods.
 */
package app;

public interface OptionalClientOptions extends HasClientOptions, ApiDescriptor.ClientOptions.OptionalOptions {
}
