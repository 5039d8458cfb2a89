package app;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * Stand-in for a token library's security request (outside code, not served), carried under this
 * name: the payload of the request, with the security provider and random source to use.
 */
public class ProviderRequest<T> {
    private final T payload;
    private final Provider provider;
    private final SecureRandom random;

    public ProviderRequest(T payload, Provider provider, SecureRandom random) {
        this.payload = payload;
        this.provider = provider;
        this.random = random;
    }
}
