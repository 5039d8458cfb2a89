package o

/** The payment requests' name for [App]: the back end and the session a request runs in. */
typealias ApiConfig = App
