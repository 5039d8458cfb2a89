// Stand-in for Firebase Installations' persisted installation store, under the name the app carried
// it as: only its registration status type is named by the callers, none of its values.
package o;

public final class InstallationStorage {
    private InstallationStorage() {
    }

    public enum RegistrationStatus {
    }
}
