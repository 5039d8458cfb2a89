package o

/** The service that cancels the FastCheck widget's pending work, as the widget's provider resolves it from Koin. */
interface CancelService
