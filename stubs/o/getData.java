// Stand-in for Firebase Installations' PersistedInstallation, under the name o.appendCompletedChunk
// carried it as; only its registration states are used.
package o;

public final class getData {
    private getData() {
    }

    /** Stand-in for PersistedInstallation.RegistrationStatus. */
    public enum IconCompatParcelizer {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }
}
