/*
 * Parses a JSON payload into a URL template, an optional Base64 body template, a content type and
 * a timeout, then expands placeholders and hands the result to a PostbackSender. execute reads the
 * fields that parse fills, so parse must succeed first. Subclasses share buildUrl and may override
 * execute, getCategory or getCounter to change what is done with the expanded URL.
 */
package o;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class TemplatePostbackAction extends BaseAction {
    protected String templateUrl;
    private String contentType;
    /**
     * Taken from the payload's timeout, or 2 when it is missing or not an integer, and passed
     * unchanged to the sender.
     */
    private int timeout;
    /**
     * Holds the decoded body text; it stays null when the payload has no usable templatebody.
     */
    private String templateBody;

    @Override
    protected void execute() {
        String url = buildUrl();
        String body;
        if (this.templateBody != null && this.templateBody.length() > 0) {
            // Matching is case-insensitive and by substring, so "Application/JSON; charset=utf-8"
            // counts as JSON; a null content type counts as not JSON.
            boolean isJson = this.contentType == null ? false : this.contentType.toLowerCase().contains("application/json");
            // Body placeholders get true for non-JSON bodies and false for JSON ones, the same
            // true that buildUrl uses for URL placeholders.
            AbstractMap replacements = buildReplacements(extractPlaceholders(this.templateBody), !isJson);
            ArrayList<String> placeholders = new ArrayList<>();
            placeholders.add("{%all_url%}");
            placeholders.add("{%all_json%}");
            // The aggregate placeholders are added last, so their values overwrite any same-key
            // entry taken from the template.
            replacements.putAll(buildReplacements(placeholders, false));
            body = ActionUtils.replacePlaceholders(this.templateBody, replacements);
        } else {
            body = null;
        }
        getCategory();
        ActionUtils.logDebug();
        PostbackSender counter = getCounter();
        // Body and content type may be null here when the payload carried no body.
        counter.send(url, body, this.contentType, ActionUtils.getRequestOptions(), this.timeout);
    }

    protected final String buildUrl() {
        // A null or empty template gives a null URL rather than an empty string.
        if (this.templateUrl == null || this.templateUrl.length() <= 0) {
            return null;
        }
        ArrayList<String> placeholders = new ArrayList<>();
        placeholders.add("{%all_url%}");
        // URL placeholders are expanded with true and {%all_url%} with false; {%all_json%} is not
        // offered for URLs.
        AbstractMap replacements = buildReplacements(extractPlaceholders(this.templateUrl), true);
        replacements.putAll(buildReplacements(placeholders, false));
        return ActionUtils.replacePlaceholders(this.templateUrl, replacements);
    }

    protected String getCategory() {
        return "Postbacks";
    }

    /**
     * Subclasses can replace the sender; by default the shared instance is used.
     */
    protected PostbackSender getCounter() {
        return PostbackSender.getInstance();
    }

    @Override
    protected boolean parse(JSONObject jSONObject) {
        if (jSONObject == null || jSONObject.length() <= 0) {
            return false;
        }
        // The base class gets the first say, and its rejection ends parsing before the payload is
        // read.
        if (!super.parse(jSONObject)) {
            return false;
        }
        getCategory();
        JSONObject jSONObject2;
        try {
            jSONObject2 = jSONObject.getJSONObject("payload");
            if (jSONObject2.length() <= 0) {
                ActionUtils.logDebug();
                return false;
            }
            try {
                // getString throws when templateurl is missing, and the outer catch turns that
                // into false.
                this.templateUrl = jSONObject2.getString("templateurl");
                if (this.templateUrl.length() <= 0) {
                    ActionUtils.logDebug();
                    return false;
                }
                String string;
                try {
                    this.timeout = jSONObject2.getInt("timeout");
                } catch (JSONException e) {
                    ActionUtils.logDebug();
                    // Default timeout when the payload has none
                    this.timeout = 2;
                }
                try {
                    string = jSONObject2.getString("templatebody");
                    // A missing body is not an error; a body that fails Base64 decoding or is
                    // empty after decoding leaves templateBody unchanged.
                    if (string != null && string.length() > 0) {
                        byte[] decoded = Base64.decode(string, 0);
                        if (decoded != null) {
                            string = new String(decoded, "UTF-8");
                            if (string.length() > 0) {
                                this.templateBody = string;
                            }
                        }
                    }
                } catch (JSONException e2) {
                    ActionUtils.logDebug();
                } catch (UnsupportedEncodingException e3) {
                    e3.getLocalizedMessage();
                    ActionUtils.logDebug();
                } catch (IllegalArgumentException e4) {
                    e4.getLocalizedMessage();
                    ActionUtils.logDebug();
                }
                // Content type is read only when a body is present, so a URL-only action keeps
                // contentType as it was, null for a new object.
                if (this.templateBody != null && this.templateBody.length() > 0) {
                    try {
                        this.contentType = jSONObject2.getString("contenttype");
                    } catch (JSONException e5) {
                        ActionUtils.logDebug();
                    }
                }
                // Success needs only a non-empty payload and templateurl; timeout, body and
                // content type are optional.
                return true;
            } catch (JSONException e6) {
                ActionUtils.logDebug();
                return false;
            }
        } catch (JSONException e7) {
            ActionUtils.logDebug();
            return false;
        }
    }
}
