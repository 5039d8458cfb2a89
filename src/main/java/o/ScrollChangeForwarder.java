/*
 * Listens for scroll changes on a NestedScrollView and hands only the view and the new vertical
 * offset to a static handler on the held ScrollHost; the horizontal and previous offsets are
 * dropped.
 */
package o;

import androidx.core.widget.NestedScrollView;

public final class ScrollChangeForwarder implements NestedScrollView.OnScrollChangeListener {
  private ScrollHost host;

  public ScrollChangeForwarder(ScrollHost scrollHost) {
    this.host = scrollHost;
  }

  @Override
  public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    ScrollHost.onScrolled(this.host, view, scrollY);
  }
}
