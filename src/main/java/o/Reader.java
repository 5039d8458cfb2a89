/*
 * Closeable source of Result values whose close shuts down the session a subclass supplies.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@RetainedClass
public abstract class Reader implements Closeable {
  /**
   * Package-private constructor, so only classes in package o can extend it.
   */
  Reader() {}

  /**
   * Returns the session that {@link #close()} closes.
   */
  abstract Session session();

  public abstract Result read();

  @Override
  public void close() throws IOException {
    session().close();
  }

  interface Factory {
    Reader read();

    Factory create(Context context);
  }
}
