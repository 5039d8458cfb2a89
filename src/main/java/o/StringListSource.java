/*
 * Abstract source with one method that returns a string and one that returns a list of strings.
 */
package o;

import java.util.List;

public abstract class StringListSource {
    public abstract String write();
    public abstract List<String> read();
}
