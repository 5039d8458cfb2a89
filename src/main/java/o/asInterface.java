package o;

/** The running state of {@link EmailParser}'s table lookup: position, count and last characters. */
public final class asInterface {
  public int RemoteActionCompatParcelizer;

  public int IconCompatParcelizer;

  public char MediaBrowserCompatCustomActionResultReceiver;

  public char read;
}
