package app;

/** Stand-in for the analytics service's debug log buffer (no analytics runs here). */
final class DebugLogBuffer {
}
