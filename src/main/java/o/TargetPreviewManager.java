/*
 * Singleton that runs a preview session: it stores a preview token, shows a floating button,
 * downloads preview HTML on a background thread and triggers a message that displays it.
 * storePreview keeps the token only when preview is enabled in the config. showButton then
 * attaches a floating button whose clicks lead to downloadPreview, which fetches the HTML from the
 * configured base URL or a built-in default host. On success the HTML is kept, messages are
 * refreshed and checked with a show flag that matches the trigger built by getPreviewInfo. Button
 * position callbacks record coordinates that the next showButton reuses, and reset clears the
 * session state.
 */
package o;

import android.app.Activity;
import android.widget.Toast;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

final class TargetPreviewManager implements FloatingButton.PositionListener, FloatingButton.MoveListener {
    /**
     * Created lazily under instanceLock by getInstance.
     */
    private static TargetPreviewManager instance;
    /**
     * Guards previewValue; it is static, but the private constructor and getInstance allow only
     * one instance anyway.
     */
    private static final Object valueLock = new Object();
    private static final Object instanceLock = new Object();
    /**
     * Host for the preview request; null or empty selects the default host, and reset clears it.
     */
    String baseUrl;
    /**
     * Last recorded button position; both coordinates stay -1 until a position callback records
     * one, and reset sets them back to -1.
     */
    float buttonX;
    float buttonY;
    /**
     * HTML from the last successful download; getPreviewInfo copies it into the message when it
     * first builds that message.
     */
    String previewHtml;
    /**
     * Built once by getPreviewInfo; reset leaves it set, so later calls return the message built
     * first.
     */
    private PreviewMessage previewInfo;
    String previewKey;
    private String previewValue;
    /**
     * Guarded by pendingLock, both in setPendingValue and in reset.
     */
    private String pendingValue;
    private final Object pendingLock = new Object();

    private TargetPreviewManager() {
        this.previewValue = null;
        this.pendingValue = null;
        this.baseUrl = null;
        this.previewHtml = null;
        this.previewKey = null;
        this.previewInfo = null;
        this.buttonX = -1.0F;
        this.buttonY = -1.0F;
    }

    protected final String getPreviewValue() {
        String str;
        synchronized (valueLock) {
            str = this.previewValue;
        }
        return str;
    }

    protected final void setPendingValue(String str) {
        synchronized (this.pendingLock) {
            this.pendingValue = str;
        }
    }

    // Builds, once, the message that shows the downloaded preview HTML.
    protected final PreviewMessage getPreviewInfo() {
        if (this.previewInfo == null) {
            PreviewMessage message = new PreviewMessage();
            message.messageId = "TargetPreview-" + UUID.randomUUID();
            // The seconds value is multiplied by the long 1000L, so the product is computed in
            // long; for example 1000 seconds gives a Date at 1,000,000 ms.
            message.startDate = new Date(SdkUtils.currentTimeSeconds() * 1000L);
            message.html = this.previewHtml;
            message.showRule = MessageCenter.ShowRule.MESSAGE_SHOW_RULE_ALWAYS;
            message.triggers = new ArrayList<>();
            // The trigger matches when the key a.targetpreview.show has the value true, which is
            // exactly the map that downloadPreview passes to checkMessages.
            MessageRule rule = new ValueMatchRule();
            rule.key = "a.targetpreview.show";
            rule.values = new ArrayList();
            rule.values.add("true");
            message.triggers.add(rule);
            message.extraRules = new ArrayList<>();
            this.previewInfo = message;
        }
        return this.previewInfo;
    }

    static TargetPreviewManager getInstance() {
        TargetPreviewManager manager;
        synchronized (instanceLock) {
            // The check and the assignment share instanceLock, so concurrent first calls create
            // only one instance.
            if (instance == null) {
                instance = new TargetPreviewManager();
            }
            manager = instance;
        }
        return manager;
    }

