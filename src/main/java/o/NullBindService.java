/*
 * Service whose onBind returns null, so binding yields no IBinder.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NullBindService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
