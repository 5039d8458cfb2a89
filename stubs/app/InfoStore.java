package app;

/** Stand-in for the analytics service's advertising-id info holder (no analytics runs here). */
final class InfoStore {
}
