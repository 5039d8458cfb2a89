package app

import androidx.lifecycle.LiveData

/** An activity that hosts element screens under its toolbar: the margin they keep below it. */
interface ElementHostActivity {
    val toolbarTopMargin: LiveData<Int>?
}
