package o;

/**
 * Gives the device capabilities that the token library's error mapping is built with.
 */
public interface CapabilityProvider {
}
