package o

/**
 * A lifecycle observer under the names the app's code carries it by: its owner calls one method a
 * lifecycle step, each with itself.
 */
interface _handleBase64MissingPadding {
    fun write(owner: convertNumberToBigDecimal)

    fun read(owner: convertNumberToBigDecimal)

    fun RemoteActionCompatParcelizer(owner: convertNumberToBigDecimal)

    fun MediaMetadataCompat(owner: convertNumberToBigDecimal)

    fun IconCompatParcelizer(owner: convertNumberToBigDecimal)

    fun MediaBrowserCompatCustomActionResultReceiver(owner: convertNumberToBigDecimal)
}
