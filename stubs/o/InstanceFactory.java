// Stand-in for the Firebase components runtime's instance factory, under the name the app carried it
// as: makes the instance of one component.
package o;

public interface InstanceFactory {
    Object create();
}
