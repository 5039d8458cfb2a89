/*
 * A task that looks up the target for its source's key when executed; it applies the flag to item,
 * or clears item when the flag is null.
 */
package internal;

final class ApplyFlagTask extends OwnerTask {
    final TaskOwner source;
    final Boolean flag;

    ApplyFlagTask(TaskOwner owner, Boolean b) {
        super(owner, true);
        source = owner;
        flag = b;
    }

    @Override
    final void execute() {
        if (flag != null) {
            TargetRegistry.lookup(TaskOwner.keyOf(source)).apply(
                    flag,
                    item);
        } else {
            TargetRegistry.lookup(TaskOwner.keyOf(source)).clear(
                    item);
        }
    }
}
