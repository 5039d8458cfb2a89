package o;

/** Two values that belong together, e.g. the "l" and "t" claims of a verified token. */
public final class setDateSeparatorChars<F, S> {
  public final F first;
  public final S second;

  public setDateSeparatorChars(F first, S second) {
    this.first = first;
    this.second = second;
  }
}
