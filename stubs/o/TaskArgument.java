// Stand-in for the completion side of a Play services task (carried under the name o.TaskArgument): the
// second value o.ArrayDelegateCreator is handed, passed on to the o.FactoryTask it builds.
package o;

public class TaskArgument {
}
