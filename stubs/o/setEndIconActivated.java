// Stand-in for the source the scanning SDK's fraud-check encoder is built over (an internal of the Koin
// module that o.SignalSetup spells out), under the name the app carried it as.
package o;

public interface setEndIconActivated {
}
