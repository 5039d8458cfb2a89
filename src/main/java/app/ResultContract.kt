package app

import android.content.Context
import android.content.Intent

public abstract class ResultContract<I, O> {

  /**
   * Builds the intent that starts the target activity for the given input.
   */
  public abstract fun createIntent(context: Context, input: I): Intent

  /**
   * Turns the result code and the returned intent of the finished activity into the output.
   */
  public abstract fun parseResult(resultCode: Int, intent: Intent?): O

  /**
   * Returns a result that is available without starting the activity, or null if there is none.
   * This default implementation always returns null.
   */
  public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
    return null
  }

  /**
   * Holds a result that is available without starting the activity.
   *
   * @param <T> Type of the result
   */
  public class SynchronousResult<T>(public val value: T)
}
