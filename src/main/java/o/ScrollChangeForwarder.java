package o;

public final class ScrollChangeForwarder implements ScrollableView.OnScrollChangeListener {
  private ScrollHost host;

  public ScrollChangeForwarder(ScrollHost scrollHost) {
    this.host = scrollHost;
  }

  @Override
  public final void onScrollChange(ScrollableView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    ScrollHost.onScrolled(this.host, view, scrollY);
  }
}
