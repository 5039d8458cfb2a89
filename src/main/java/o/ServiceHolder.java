/*
 * Looks up the getPathName entry in the given quirk set once, at construction, and keeps it.
 */
package o;

public final class ServiceHolder {
    public final getPathName service;

    public ServiceHolder(QuirkSet serviceLocator) {
        this.service = serviceLocator.get(getPathName.class);
    }
}
