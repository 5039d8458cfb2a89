// Stand-in for Firebase Installations' PersistedInstallationEntry, under the name o.appendCompletedChunk
// carried it as: the stored installation id with its registration state.
package o;

public final class _cloneFormat {
    private final String installationId;
    private final getData.IconCompatParcelizer registrationStatus;

    public _cloneFormat(String installationId, getData.IconCompatParcelizer registrationStatus) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
    }

    /** The installation id (Firebase installation id). */
    public final String IconCompatParcelizer() {
        return installationId;
    }

    /** The registration state of the entry. */
    public final getData.IconCompatParcelizer MediaBrowserCompatItemReceiver() {
        return registrationStatus;
    }
}
