// Stand-in for the Play services API call a remote call is made for (carried under the name
// o.MethodFactory): o.ArrayDelegateCreator keeps one and hands it to each o.FactoryTask it builds.
package o;

public class MethodFactory {
}
