package o;

/**
 * The model a bound report layout shows.
 */
public interface ReportModel {
}
