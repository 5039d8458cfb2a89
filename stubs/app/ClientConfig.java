// Stand-in for Play services' ClientSettings (not served), under the name the app carried it as: the
// settings an API client is made with. Callers only pass it on.
package app;

public final class ClientConfig {
}
