package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter

/**
 * Binding of element_ae_split_transaction: the remainder's category and amount, the list of
 * split rows and the button that adds a row. Given its presenter (variable 20), a tap on the
 * button appends an empty row, as the element's generated binding does.
 */
class SplitTransactionBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val remainderLabel: TextView = root.findViewById<TextView>(R.id.remainderLabel)!!

    @JvmField
    val remainderAmount: TextView = root.findViewById<TextView>(R.id.remainderAmount)!!

    @JvmField
    val splitList: RecyclerView = root.findViewById<RecyclerView>(R.id.splitList)!!

    @JvmField
    val addSplitButton: TextView = root.findViewById<TextView>(R.id.addSplitButton)!!

    private var presenter: AESplitTransactionPresenter? = null

    init {
        addSplitButton.setOnClickListener {
            val presenter = presenter ?: return@setOnClickListener
            presenter.entries.add(AESplitTransactionPresenter.SplitCategoryData(null, null))
            presenter.adapter.notifyDataSetChanged()
        }
    }

    /** Shows the remainder's category (its name, else nothing). */
    fun setRemainder(remainder: AESplitTransactionPresenter.SplitCategoryData) {
        remainderLabel.text = remainder.category?.label
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        presenter = value as AESplitTransactionPresenter?
        return true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SplitTransactionBinding =
            SplitTransactionBinding(inflater.inflate(R.layout.element_ae_split_transaction, parent, false))
    }
}
