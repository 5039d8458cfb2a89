package app;

/**
 * Stand-in for a library's producer of results (outside code, not served), carried under this name:
 * the next result, or null when there is none.
 */
interface ResultProducer {
    Result next();

    /** One produced result; app.DeliverResultTask only hands it on. */
    final class Result {
    }
}
