/*
 * A referenced task that, when executed, applies its stored flag to the target that TaskSource
 * resolves from its source.
 */
package o;

final class ArrayBlockingQueueDeserializer extends ReferencedTask {
    final boolean flag;
    final TaskSource source;

    ArrayBlockingQueueDeserializer(TaskSource source, boolean flag) {
        super(source, true);
        this.source = source;
        this.flag = flag;
    }

    @Override
    final void execute() {
        this.resultBuilder.target(TaskSource.getTarget(this.source)).apply(this.flag);
    }
}
