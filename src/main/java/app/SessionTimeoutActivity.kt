/*
 * Activity base that restarts the session timer on each user interaction. onCreate must run first,
 * because it creates the timeoutReceiver whose owner onUserInteraction reads.
 */
package app

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.lock.TimeoutReceiver

internal abstract class SessionTimeoutActivity<LAYOUT_BINDING : ViewDataBinding> : BaseBindingActivity<LAYOUT_BINDING>() {

  private lateinit var timeoutReceiver: TimeoutReceiver

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // IS_PUBLIC_SCREEN defaults to false and is passed negated.
    timeoutReceiver = TimeoutReceiver(this, !intent.getBooleanExtra("IS_PUBLIC_SCREEN", false))
  }


  override fun onUserInteraction() {
    super.onUserInteraction()
    SessionTimer.getInstance(timeoutReceiver.owner).restart()
  }
}
