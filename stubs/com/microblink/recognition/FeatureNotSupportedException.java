// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.recognition;

public class FeatureNotSupportedException extends RuntimeException {
    public FeatureNotSupportedException(String message) {
        super(message);
    }
}
