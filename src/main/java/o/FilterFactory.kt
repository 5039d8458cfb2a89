package o

import android.view.View
import model.ImgFilter

/**
 * Makes the BitmapEffect for one filter type of the image model; name is the type name the back end
 * sends (e.g. "ImgFilterOpacity").
 */
abstract class FilterFactory(val name: String) {
    abstract fun create(parser: ImgFilter, view: View?): BitmapEffect
}
