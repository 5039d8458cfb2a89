/*
 * Single callback receiving a map of attributes keyed by strings.
 */
package o;

import java.util.Map;

public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage1 {
    void setAttributes(Map<String, ? extends Object> map);
}
