package o;

public abstract class FilterProvider {
    public static final TapAndPayApi API;

    static {
        TapAndPayApi.ClientKey clientKey = new TapAndPayApi.ClientKey<>();
        ReadOnlyClassToSerializerMap map = new ReadOnlyClassToSerializerMap();
        // Built once when the class loads, then shared through the static API field.
        API = new TapAndPayApi<>("TapAndPay.TAP_AND_PAY_API", map, clientKey);
    }

    public interface Callback {
        void onResult();
    }
}
