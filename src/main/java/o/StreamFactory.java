package o;

/**
 * Gives the files that a content stream opener reads thumbnails from.
 */
final class StreamFactory {
}
