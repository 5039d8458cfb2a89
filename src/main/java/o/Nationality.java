/*
 * Empty interface whose only member is an empty nested Listener interface.
 */
package o;

public interface Nationality {

    public interface Listener {

    }

}
