// Stand-in for the Play-services measurement SDK's consent settings (not served), under the name the
// app's copies reach it by (o.ConsentUpdateTask, o.SerializerTask): the consent an app sets, kept as
// the setting it was parsed from.
package o;

final class ConsentState {
    private final String setting;

    private ConsentState(String setting) {
        this.setting = setting;
    }

    /** The consent of a setting string; a null setting is the consent with nothing set. */
    static ConsentState parse(String setting) {
        return new ConsentState(setting == null ? "" : setting);
    }

    /** Whether the other consent (null: none stored) is not this one. */
    boolean differsFrom(ConsentState other) {
        return other == null || !setting.equals(other.setting);
    }
}
