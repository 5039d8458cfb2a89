/*
 * Empty abstract type parameterised by a microblink Recognizer result type.
 */
package o;

public abstract class FirebaseCrashlytics<RESULT_TYPE extends com.microblink.entities.recognizers.Recognizer.Result> {
}
