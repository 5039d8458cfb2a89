/*
 * Runnable that loads a string value and passes it, or any Exception raised, to the holder's
 * callback.
 */
package app;

public final class LoadValueTask
  implements Runnable
{
  private ValueLoader task;
  private ResultHolder target;
  
  @Override
  public final void run()
  {
    ValueLoader loader = this.task;
    ResultHolder holder = this.target;
    try
    {
      String value = loader.loadValue();
      holder.callback.onSuccess(value);
      return;
    }
    catch (Exception e)
    {
      // An exception thrown by onSuccess itself also lands here.
      holder.callback.onError(e);
    }
  }
  
  public LoadValueTask(ValueLoader task, ResultHolder target)
  {
    this.task = task;
    this.target = target;
  }
}
