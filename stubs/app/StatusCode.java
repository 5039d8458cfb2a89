package app;

/** Stand-in for a library's status code type (see BaseStatus). */
public interface StatusCode {
}
