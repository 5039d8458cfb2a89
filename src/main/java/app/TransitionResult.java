package app;

/** What a finished transition hands its listeners. */
public interface TransitionResult {
}
