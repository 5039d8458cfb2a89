package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

/**
 * Helper for accessing {@link PointerIcon} on devices running SDK level 24 and
 * above.
 */
public final class PointerIconHolder {

	private final PointerIcon icon;

	private PointerIconHolder(PointerIcon icon) {
		this.icon = icon;
	}

	/**
	 * Gets the underlying {@link PointerIcon} instance or null if not supported
	 * on this platform.
	 */
	public final Object getPointerIcon() {
		return icon;
	}

	public static PointerIconHolder create(Context context, int style) {
		if (Build.VERSION.SDK_INT >= 24) {
			return new PointerIconHolder(Api24.getSystemIcon(context, style));
		}
		return new PointerIconHolder(null);
	}

	static class Api24 {
		static PointerIcon getSystemIcon(Context context, int style) {
			return PointerIcon.getSystemIcon(context, style);
		}
	}
}
