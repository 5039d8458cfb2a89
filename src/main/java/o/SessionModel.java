package o;

/**
 * What a settings row binding (o.SettingsSessionData: title, texts, switch, progress) shows.
 */
public interface SessionModel {
}
