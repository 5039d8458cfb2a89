// Stand-in for the scanning SDK's signal-data source (an internal of the Koin module that o.SignalSetup
// spells out), under the name the app carried it as; the signal reader is built over it.
package o;

public interface getIntentDataTransferMode {
}
