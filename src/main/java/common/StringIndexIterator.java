/*
 * Iterates over the character positions of a StringValue's string and yields each index as a new
 * StringValue. For "ab" it yields "0", then "1", then stops.
 */
package common;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class StringIndexIterator implements Iterator {
    final StringValue type;
    private int index;

    @Override
    public final boolean hasNext() {
        // The length is reread on every call, so iteration follows the string's current contents.
        return this.index < StringValue.getString(this.type).length();
    }

    @Override
    public final Object next() {
        int current = this.index;
        if (current >= StringValue.getString(this.type).length()) {
            // Calling next past the end throws NoSuchElementException, as the Iterator contract
            // requires.
            throw new NoSuchElementException();
        }
        this.index = current + 1;
        return new StringValue(String.valueOf(current));
    }

    StringIndexIterator(StringValue stringValue) {
        this.type = stringValue;
        this.index = 0;
    }
}
