package o;

/**
 * Priority of a queued event; PriorityMapper turns it into the number that is stored.
 */
public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
