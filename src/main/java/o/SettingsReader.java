package o;

/**
 * Reads settings and reloads them when they change.
 */
interface SettingsReader {
    void reload();
}
