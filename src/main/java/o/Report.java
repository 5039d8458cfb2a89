package o;

/**
 * A report; implementations add the data they carry.
 */
public interface Report {
}
