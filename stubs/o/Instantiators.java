// Stand-in for a library's message target on a looper, under the name the app carried it as
// (o.Instantiators): o.InstantiatorHandler hands it every message of its looper.
package o;

import android.os.Message;

public interface Instantiators {
    void dispatchMessage(Message message);
}
