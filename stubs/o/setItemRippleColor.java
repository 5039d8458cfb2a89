// Stand-in for the kind a component of the scanning SDK's dependency module names itself by
// (o.getApplicationContext.write()), under the name the app carried it as. Member-less: no caller
// reads one.
package o;

public interface setItemRippleColor {
}
