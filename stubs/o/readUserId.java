// Stand-in for the scanning SDK's signal-data reader (an internal of the Koin module that o.SignalSetup
// spells out), under the name the app carried it as: a reader over the signal-data source it is given.
package o;

public final class readUserId implements writeKeyData {
    final getIntentDataTransferMode source;

    public readUserId(getIntentDataTransferMode source) {
        this.source = source;
    }
}
