/*
 * Value type for a client description made of a client type and Android client info, both of which
 * may be null. Instances come from the nested Builder, which collects the two fields through
 * chained setters and passes them to the package-private constructor in build(). Equality and
 * hashing depend on both fields, so two instances built with the same values are equal and hash
 * alike.
 */
package o;

final class ClientInfoImpl extends ClientInfo {
    private final ClientInfo.ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    /**
     * The byte argument has no effect; this constructor only delegates to the private two-argument
     * one, so code in the package can create instances while that constructor stays private.
     */
    ClientInfoImpl(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo, byte b) {
        this(clientType, androidClientInfo);
    }

    private ClientInfoImpl(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override // o.ClientInfo
    public final ClientInfo.ClientType getClientType() {
        return this.clientType;
    }

    @Override // o.ClientInfo
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo) {
            ClientInfo other = (ClientInfo) obj;
            ClientInfo.ClientType type = this.clientType;
            if (type == null) {
                z = other.getClientType() == null;
            } else {
                z = type.equals(other.getClientType());
            }
            if (z) {
                AndroidClientInfo info = this.androidClientInfo;
                if (info == null) {
                    if (other.getAndroidClientInfo() == null) {
                        return true;
                    }
                    return false;
                } else if (info.equals(other.getAndroidClientInfo())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        ClientInfo.ClientType type = this.clientType;
        int hashCode = type == null ? 0 : type.hashCode();
        AndroidClientInfo info = this.androidClientInfo;
        // The client type hash (0 when null) is XORed with 1000003, multiplied by 1000003 with int
        // overflow, then XORed with the Android info hash (0 when null), so equal objects hash the
        // same.
        return ((hashCode ^ 1000003) * 1000003) ^ (info != null ? info.hashCode() : 0);
    }

    public static final class Builder extends ClientInfo.Builder {
        private AndroidClientInfo androidClientInfo;
        private ClientInfo.ClientType clientType;

        @Override // o.ClientInfo.Builder
        public final ClientInfo.Builder setClientType(ClientInfo.ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override // o.ClientInfo.Builder
        public final ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override // o.ClientInfo.Builder
        public final ClientInfo build() {
            return new ClientInfoImpl(this.clientType, this.androidClientInfo, (byte) 0);
        }
    }
}
