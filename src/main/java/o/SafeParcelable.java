package o;

/**
 * Working state of the hidden-string decoders: the key they decode with
 * ({@link #IconCompatParcelizer}) and the position they are at
 * ({@link #MediaBrowserCompatCustomActionResultReceiver}).
 */
public final class SafeParcelable {
  public int IconCompatParcelizer;
  public int MediaBrowserCompatCustomActionResultReceiver;
}
