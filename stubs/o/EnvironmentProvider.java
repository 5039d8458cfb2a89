// Stand-in for the Play-services measurement SDK's environment interface (not served), under the name
// the app carried it as (o.EnvironmentProvider): what a component of the SDK can reach.
package o;

import android.content.Context;

public interface EnvironmentProvider {
    FloatNode getFloatNode();

    BaseType getBaseType();

    FieldVisibility getFieldVisibility();

    NullProvider getNullProvider();

    Context getContext();
}
