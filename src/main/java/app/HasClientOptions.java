/*
 * Subtype of ClientOptions that adds no methods; AccountOptions and SignInAccountOptions extend
 * it.
 */
package app;

public interface HasClientOptions extends ApiDescriptor.ClientOptions {
}
