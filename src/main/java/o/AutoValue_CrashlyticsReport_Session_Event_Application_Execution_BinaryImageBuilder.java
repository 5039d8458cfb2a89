/*
 * Completion flag with getter and setter, an isSet check and reset.
 */
package o;

public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImageBuilder {

    boolean isComplete();

    void setComplete(boolean complete);

    boolean isSet();

    void reset();

}
