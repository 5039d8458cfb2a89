// Stand-in for the scanning SDK's result item (one item a recognizer result gives), carried under
// another name.
package app;

public interface ResultItem {
}
