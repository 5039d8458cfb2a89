/*
 * Binds a single ScanView to an AEPromoMessagePresenter with the same locked dirty-flag scheme:
 * bit 1 for a presenter change, bit 2 for the first pass. read() takes and clears the flags, then
 * pushes the message held by the presenter's MessageHolder into the view. On the first pass it
 * also installs a click callback that hands the message's action to the presenter's action
 * handler.
 */
package app

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter
import o.getCurrentName

class ReportFile private constructor(name: getCurrentName?, root: View, bindings: Array<Any?>) : ReportBinding(name, root), ActionClickListener.Listener {
  /**
   * Begins with all bits set; init narrows this to the first-binding bit 2.
   */
  private var dirtyFlags: Long = -1
  private val scanView: ScanView
  private val actionClick: Function0<Unit>

  /**
   * One slot is requested because only the ScanView at index 0 is bound.
   */
  constructor(name: getCurrentName?, root: View) : this(name, root, IJ_(name, root, 1, null, null))

  init {
    this.scanView = (bindings[0] as ScanView)
    this.scanView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    actionClick = ActionClickListener(this)
    synchronized (this){
      dirtyFlags = 2
    }
    MediaBrowserCompatSearchResultReceiver()
  }
  override fun MediaMetadataCompat(): Boolean{
    synchronized(this){
      if (dirtyFlags == 0.toLong()){
        return false
      }
    }
    return true
  }

  /**
   * Accepts only variable id 20; any other id returns false and leaves the flags untouched.
   */
  override fun read(variableId: Int, variable: Any?): Boolean{
    var variableSet: Boolean = true
    if (20 == variableId){
      presenter = variable as AEPromoMessagePresenter?
      synchronized(this){
         this.dirtyFlags = (dirtyFlags or 1.toLong())
      }
      write(20)
      super.MediaBrowserCompatSearchResultReceiver()
    }else{
      variableSet = false
    }
    return variableSet
  }

  override fun read(){
    var j: Long = 0
    // Taking and clearing the flags under the lock keeps a change made during binding pending for
    // the next pass.
    synchronized(this){
      j = dirtyFlags
      dirtyFlags = 0
    }
    val aePromoMessagePresenter2: AEPromoMessagePresenter? = presenter
    var receiver: Recognizer? = null
    // bit 0: presenter changed, bit 1: first binding
    if ((j and 3.toLong()) != 0.toLong()){
      val messageHolder: MessageHolder?
      if (aePromoMessagePresenter2 != null){
        messageHolder = aePromoMessagePresenter2.element as MessageHolder?
      }else{
        messageHolder = null
      }
      if (messageHolder != null)
        receiver = messageHolder.message
    }

    if ((j and 3.toLong()) != 0.toLong()){
      // A null presenter, element or message clears the view's data by passing null.
      this.scanView.setMessageData(receiver)
    }
    if ((j and 2.toLong()) != 0.toLong()){
      // The callback is installed only on the first pass and reads the presenter at click time, so
      // later presenter changes need no reinstall.
      this.scanView.setOnActionClick(this.actionClick)
    }
  }

  override fun onAction(): Unit? {
    val presenter: AEPromoMessagePresenter? = this.presenter
    if (presenter != null) {
       // This non-null cast throws if the element is null or not a MessageHolder; a null action is
       // simply ignored.
       val messageHolder = presenter.element as MessageHolder
       val b : ActionItem? =  (messageHolder.message).action
       if (b !=null) {
         presenter.actionHandler.handleAction(b)
       }
    }
    return null
  }

  override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }
}
