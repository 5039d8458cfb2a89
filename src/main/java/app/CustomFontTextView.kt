/*
 * Text view that reads a font resource from its CustomFontTextView styled attribute, using a
 * default resource when none is set, and applies the typeface TypefaceLoader returns for it.
 */
package app

import android.content.Context
import android.util.AttributeSet
import hr.telleza.android.jimba.mUCI.sme.rs.R as ResIds
import o.BaseTextView

class CustomFontTextView : BaseTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, ResIds.styleable.CustomFontTextView, 0, 0)
        // 2131296265 is the default font resource
        val fontSrc = a.getResourceId(ResIds.styleable.CustomFontTextView_font, 2131296265)
        // The typed array is recycled as soon as the resource id has been read from it.
        a.recycle()
        this.typeface = TypefaceLoader.loadTypeface(context, fontSrc)
    }
}
