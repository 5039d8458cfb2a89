package o

/** The kind of characters a code field's placeholder shows. */
enum class PlaceholderType {
    NUMERIC,
}
