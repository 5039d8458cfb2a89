package app;

/** What a failed transition hands its listeners. */
public interface TransitionFailure {
}
