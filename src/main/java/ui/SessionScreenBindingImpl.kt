/*
 * Binds a SessionScreen to a session screen layout. It collects eleven views from the inflated
 * root, hands them to BaseBinding, and rebinds the title, subtitle and styled text whenever the
 * session changes. In pendingFlags, bit 0x1 marks a new session and bit 0x2 marks the one-time
 * click-listener setup. setSession and init set these bits, and executeBindings consumes them
 * under the lock. Clicks on the three action views arrive as ClickCallback ids and are routed to
 * the current session.
 */
package ui

import o.getCurrentName

import o.ClickCallback
import app.ContentView
import app.InputFieldLayout

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class SessionScreenBindingImpl private constructor(
  bindingComponent: getCurrentName?,
  root: View,
  bindings: Array<Any?>
) : BaseBinding(
  bindingComponent,
  root,
  bindings[4] as ThemedTextView,
    bindings[9] as LinearLayout,
  bindings[5] as ContentView,
  bindings[8] as ModalRootLayout,
  bindings[6] as View,
  bindings[7] as FrameLayout,
  bindings[3] as ThemedTextView,
  bindings[10] as InputFieldLayout,
  bindings[1] as ThemedTextView,
  bindings[2] as ImageView
), ClickCallback.Listener {

  /**
   * Collects 11 views into the array that the primary constructor indexes; the ids listed in
   * viewIndexes go to slots 6 to 10.
   */
  constructor(bindingComponent: getCurrentName?, root: View) : this(
    bindingComponent,
    root,
    mapBindings(bindingComponent, root, 11, null, viewIndexes)
  )

  private val rootLayout: FrameLayout

  /**
   * A bit field of pending work; the init block overwrites this starting value with 0x2 before any
   * binding runs.
   */
  private var pendingFlags: Long = -1

  private val uciView: View.OnClickListener

  private val uciView0: View.OnClickListener

  private val uciView1: View.OnClickListener


  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true
      }
    }
    return false
  }


  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true

    // Only variable id 20, the session, is accepted; any other id returns false so the caller
    // knows nothing was set.
    if(20 == variableId) {
      setSession(variable as SessionScreen?)
    }
    else {
      variableSet = false
    }

    return variableSet
  }

  override fun setSession(Session: SessionScreen?) {
    this.session = Session
    synchronized(this) {
      // Sets only the data bit, so the next executeBindings refreshes the text without reattaching
      // listeners.
      pendingFlags = pendingFlags or 0x1L
    }
    notifyPropertyChanged(20)
    super.requestRebind()
  }


  public override fun executeBindings() {
    var style: TextStyle?
    var subtitle: String? = null
    var title: String? = null
    var dirtyFlags = 0L
    // The flags are copied and cleared under the same lock the setters use, so a change made
    // during binding sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = pendingFlags
      pendingFlags = 0
    }
    val Session = session
    // With no session, style, title and subtitle all stay null and are passed on as null.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (Session != null) {
        style = Session.style
        subtitle = Session.subtitle
        title = Session.title
      } else {
        style = null
      }
    } else {
      style = null
    }
    // Trace: the first pass sees 0x2, which attaches the listeners and also binds the text because
    // 0x2 and 0x3 is nonzero. A later setSession gives 0x1, which only rebinds the text.
    if ((dirtyFlags and 0x2L) != 0L) {
      secondaryActionView.setOnClickListener(uciView0)
      titleView.setOnClickListener(uciView1)
      primaryActionView.setOnClickListener(uciView)
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      ViewTextSetter.setText(titleView, title)
      TextBinder.bindText(styledTextView, style)
      ViewTextSetter.setText(subtitleView, subtitle)
    }
  }


  /**
   * These ids match those given to ClickCallback in init: 1 is the primary action, 2 the secondary
   * action, and 3 the title view, which dismisses the session. Clicks are ignored while there is
   * no session.
   */
  override fun onCallbackClick(sourceId: Int, callbackArg_0: View?) {
    // sourceId tells which bound view was clicked
    when(sourceId) {
      1 -> {
        val session = session
        if (session != null) {
          session.onPrimaryAction(null)
        }
      }
      2 -> {
        val session = session
        if (session != null) {
          session.onSecondaryAction?.invoke()
        }
      }
      3 -> {
        val session = session
        if (session != null) {
          session.dismiss()
        }
      }
    }
  }

  /**
   * No observable fields are tracked, so field changes never cause a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private val viewIndexes = SparseIntArray()

    init {
        viewIndexes.put(R.id.screenModalBackground, 6)
        viewIndexes.put(R.id.screenModalContainer, 7)
        viewIndexes.put(R.id.rootView, 8)
        viewIndexes.put(R.id.header, 9)
        viewIndexes.put(R.id.textInputLayout, 10)
    }
  }

  init {
    secondaryActionView.setTag(null)
    rootLayout = bindings[0] as FrameLayout
    rootLayout.setTag(null)
    titleView.setTag(null)
    styledTextView.setTag(null)
    subtitleView.setTag(null)
    primaryActionView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // listeners
    uciView0 = ClickCallback(this, 2)
    uciView1 = ClickCallback(this, 3)
    uciView = ClickCallback(this, 1)
    // 0x2 schedules the listener setup and the first text bind for the first pass.
    synchronized(this) {
      pendingFlags = 2L
    }
    requestRebind()
  }
}
