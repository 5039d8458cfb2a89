// Stand-in for a type of a library the app carried inside itself (the census sorts it under the
// scanning SDK), under the name the app carried it as: only the shape that the files in the build
// use (a type they extend or name); none of its members is called, so it declares none.
package o;

public interface getValidThru<E, S> {
}
