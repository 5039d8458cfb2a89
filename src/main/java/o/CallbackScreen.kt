/*
 * Screen for ScreenModel that, once its binding is ready, hands itself to viewInjectorFor for
 * attaching.
 */
package o

import android.os.Bundle
import app.ScreenModel

class CallbackScreen : BaseScreen<ScreenModel>() {

    interface Callbacks {
        fun onCreated()
        fun onDestroyed()
    }

    override fun getLayoutId() = 2131558596

    override fun onBindingReady(savedInstanceState: Bundle?) {
        viewInjectorFor.attach(this)
    }
}
