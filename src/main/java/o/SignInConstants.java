/*
 * Declares two client keys, two client builders, and profile and email scopes, then pairs a name,
 * builder and key into two ApiDefinitions.
 */
package o;

public final class SignInConstants {
    public static final ApiDefinition.ClientKey signInClientBuilder = new ApiDefinition.ClientKey<>();
    public static final ApiDefinition.ClientKey internalClientBuilder = new ApiDefinition.ClientKey<>();
    public static final ApiDefinition.ClientBuilder signInClientFactory = new SignInClientBuilder();
    static final ApiDefinition.ClientBuilder internalClientFactory = new InternalSignInClientBuilder();
    public static final com.google.android.gms.common.api.Scope profileScope = new com.google.android.gms.common.api.Scope("profile");
    public static final com.google.android.gms.common.api.Scope emailScope = new com.google.android.gms.common.api.Scope("email");
    /**
     * Static fields initialize in textual order, so these definitions must stay below the keys and
     * builders they reference, or they would capture null.
     */
    public static final ApiDefinition signInApi = new ApiDefinition<>("SignIn.API", signInClientFactory, signInClientBuilder);
    public static final ApiDefinition internalApi = new ApiDefinition<>("SignIn.INTERNAL_API", internalClientFactory, internalClientBuilder);
}
