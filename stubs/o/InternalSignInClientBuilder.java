// Stand-in for a Google Play services internal: the builder of the internal sign-in API's clients (SignInConstants).
// No Play services run here, so it builds no client.
package o;

public final class InternalSignInClientBuilder extends ApiDefinition.ClientBuilder<ApiDefinition.Client, Object> {
}
