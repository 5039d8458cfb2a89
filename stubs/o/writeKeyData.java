// Stand-in for the scanning SDK's signal-data reader type (an internal of the Koin module that
// o.SignalSetup spells out), under the name the app carried it as; o.SignalReaderFactory builds it.
package o;

public interface writeKeyData {
}
