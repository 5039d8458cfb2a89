// Stand-in for a Google Play services remote delegate interface, under the name the app carried
// it as: the binder interface that _removeIgnored.getDelegate answers. No Play services run here.
package o;

import android.os.IInterface;

public interface POJOPropertyBuilder4 extends IInterface {
}
