// Stand-in for the scanning SDK's fraud-check encoder (an internal of the Koin module that o.SignalSetup
// spells out; the SDK is not served), under the name the app carried it as: it keeps the string state it
// is given and counts what it records; its checks (execute, process) fail plainly, as no SDK runs them.
package o;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder
        implements AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder {
    private final setEndIconActivated source;
    private final Object dependency;
    private String value;
    private String label;
    private String output;
    private String name;
    private String state;
    private int priority;
    private int count;

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder(setEndIconActivated source, Object dependency) {
        this.source = source;
        this.dependency = dependency;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getOutput() {
        return output;
    }

    @Override
    public void setOutput(String output) {
        this.output = output;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void record(String imageOne, String imageTwo, String syncPart, String fraudUrl, int frameRate) {
        count++;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String getThreadName() {
        return name;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getTag() {
        return state;
    }

    @Override
    public Object execute(String partnerId, CoroutineScope coroutineScope, Continuation<? super setPasswordVisibilityToggleTintList<String>> continuation) {
        throw new UnsupportedOperationException("The fraud-check SDK is not present");
    }

    @Override
    public Object process(String partnerId, CoroutineScope coroutineScope, Continuation<? super setPasswordVisibilityToggleTintList<? extends ocrEngineOptionsNativeSet>> continuation) {
        throw new UnsupportedOperationException("The fraud-check SDK is not present");
    }
}
