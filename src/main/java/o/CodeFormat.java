package o;

/**
 * The barcode symbologies the writers produce.
 */
public enum CodeFormat {
    AZTEC,
    EAN_8,
    QR_CODE,
    EAN_13,
    UPC_A,
    CODE_128
}
