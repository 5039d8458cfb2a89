package core;

/**
 * The URL of a service, as text.
 */
public final class ServiceUrl {
    private final String url;

    public ServiceUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
