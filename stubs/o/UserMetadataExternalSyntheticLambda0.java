// Stand-in for the scanning SDK's signal metadata (an internal of the Koin module that o.SignalSetup
// spells out), under the name the app carried it as.
package o;

public interface UserMetadataExternalSyntheticLambda0 {
}
