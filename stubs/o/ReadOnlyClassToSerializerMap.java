// Stand-in for a Google Play services internal: the builder of the TapAndPay API's clients (FilterProvider).
// No Play services run here, so it builds no client.
package o;

public final class ReadOnlyClassToSerializerMap extends ApiDefinition.ClientBuilder<ApiDefinition.Client, Object> {
}
