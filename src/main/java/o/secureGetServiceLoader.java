/*
 * Handles a notification's action by opening its URL in whatever app can view it, or, when no URL
 * is given, passing its screen number to the module context.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class secureGetServiceLoader implements _findRootDeserializer {
	private ModuleSetupContext moduleContext;
	
	public secureGetServiceLoader(ModuleSetupContext moduleContext) {
		this.moduleContext = moduleContext;
	}

	@Override
	public final void read(_verifySchemaType notification) {
		String url = notification.IconCompatParcelizer.RemoteActionCompatParcelizer;
		Number screen = notification.IconCompatParcelizer.IconCompatParcelizer;
		// A non-empty URL wins over a screen number; if both are missing or the URL is empty with
		// no screen, nothing happens.
		if (url != null && !url.isEmpty()) {
			Uri parse = Uri.parse(url);
			Intent intent = new Intent("android.intent.action.VIEW", parse);
			Context context = this.moduleContext.getContext();
			// Starts the activity only when some app resolves the VIEW intent, so an unhandled URL
			// is skipped instead of throwing.
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				context.startActivity(intent);
			}
		} else if (screen != null) {
			this.moduleContext.IconCompatParcelizer(screen.intValue());
		}
	}
}
