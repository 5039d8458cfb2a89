// Stand-in for the Adobe Mobile SDK's config (not served), under the name the app carried it as: whether
// Target preview is on, the Target client code and network timeout, and the in-app messages it holds.
package o;

import java.util.ArrayList;
import java.util.List;

public class TargetConfig {
    private static final TargetConfig INSTANCE = new TargetConfig();

    public String clientCode;
    public int timeout = 5;
    private boolean previewEnabled;
    private final List<PreviewMessage> messages = new ArrayList<>();

    protected TargetConfig() {
    }

    public static TargetConfig getInstance() {
        return INSTANCE;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    public void setPreviewEnabled(boolean enabled) {
        this.previewEnabled = enabled;
    }

    /** Takes the Target preview's message in among the in-app messages. */
    public synchronized void refreshMessages() {
        PreviewMessage preview = TargetPreviewManager.getInstance().getPreviewInfo();
        if (!messages.contains(preview)) {
            messages.add(preview);
        }
        MessageCenter.setMessages(messages);
    }

    public synchronized void clearMessages() {
        messages.clear();
        MessageCenter.setMessages(messages);
    }
}
