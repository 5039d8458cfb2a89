// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.directApi;

public interface DirectApiErrorListener {
    void onRecognizerError(Throwable error);
}
