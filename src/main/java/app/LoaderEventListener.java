/*
 * On each event, calls ValueLoader.access$2000 on the receiver's outer loader, but only while the
 * receiver reports it is pending.
 */
package app;

public final class LoaderEventListener
  implements EventCallback
{
  private ValueLoader.Receiver receiver;
  
  @Override
  public final void onEvent(CallbackEvent event)
  {
    ValueLoader.Receiver current = this.receiver;
    if (current.isPending()) {
      ValueLoader.access$2000(current.this$0);
    }
  }
  
  public LoaderEventListener(ValueLoader.Receiver receiver)
  {
    this.receiver = receiver;
  }
}
