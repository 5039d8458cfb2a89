// Stand-in for Firebase Installations' persisted installation entry, under the name the app carried
// it as: an installation's id, registration status, tokens, token lifetime and last error, and the
// builder that makes a changed copy. Called members only.
package o;

public abstract class InstallationEntry {
    public abstract String getFirebaseInstallationId();

    public abstract InstallationStorage.RegistrationStatus getRegistrationStatus();

    public abstract String getAuthToken();

    public abstract String getRefreshToken();

    public abstract long getExpiresInSecs();

    public abstract long getTokenCreationEpochInSecs();

    public abstract String getFisError();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setFirebaseInstallationId(String value);

        public abstract Builder setRegistrationStatus(InstallationStorage.RegistrationStatus status);

        public abstract Builder setAuthToken(String value);

        public abstract Builder setRefreshToken(String value);

        public abstract Builder setExpiresInSecs(long value);

        public abstract Builder setTokenCreationEpochInSecs(long value);

        public abstract Builder setFisError(String value);

        public abstract InstallationEntry build();
    }
}