    final void storePreview(String base64) {
        // A null token, or preview disabled in the config, leaves the stored value unchanged.
        if (base64 != null && TargetConfig.getInstance().isPreviewEnabled()) {
            synchronized (valueLock) {
                this.previewValue = base64;
            }
        }
    }

    final void downloadPreview() {
        // An absent or empty token only logs an error, because the request sends the token as its
        // query parameter.
        if (getPreviewValue() == null || getPreviewValue().isEmpty()) {
            SdkUtils.logError();
        } else {
            final TargetPreviewManager manager = this;
            SdkUtils.backgroundExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    // This is the same object as manager, since instances come only from
                    // getInstance.
                    TargetPreviewManager current = TargetPreviewManager.getInstance();
                    NetworkResponse response;
                    String host = (current.baseUrl == null || current.baseUrl.isEmpty()) ? "https://hal.testandtarget.omniture.com" : current.baseUrl;
                    // The client code and the URL-encoded token are formatted with Locale.US into
                    // the preview path, and the host is concatenated into the format string
                    // itself.
                    response = NetworkClient.request(String.format(Locale.US, host + "/ui/admin/%s/preview/?token=%s", new Object[]{TargetConfig.getInstance().clientCode, SdkUtils.urlEncode(current.getPreviewValue())}), "GET", "text/html", TargetConfig.getInstance().timeout, "Target Preview");
                    // A missing response, any status other than 200, or a null body shows a toast
                    // on the UI thread; with no current activity, only an error is logged.
                    if (response == null || response.statusCode != 200 || response.body == null) {
                        try {
                            SdkUtils.currentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    try {
                                        // Toast duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(SdkUtils.currentActivity(), "Could not download Target Preview UI. Please try again!", 0).show();
                                    } catch (SdkUtils.NoActivityException e) {
                                        SdkUtils.logError();
                                    }
                                }
                            });
                        } catch (SdkUtils.NoActivityException e) {
                            SdkUtils.logError();
                        }
                    } else {
                        // The HTML is stored before messages are refreshed and checked, so it is
                        // in place when the preview message is built.
                        manager.previewHtml = response.body;
                        TargetConfig.getInstance().refreshMessages();
                        AbstractMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("a.targetpreview.show", "true");
                        MessageCenter.checkMessages(hashMap, null, null);
                    }
                }
            });
        }
    }

    final void showButton() {
        if (getPreviewValue() != null) {
            // Creating and attaching the button run under this instance's lock, so concurrent
            // calls do not interleave.
            synchronized (this) {
                try {
                    Activity activity = SdkUtils.currentActivity();
                    // Uses the last recorded position, including -1 values when no position has
                    // been recorded.
                    FloatingButton button = new FloatingButton(activity, this.buttonX, this.buttonY);
                    button.setTag("ADBFloatingButtonTag");
                    button.setOnClickListener(new PreviewButtonListener(this));
                    button.attach(activity, this, this);
                } catch (SdkUtils.NoActivityException e) {
                    SdkUtils.logError();
                }
            }
            return;
        }
        // Without a token, any floating button is removed instead.
        FloatingButton.removeFromScreen();
    }

    @Override
    public final void onButtonMoved(FloatingButton button) {
        // Copies the button's current position so that the next showButton places the button at
        // the same spot.
        float positionX = button.getPositionX();
        float positionY = button.getPositionY();
        this.buttonX = positionX;
        this.buttonY = positionY;
    }

    public final void reset() {
        // previewValue and pendingValue are cleared under the same locks their writers use;
        // previewHtml, baseUrl and the position are plain writes, and previewInfo is left as it
        // was built.
        TargetConfig.getInstance().clearMessages();
        synchronized (valueLock) {
            this.previewValue = null;
        }
        synchronized (this.pendingLock) {
            this.pendingValue = null;
        }
        this.previewHtml = null;
        this.baseUrl = null;
        this.buttonX = -1.0F;
        this.buttonY = -1.0F;
    }

    @Override
    public final void onPositionChanged(float x, float y) {
        // Same effect as onButtonMoved, with the coordinates given directly.
        this.buttonX = x;
        this.buttonY = y;
    }
}
