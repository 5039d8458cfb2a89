package app;

/**
 * Stand-in for a library's consumer of produced results (outside code, not served), carried under
 * this name.
 */
interface ResultConsumer {
    void accept(ResultProducer.Result result);
}
