package o;

/**
 * A flag whose presence in a FlagSet makes PausedNotifier tell its listeners.
 */
public final class RootWindowInsetsFlag {
}
