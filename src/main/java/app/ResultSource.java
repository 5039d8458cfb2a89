/*
 * Source of recognition results that registers a listener, getting back a RecognitionResult or a
 * RecognitionException, and exposes a template result.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.TemplateResult;

public interface ResultSource {

    RecognitionResult addListener(Function1<? super RecognitionResult, Unit> listener) throws RecognitionException;

    TemplateResult getTemplateResult();

}
