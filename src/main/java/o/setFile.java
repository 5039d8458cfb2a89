package o;

/**
 * The model that the picked-image layout's binding ({@link CachedSettingsIo}) is given through its
 * setter and keeps; the layout reads none of its members.
 */
public class setFile {
}
