package o;

/**
 * The value that a shouldReturnFaceImage.Callback accepts. No caller reads anything of it.
 */
public final class shouldReturnSignatureImage {
}
