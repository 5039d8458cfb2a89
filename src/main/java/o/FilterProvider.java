/*
 * Builds one static ApiDefinition at class load from a new client key and serializer map, named
 * "TapAndPay.TAP_AND_PAY_API", and declares a no-argument callback interface.
 */
package o;

public abstract class FilterProvider {
    public static final ApiDefinition API;

    static {
        ApiDefinition.ClientKey clientKey = new ApiDefinition.ClientKey<>();
        ReadOnlyClassToSerializerMap map = new ReadOnlyClassToSerializerMap();
        API = new ApiDefinition<>("TapAndPay.TAP_AND_PAY_API", map, clientKey);
    }

    public interface Callback {
        void onResult();
    }
}
