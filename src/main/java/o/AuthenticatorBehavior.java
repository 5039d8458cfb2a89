package o;

/**
 * How the authenticators that AuthenticatorFactory builds behave toward the user; the factory keeps
 * the one it is given.
 */
public interface AuthenticatorBehavior {
}
