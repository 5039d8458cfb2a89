package o;

import android.os.IInterface;

/**
 * The callbacks a TapAndPay service call answers through: its binder goes with the request.
 */
public interface AnnotationMaps extends IInterface {
}
