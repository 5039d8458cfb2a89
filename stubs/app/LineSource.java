// Stand-in for the HTTP client's buffered source, carried under another name: it reads one line of
// at most the given number of characters.
package app;

public interface LineSource {
    String readLine(long limit);
}
