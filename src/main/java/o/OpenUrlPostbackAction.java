/*
 * Variant of the template postback that opens the expanded template URL in a view intent instead
 * of sending it. It marks a show-once message as shown before it launches the intent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlPostbackAction extends TemplatePostbackAction {
    @Override
    protected final void execute() {
        Context context;
        try {
            context = ActionUtils.getContext();
        } catch (ActionUtils.ContextUnavailableException e2) {
            e2.getMessage();
            ActionUtils.logError(new Object[0]);
            return;
        }
        if (showRule == ShowRule.Type.MESSAGE_SHOW_RULE_ONCE) {
            markAsShown();
        }
        String url = buildUrl();
        ActionUtils.logDebug();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.toString();
            ActionUtils.logDebug();
        }
    }

    @Override
    protected final String getCategory() {
        return "OpenURL";
    }
}
