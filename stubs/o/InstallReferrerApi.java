// Stand-in for the Install Referrer library's service interface (IGetInstallReferrerService; the served
// library names its method otherwise), under the name the app carried it as (o.InstallReferrerApi): asks
// the Play Store for the install referrer details, a bundle in and a bundle out (o.ReferrerService is
// its binder proxy).
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface InstallReferrerApi extends IInterface {
    Bundle requestReferrer(Bundle bundle);
}
