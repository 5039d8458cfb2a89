package app;

/** What a ReflectionAccess finds for a class name. */
public interface ClassInfo {
}
