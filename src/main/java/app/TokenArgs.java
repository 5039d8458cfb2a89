/*
 * Marker interface used as the bound for enable-biometrics arguments.
 */
package app;

public interface TokenArgs {
}
