package common;

/** Stand-in for a scope of the measurement SDK's script engine, in which methods are called. */
public final class Scope {
}
