// Stand-in for the request a Play services remote call submits to its service host (carried under the
// name o.FactoryTask): it carries the API call and the task completion it was built with.
package o;

public class FactoryTask {
    final MethodFactory factory;
    final TaskArgument argument;

    public FactoryTask(MethodFactory factory, TaskArgument argument) {
        this.factory = factory;
        this.argument = argument;
    }

    public MethodFactory getFactory() {
        return factory;
    }

    public TaskArgument getArgument() {
        return argument;
    }
}
