// Stand-in for Guava's single-element iterator (Iterators.singletonIterator), under the name the app
// carried it as (o.hasConstructorParameter): answers its one element once, then is done.
package o;

import java.util.NoSuchElementException;

public final class hasConstructorParameter extends NoRemoveIterator {
    private final Object element;
    private boolean done;

    public hasConstructorParameter(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
