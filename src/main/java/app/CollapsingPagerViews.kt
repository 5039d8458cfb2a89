package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/** The toolbar of the collapsing pager screen, which collapses as its content scrolls. */
class CollapsingToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs)

/** The bar that holds the collapsing pager screen's title. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

/** The row of dots that shows which page of the pager is shown. */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
