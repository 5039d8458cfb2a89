/*
 * Runs as a task on a task queue: it clears the channel's busy flag, then pulls the producer's
 * next result and hands it to the consumer only when it is non-null.
 */
package app;

final class DeliverResultTask extends QueuedTask {
    private final ResultChannel channel;

    public DeliverResultTask(TaskQueue taskQueue, ResultChannel channel, byte[] data) {
        super(taskQueue);
        this.channel = channel;
    }

    @Override
    public final void execute() {
        ResultChannel channel = this.channel;
        ResultConsumer consumer = channel.consumer;
        BusyFlag busyFlag = channel.busyFlag;
        ResultProducer producer = channel.producer;
        busyFlag.set(false);
        ResultProducer.Result result = producer.next();
        if (result != null) {
            consumer.accept(result);
        }
    }
}
