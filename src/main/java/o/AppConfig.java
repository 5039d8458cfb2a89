/*
 * Message with an app name and app id, both defaulting to empty strings. A shared default instance
 * is registered with ProtoMessage when the class loads, and dynamicMethod answers requests keyed
 * by an integer code.
 */
package o;

public final class AppConfig extends ProtoMessage {
    static final AppConfig instance;
    private String appName = "";
    private String appId = "";
    private int counter;

    static {
        instance = new AppConfig();
        ProtoMessage.registerDefaultInstance(AppConfig.class, instance);
    }

    private AppConfig() {
    }

    /**
     * Traced by code: 1 returns byte 1, 3 builds message info from instance with three empty
     * strings, 4 returns a new empty message, 5 a new builder, 6 the shared default instance, and
     * any other code returns null.
     */
    @Override
    protected final Object dynamicMethod(int n, Object args1, Object args2) {
        if (n != 1) {
            if (n != 3) {
                if (n != 4) {
                    if (n != 5) {
                        if (n != 6) {
                            return null;
                        }
                        return instance;
                    }
                    return new AppConfigBuilder(null);
                }
                return new AppConfig();
            }
            int size = 3;
            Object[] objects = new Object[size];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            return newMessageInfo(instance, "", objects);
        }
        return (byte) 1;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }
}
