package app;

/**
 * Stand-in for a library's result channel (outside code, not served), carried under this name: the
 * producer of results, the consumer they go to, and the flag telling a delivery is under way.
 */
final class ResultChannel {
    final ResultProducer producer;
    final ResultConsumer consumer;
    final BusyFlag busyFlag = new BusyFlag();

    ResultChannel(ResultProducer producer, ResultConsumer consumer) {
        this.producer = producer;
        this.consumer = consumer;
    }
}
