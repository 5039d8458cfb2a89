// Stand-in for Google Play services' Result interface (carried under this name): a result answers its status.
package o;

import com.google.android.gms.common.api.Status;

public interface _findCustomReferenceDeserializer {
    Status IconCompatParcelizer();
}
