// Stand-in for androidx window's API 17 display helper as the app carried it (app.DisplaySizes): reads a
// display's real size into a point, from the platform.
package app

import android.graphics.Point
import android.view.Display

object DisplaySizes {
    fun readRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
