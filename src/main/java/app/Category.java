package app;

/** The kinds of category a CategoryHandler is bound to. */
public enum Category {
    STANDARD
}
