// Stand-in for the Android transport runtime's (cct back end) client info, under the name the app
// carried it as: the kind of client and its Android details (o.ClientInfoImpl is its value class).
package o;

public abstract class ClientInfo {
    public enum ClientType {
        UNKNOWN,
        ANDROID_FIREBASE
    }

    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();

    public abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);

        public abstract Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo);

        public abstract ClientInfo build();
    }
}
