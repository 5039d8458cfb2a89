package app;

/** Stand-in for a library's status category type (see BaseStatus). */
public interface StatusCategory {
}
