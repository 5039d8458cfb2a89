/*
 * Interface that extends Android's Menu and adds no methods.
 */
package o;

import android.view.Menu;

public interface MenuExtension extends Menu
{
}
