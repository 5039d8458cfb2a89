// Stand-in for androidx window's WindowMetrics as the app carried it (app.WindowBounds): the bounds of
// a window, as computed.
package app

import android.graphics.Rect

class WindowBounds(val bounds: Rect)
