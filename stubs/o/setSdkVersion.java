// Stand-in for a dependency of the scanning SDK's signal metadata (an internal of the Koin module that
// o.SignalSetup spells out), under the name the app carried it as; only resolved and handed on.
package o;

public interface setSdkVersion {
}
