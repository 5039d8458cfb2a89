// Stand-in for jjwt's function over a JCA instance (CheckedFunction), under the name the app carried it as.
package o;

public interface InstanceFunction {
    Object apply(Object input);
}
