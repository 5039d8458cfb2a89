package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scrolling part of a branch's or ATM's details panel (view_lbs_details): its hours and contacts. */
class DetailsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
