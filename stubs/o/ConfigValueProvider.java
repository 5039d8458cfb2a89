// Stand-in for Play services' per-app measurement config source (carried under this name): the stored
// value of a key for an app, or null.
package o;

public interface ConfigValueProvider {
    String getValue(String appId, String key);
}
