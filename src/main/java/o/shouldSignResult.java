/*
 * Declares resolving a shouldExtractOwner descriptor to a value of its type T.
 */
package o;

public interface shouldSignResult {
    <T> T resolve(shouldExtractOwner<T> fieldMeta);
}
