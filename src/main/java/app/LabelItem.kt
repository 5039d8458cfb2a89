package app

data class LabelItem private constructor(
    val code: Int,
    val label: String,
    var note: String? = null,
    val extra: String? = null,
) {
    /** A label item with no note or extra; a null label is kept as "". */
    constructor(code: Int, label: String?) : this(code, label ?: "", null, null)

    /**
     * Null note or extra fields print as the text "null".
     */
    override fun toString(): String =
        "setLabelIban(write=$code, RemoteActionCompatParcelizer=$label, read=$note, MediaBrowserCompatCustomActionResultReceiver=$extra)"
}
