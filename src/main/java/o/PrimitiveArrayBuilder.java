/*
 * A persisted installation entry held in seven final fields, with getters and with equals,
 * hashCode and toString over every field. The nested Builder either copies an existing entry or
 * starts empty. Each setter returns the builder for chaining, and build checks that
 * registrationStatus, expiresInSecs and tokenCreationEpochInSecs are set before calling the
 * constructor. Only setRegistrationStatus rejects null; the string fields may stay null and are
 * compared null-safely.
 */
package o;

final class PrimitiveArrayBuilder extends InstallationEntry {
	private final String authToken;
	private final long expiresInSecs;
	private final String fisError;
	private final String firebaseInstallationId;
	private final InstallationStorage.RegistrationStatus registrationStatus;
	private final String refreshToken;
	private final long tokenCreationEpochInSecs;

	/**
	 * The trailing byte is ignored. This package-visible constructor just forwards to the private
	 * one, and Builder.build calls it.
	 */
	PrimitiveArrayBuilder(String firebaseInstallationId, InstallationStorage.RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError, byte unused) {
		this(firebaseInstallationId, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
	}

	/**
	 * Stores values as given. registrationStatus must be non-null, because equals and hashCode
	 * call methods on it.
	 */
	private PrimitiveArrayBuilder(String firebaseInstallationId, InstallationStorage.RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
		this.firebaseInstallationId = firebaseInstallationId;
		this.registrationStatus = registrationStatus;
		this.authToken = authToken;
		this.refreshToken = refreshToken;
		this.expiresInSecs = expiresInSecs;
		this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
		this.fisError = fisError;
	}

	@Override
	public final String getFirebaseInstallationId() {
		return this.firebaseInstallationId;
	}

	@Override
	public final InstallationStorage.RegistrationStatus getRegistrationStatus() {
		return this.registrationStatus;
	}

	@Override
	public final String getAuthToken() {
		return this.authToken;
	}

	@Override
	public final String getRefreshToken() {
		return this.refreshToken;
	}

	@Override
	public final long getExpiresInSecs() {
		return this.expiresInSecs;
	}

	@Override
	public final long getTokenCreationEpochInSecs() {
		return this.tokenCreationEpochInSecs;
	}

	@Override
	public final String getFisError() {
		return this.fisError;
	}

	@Override
	public final String toString() {
		// Lists fields in the same order that equals and hashCode use. Null strings print as
		// "null".
		return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.fisError + "}";
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any InstallationEntry is accepted and compared through its getters, so another
		// implementation with matching values counts as equal.
		if (obj instanceof InstallationEntry) {
			InstallationEntry entry = (InstallationEntry) obj;
			String value = this.firebaseInstallationId;
			// Strings use the null-safe pattern: two nulls match, and one null against a value
			// does not. registrationStatus is compared directly because it is required.
			if ((value == null ? entry.getFirebaseInstallationId() == null : value.equals(entry.getFirebaseInstallationId())) && this.registrationStatus.equals(entry.getRegistrationStatus())) {
				String token = this.authToken;
				// token is reassigned to refreshToken partway through the condition. The two longs
				// are compared with ==.
				if ((token == null ? entry.getAuthToken() == null : token.equals(entry.getAuthToken())) && ((token = this.refreshToken) == null ? entry.getRefreshToken() == null : token.equals(entry.getRefreshToken())) && this.expiresInSecs == entry.getExpiresInSecs() && this.tokenCreationEpochInSecs == entry.getTokenCreationEpochInSecs()) {
					value = this.fisError;
					if (value == null ? entry.getFisError() == null : value.equals(entry.getFisError())) {
						return true;
					}
				}
			}
			// Reached when any field after the first check differs.
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		String value = this.firebaseInstallationId;
		int fisErrorHash = 0;
		// Each step computes h = (h * 1000003) ^ fieldHash, seeded with idHash ^ 1000003, and null
		// strings contribute 0. For example, with a null id and status hash s, h becomes (1000003
		// * 1000003) ^ s before authToken is folded in.
		int hashCode = (((((((value == null ? 0 : value.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
		long expires = this.expiresInSecs;
		// Folds the high 32 bits onto the low ones, as Long.hashCode does. For example, 3600 has
		// no high bits, so it hashes to 3600.
		int expiresHash = (int) (expires ^ (expires >>> 32));
		long created = this.tokenCreationEpochInSecs;
		hashCode = (hashCode * 1000003) ^ expiresHash;
		hashCode = (hashCode * 1000003) ^ ((int) (created ^ (created >>> 32)));
		String error = this.fisError;
		if (error != null) {
			fisErrorHash = error.hashCode();
		}
		return (hashCode * 1000003) ^ fisErrorHash;
	}

	@Override
	public final InstallationEntry.Builder toBuilder() {
		// The builder is pre-filled with this entry's values, so fields left unset keep them.
		return new Builder(this, (byte) 0);
	}

	static final class Builder extends InstallationEntry.Builder {
		private String authToken;
		private String firebaseInstallationId;
		private String fisError;
		/**
		 * Boxed so that null can mean unset, which build checks for.
		 */
		private Long expiresInSecs;
		private String refreshToken;
		private InstallationStorage.RegistrationStatus registrationStatus;
		/**
		 * Also boxed, so build can detect that it was never set.
		 */
		Long tokenCreationEpochInSecs;

		Builder(InstallationEntry entry, byte unused) {
			this(entry);
		}

		/**
		 * Starts with every field null, so build throws until the three required fields are set.
		 */
		Builder() {
		}

		private Builder(InstallationEntry entry) {
			this.firebaseInstallationId = entry.getFirebaseInstallationId();
			this.registrationStatus = entry.getRegistrationStatus();
			this.authToken = entry.getAuthToken();
			this.refreshToken = entry.getRefreshToken();
			// The getters' longs autobox into Long, so a copied builder already has both required
			// longs.
			this.expiresInSecs = entry.getExpiresInSecs();
			this.tokenCreationEpochInSecs = entry.getTokenCreationEpochInSecs();
			this.fisError = entry.getFisError();
		}

		@Override
		public final InstallationEntry.Builder setFirebaseInstallationId(String value) {
			this.firebaseInstallationId = value;
			return this;
		}

		@Override
		public final InstallationEntry.Builder setRegistrationStatus(InstallationStorage.RegistrationStatus status) {
			// A null status is rejected here with a NullPointerException instead of at build time.
			if (status != null) {
				this.registrationStatus = status;
				return this;
			}
			throw new NullPointerException("Null registrationStatus");
		}

		@Override
		public final InstallationEntry.Builder setAuthToken(String value) {
			this.authToken = value;
			return this;
		}

		@Override
		public final InstallationEntry.Builder setRefreshToken(String value) {
			this.refreshToken = value;
			return this;
		}

		@Override
		public final InstallationEntry.Builder setExpiresInSecs(long value) {
			// Autoboxed to Long, which marks the field as set.
			this.expiresInSecs = value;
			return this;
		}

		@Override
		public final InstallationEntry.Builder setTokenCreationEpochInSecs(long value) {
			this.tokenCreationEpochInSecs = value;
			return this;
		}

		@Override
		public final InstallationEntry.Builder setFisError(String value) {
			this.fisError = value;
			return this;
		}

		@Override
		public final InstallationEntry build() {
			// Collects every missing name into one message. For example, a new Builder given only
			// a status fails with "Missing required properties: expiresInSecs
			// tokenCreationEpochInSecs".
			String missing = "";
			if (this.registrationStatus == null) {
				missing = missing + " registrationStatus";
			}
			if (this.expiresInSecs == null) {
				missing = missing + " expiresInSecs";
			}
			if (this.tokenCreationEpochInSecs == null) {
				missing = missing + " tokenCreationEpochInSecs";
			}
			if (missing.isEmpty()) {
				// Unboxing cannot throw here, because both Longs were checked above.
				return new PrimitiveArrayBuilder(this.firebaseInstallationId, this.registrationStatus, this.authToken, this.refreshToken, this.expiresInSecs.longValue(), this.tokenCreationEpochInSecs.longValue(), this.fisError, (byte) 0);
			}
			// Thrown when at least one required name was appended.
			throw new IllegalStateException("Missing required properties:" + missing);
		}
	}
}
