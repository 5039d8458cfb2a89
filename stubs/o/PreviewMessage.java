// Stand-in for the Adobe Mobile SDK's full-screen in-app message (not served), under the name the app
// carried it as: its id, start date, HTML, show rule and trigger rules.
package o;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class PreviewMessage {
    public String messageId;
    public Date startDate;
    public String html;
    public MessageCenter.ShowRule showRule;
    public ArrayList<MessageRule> triggers;
    public ArrayList<MessageRule> extraRules;

    /** Whether every trigger and extra rule is met by the context data. */
    boolean shouldShow(Map<String, Object> data) {
        if (startDate != null && startDate.getTime() > System.currentTimeMillis()) {
            return false;
        }
        for (MessageRule rule : triggers) {
            if (!rule.matches(data)) {
                return false;
            }
        }
        for (MessageRule rule : extraRules) {
            if (!rule.matches(data)) {
                return false;
            }
        }
        return true;
    }
}
