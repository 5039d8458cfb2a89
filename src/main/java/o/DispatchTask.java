package o;

/**
 * Delivers one item to its dispatcher's target, unless the item's source finished since the item
 * was queued.
 */
final class DispatchTask implements Runnable {
    private final TargetDispatcher dispatcher;
    private final TargetDispatcher.Item item;

    DispatchTask(TargetDispatcher dispatcher, TargetDispatcher.Item item) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public final void run() {
        if (!item.getSource().status.isFinished()) {
            dispatcher.target.accept(item.value);
        }
    }
}
