/*
 * Empty marker interface that AuthenticatorFactory returns for every authenticator choice.
 */
package o;

public interface Capability {
}
