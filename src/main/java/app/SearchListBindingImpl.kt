/*
 * Binds a searchable selection-list layout and turns its two button clicks into actions on a
 * SelectionModel. Views are gathered into an eight-slot array via sViewsWithIds and cast into
 * typed fields. A dirty-flag bitmask, locked on the instance, makes the first executeBindings
 * attach both click listeners. The confirm click builds the follow-up action from the model's
 * current selection, runs it through the model's executor and dismisses the model. The close click
 * only dismisses.
 */
package app

import o.RootLayout
import o.AppTextView
import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.microblink.library.R as MicroblinkR
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.util.ArrayList

class SearchListBindingImpl private constructor(
    name: getCurrentName?,
    view: View,
    bindings: Array<Any?>
) : SearchListBinding(
    name,
    view,
    bindings[7] as FooterLayout?,
    bindings[3] as LinearLayout?,
    bindings[6] as RecyclerView?,
    bindings[5] as SearchView?,
    bindings[2] as ButtonView?,
    bindings[4] as AppTextView?,
    bindings[1] as ImageView?
), ClickCallback.Listener {
    /**
     * Starts with all bits set, and init narrows it to 2 so that the first pass attaches both
     * listeners.
     */
    private var dirtyFlags: Long = -1
    /**
     * Slot 0 is cast to RootLayout and is not among the slots listed in sViewsWithIds.
     */
    private val headerView: RootLayout = bindings[0] as RootLayout
    /**
     * Source id 2 ends up on confirmButton and source id 1 on closeButton (see executeBindings).
     * onCallbackClick branches on these ids.
     */
    private val onHeaderClick: View.OnClickListener
    private val onFooterClick: View.OnClickListener

    constructor(name: getCurrentName?, view: View) : this(name, view, mapBindings(name, view, 8, null, sViewsWithIds))

    init {
        headerView.setTag(null)
        confirmButton.setTag(null)
        closeButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        onHeaderClick = ClickCallback(this, 2)
        onFooterClick = ClickCallback(this, 1)
        /* this.invalidateAll */
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }

            return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        val model: SelectionModel?

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        model = mModel
        // Listeners are set only when bit 2 is present, that is, after init. The bit 1 set by
        // setModel does not rebind them.
        if (dirtyFlags and 2L != 0L) {
            confirmButton.setOnClickListener(onHeaderClick)
            closeButton.setOnClickListener(onFooterClick)
        }
    }

    override fun onFieldChange(index: Int, obj: Any?, sourceId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // model variable
            20 -> setModel(variable as SelectionModel?)
            else -> variableSet = false
        }
        return variableSet

    }

    override fun setModel(model: SelectionModel?) {
        // Stores the model that onCallbackClick reads, marks bit 1 and notifies property 20 before
        // scheduling a rebind.
        mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun onCallbackClick(sourceId: Int) {
        when (sourceId) {
            // Source 1 (closeButton): dismiss only, with no action executed.
            1 -> {
                mModel?.dismiss()
                return
            }
            2 -> {
                mModel?.let { model ->
                    (model.valueResolver.value as SelectionModel.ValueResolver).resolve(model.action)

                    val logic: Action?

                    val codeLogic = model.action
                    // For a SelectValueAction, the selected value is appended as a Parameter named
                    // parameterName when the next action is a RequestAction or SubmitAction. Any
                    // other next action runs unchanged. Without a SelectValueAction, the
                    // container's action runs instead.
                    if (codeLogic is SelectValueAction) {
                        val logic_: SelectValueAction = codeLogic
                        if (logic_.nextAction is RequestAction) {
                            val requestAction = logic_.nextAction as RequestAction
                            // A new list receives the existing parameters (none when they are
                            // null) plus the new one, and is then assigned back. This mutates the
                            // next action object itself, so each confirm on the same action
                            // appends another entry.
                            val list: MutableList<Parameter> = ArrayList()
                            if (requestAction.parameters != null) {
                                list.addAll(requestAction.parameters!!)
                            }
                            val readParsed = logic_.parameterName
                            // The value is resolved from the model's current selection for this
                            // SelectValueAction.
                            val write = (model.valueResolver.value as SelectionModel.ValueResolver).resolve(logic_)
                            list.add(Parameter(readParsed, write))
                            requestAction.parameters = list
                            logic = requestAction
                        } else if (logic_.nextAction is SubmitAction) {
                            val submitAction = logic_.nextAction as SubmitAction
                            val listV2: MutableList<Parameter> = arrayListOf()
                            // SubmitAction parameters are added without a null check, so this
                            // branch relies on them being non-null.
                            listV2.addAll(submitAction.parameters)
                            val readParsed = logic_.parameterName
                            val write = (model.valueResolver.value as SelectionModel.ValueResolver).resolve(logic_)
                            listV2.add(Parameter(readParsed, write))
                            submitAction.parameters = listV2
                            logic = submitAction
                        } else {
                            logic = logic_.nextAction
                        }
                    } else {
                        logic = model.container.action
                    }

                    // A null action, such as a SelectValueAction with no next action, skips
                    // execution, and a null executor skips it too. dismiss runs in every case.
                    if (logic != null) {
                        model.executor?.execute(logic)
                    }
                    model.dismiss()
                    return
                }
                return
            }
            else -> return

        }

    }

    companion object {

        private var sViewsWithIds: SparseIntArray? = null

        init {
            // Maps layout ids to binding slots 3 to 7. These numbers must match the indices cast
            // in the primary constructor, and slots 0 to 2 do not come from this table.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.header, 3)
            sViewsWithIds!!.put(MicroblinkR.id.title, 4)
            sViewsWithIds!!.put(R.id.searchView, 5)
            sViewsWithIds!!.put(R.id.list, 6)
            sViewsWithIds!!.put(R.id.footer, 7)
        }
    }


}
