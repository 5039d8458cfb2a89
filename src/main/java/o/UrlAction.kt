package o

/**
 * An action that carries a URL.
 */
interface UrlAction {
    var url: String?
}
