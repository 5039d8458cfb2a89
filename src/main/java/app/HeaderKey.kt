package app

/**
 * The key of a request header; its name is the header's name as sent.
 */
interface HeaderKey {
    val name: String
}
