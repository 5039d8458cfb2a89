/*
 * Contract for a recognition screen: it exposes its recognizer bundle, runner view and container
 * view, adds its content view and accepts integer state updates. The two read overloads receive
 * either a direct-API runner or a finished recognizer result.
 */
package o;

import android.view.View;

import com.microblink.directApi.RecognizerRunner;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.view.recognition.RecognizerRunnerView;

public interface CustomKeysAndValues extends ViewContract {
    RecognizerBundle getRecognizerBundle();

    void updateState(int state);

    RecognizerRunnerView getRecognizerRunnerView();

    void addContentView();

    View getContainerView();

    void read(RecognizerRunner recognizerRunner);

    void read(Recognizer.Result result);
}
