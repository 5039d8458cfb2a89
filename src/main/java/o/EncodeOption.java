package o;

/**
 * Hints a barcode writer takes: the character set of the text, the error correction (percent for
 * Aztec), the number of Aztec layers, and the quiet-zone margin in modules.
 */
public enum EncodeOption {
    CHARACTER_SET,
    ERROR_CORRECTION,
    AZTEC_LAYERS,
    MARGIN
}
