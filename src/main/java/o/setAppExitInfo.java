package o;

/**
 * What the order summary binding (o.sendReport) shows.
 */
public interface setAppExitInfo {
}
