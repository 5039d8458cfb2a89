/*
 * A two-argument callback that treats the first argument as a HostHolder and the second as a
 * TaskArgument. It submits a FactoryTask built from the stored factory and that argument to the
 * holder's host.
 */
package o;

public final class ArrayDelegateCreator implements PairCallback {
    public final MethodFactory methodFactory;

    public ArrayDelegateCreator(MethodFactory methodFactory) {
        this.methodFactory = methodFactory;
    }

    @Override
    public final void accept(Object first, Object second) {
        MethodFactory factory = this.methodFactory;
        HostHolder holder = (HostHolder) first;
        TaskArgument argument = (TaskArgument) second;
        ((TaskHost) holder.getHost()).submit(new FactoryTask(factory, argument));
    }
}
