/*
 * Interface made up only of int-returning getters; count also has an overload that takes a
 * ValueKey.
 */
package app;

public interface IntValueSource {
    int count();

    int count(ValueKey key);

    int size();

    int length();

    int offset();

    int index();

    int position();

    int start();

    int end();

    int flags();

    int mode();

    int type();

    int kind();

    int version();

    int read();

    int write();
}
