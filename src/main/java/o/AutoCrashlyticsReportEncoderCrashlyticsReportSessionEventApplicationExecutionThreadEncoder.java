/*
 * String value, label and output each have a getter and a setter, and other members cover a count,
 * a record call with four strings and a frame rate, running state, name, priority, state and a
 * tag. execute and process take a partner id, a CoroutineScope and a Continuation and return
 * Object, the form of a Kotlin suspending function.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder {
    String getValue();

    void setValue(String value);

    String getLabel();

    void setLabel(String label);

    String getOutput();

    void setOutput(String output);

    int getCount();

    void record(String imageOne, String imageTwo, String syncPart, String fraudUrl, int frameRate);

    boolean isRunning();

    void setName(String name);

    void setPriority(int priority);

    String getThreadName();

    void setState(String state);

    String getTag();

    Object execute(String partnerId, CoroutineScope coroutineScope, Continuation<? super setPasswordVisibilityToggleTintList<String>> continuation);

    Object process(String partnerId, CoroutineScope coroutineScope, Continuation<? super setPasswordVisibilityToggleTintList<? extends ocrEngineOptionsNativeSet>> continuation);
}
