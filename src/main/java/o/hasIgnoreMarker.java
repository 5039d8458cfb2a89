package o;

/**
 * A shared marker value kept among the TypeReference constants.
 */
public final class hasIgnoreMarker {
}
