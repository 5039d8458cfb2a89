package hr.telleza.android.crypto;

/**
 * An xenc ReferenceList of a derived key. The key package reader constructs it and reads no
 * references from it.
 */
final class ReferenceList {
}
