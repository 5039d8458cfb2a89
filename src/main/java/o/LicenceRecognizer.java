/*
 * Extends RecognizerBase with accessors for a RecognizerTemplate and RecognizerSettings.
 */
package o;

import app.RecognizerTemplate;

public interface LicenceRecognizer<T> extends RecognizerBase<T> {

    RecognizerTemplate template();

    RecognizerSettings settings();

}
