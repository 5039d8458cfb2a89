package o;

/**
 * Adds and removes hasJSONFormat<Integer> listeners for trim-memory callbacks.
 */
public interface TrimMemoryListenerRegistry {
  void addOnTrimMemoryListener(hasJSONFormat<Integer> listener);
  void removeOnTrimMemoryListener(hasJSONFormat<Integer> listener);
}
