package o;

import android.util.Size;

import java.util.List;

/**
 * Reports the android.util.Size values that an implementation supports.
 */
public interface SupportedSizesProvider {

	/**
	 * @return the supported sizes.
	 */
	List<Size> getSupportedSizes();
}
