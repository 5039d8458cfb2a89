// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.entities.recognizers.blinkbarcode.barcode;

import com.microblink.entities.recognizers.Recognizer;

public class BarcodeRecognizer extends Recognizer<BarcodeRecognizer.Result> {
    private boolean scanQrCode;
    private boolean scanInverse;

    public BarcodeRecognizer() {
        super(new Result(new byte[0]));
    }

    public void setScanQrCode(boolean scanQrCode) {
        this.scanQrCode = scanQrCode;
    }

    public void setScanInverse(boolean scanInverse) {
        this.scanInverse = scanInverse;
    }

    /** A barcode's payload: its raw bytes and their text. */
    public static class Result extends Recognizer.Result {
        private final byte[] rawData;

        public Result(byte[] rawData) {
            this.rawData = rawData;
        }

        public byte[] getRawData() {
            return rawData;
        }

        public String getStringData() {
            return new String(rawData, java.nio.charset.StandardCharsets.UTF_8);
        }

        @Override
        public State getResultState() {
            return rawData.length == 0 ? State.Empty : State.Valid;
        }
    }
}
