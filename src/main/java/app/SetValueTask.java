/*
 * Task that, when executed, passes its stored long value to setValue on the service of the client
 * it was built with.
 */
package app;

final class SetValueTask extends ClientTask
{
    final RemoteClient array;
    final long value;
    
    SetValueTask(final RemoteClient array, final long value) {
        super(array, true);
        this.array = array;
        this.value = value;
    }
    
    @Override
    final void execute() {
        ServiceAccess.of(RemoteClient.getService(this.array)).setValue(this.value);
    }
}
