/*
 * Plain mutable holder of three public int fields with no behavior.
 */
package o;

public final class DynamiteApi {
  public int MediaBrowserCompatCustomActionResultReceiver;
  
  public int RemoteActionCompatParcelizer;
  
  public int read;
}
