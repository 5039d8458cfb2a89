/*
 * Runnable that handles an app moving to the background. It reads the event and background times
 * held by a rename, prepares and logs the change, and sets a flag to true. It then may pass the
 * background time on before logging an event.
 */
package o;

import android.os.Bundle;

public final class serializeAsElement implements Runnable {
	public final rename RemoteActionCompatParcelizer;

	public serializeAsElement(rename rename) {
		this.RemoteActionCompatParcelizer = rename;
	}

	public final void run() {
		rename rename = this.RemoteActionCompatParcelizer;
		serializeAsPlaceholder serializeAsPlaceholder = rename.RemoteActionCompatParcelizer;
		long eventTime = rename.MediaBrowserCompatCustomActionResultReceiver;
		long backgroundTime = rename.write;
		serializeAsPlaceholder.write.prepare();
		serializeAsPlaceholder.write.PlaybackStateCompat.logger().MediaBrowserCompatCustomActionResultReceiver()
				.RemoteActionCompatParcelizer("Application going to the background");
		serializeAsPlaceholder.write.PlaybackStateCompat.addMenuProvider().MediaSessionCompatToken.write(true);
		Bundle bundle = new Bundle();
		// The background time is passed on to two calls only when this check is false.
		if (!serializeAsPlaceholder.write.PlaybackStateCompat.ParcelableVolumeInfo().MediaDescriptionCompat()) {
			serializeAsPlaceholder.write.write.MediaBrowserCompatCustomActionResultReceiver(backgroundTime);
			serializeAsPlaceholder.write.write.write(false, false, backgroundTime);
		}
		// Logs the "_ab" event with source "auto", the event time and an empty bundle.
		serializeAsPlaceholder.write.PlaybackStateCompat.addContentView().logEvent("auto", "_ab", eventTime, bundle);
	}
}
