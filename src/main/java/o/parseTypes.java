/*
 * Binder callback interface that receives the result of a request as a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface parseTypes extends IInterface {

    void onResult(Bundle result);
}
