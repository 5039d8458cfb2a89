/*
 * Deprecated callback contract with two no-argument operations, dispatch and release.
 */
package o;

@Deprecated
public interface ActivityResultRegistry1 {
    void dispatch();

    void release();
}
