// Stand-in for the Adobe Mobile SDK's message center (not served), under the name the app carried it as:
// the in-app messages it holds, and which of them the context data triggers (the last one shown is kept).
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageCenter {
    public enum ShowRule {
        MESSAGE_SHOW_RULE_UNKNOWN,
        MESSAGE_SHOW_RULE_ALWAYS,
        MESSAGE_SHOW_RULE_ONCE,
        MESSAGE_SHOW_RULE_UNTIL_CLICK
    }

    private static final List<PreviewMessage> messages = new ArrayList<>();
    private static PreviewMessage lastShown;

    private MessageCenter() {
    }

    static synchronized void setMessages(List<PreviewMessage> list) {
        messages.clear();
        messages.addAll(list);
    }

    public static synchronized void checkMessages(Map<String, Object> vars, Map<String, Object> data, Map<String, Object> lifecycleData) {
        for (PreviewMessage message : messages) {
            if (message.shouldShow(vars)) {
                lastShown = message;
                return;
            }
        }
    }
}
