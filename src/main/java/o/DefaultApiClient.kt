package o

/**
 * The back-end client a background task makes for itself: the app's client at the address the
 * settings give ([ApiClient.serverUrl]) when the task is made.
 */
class DefaultApiClient : ApiClient(ApiClient.serverUrl)
