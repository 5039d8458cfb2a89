/*
 * Presents a transaction split into category rows. The first entry of model.splits becomes a
 * remainder row bound straight to the layout, and the other entries plus empty filler rows are
 * held in entries and shown by SplitAdapter in a RecyclerView. Editing a row's amount calls
 * updateTotal, which sums the entries into totalAmount. Observers on totalAmount then recompute
 * the remainder (amountTotal minus that sum), whether the add button is visible, and each row's
 * maximum. A category is picked through the model's category action tagged with SPLIT_INDEX and
 * SPLIT_CATEGORY, and the choice comes back in onParametersReceived.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import common.AmountEditText
import common.BindingInflater
import common.AEContext
import common.FormatUtils
import common.ImageLoader
import o.KeyboardUtils
import common.LifecycleHost
import common.ObservableValue
import common.Parameter
import common.ParameterList
import common.ParametersHandler
import app.isInRange
import common.SplitCardBinding
import common.SplitCategory
import common.SplitTransactionBinding
import common.SplitTransactionModel
import common.TextStyles
import common.ValueHandler
import common.ValueObserver

class AESplitTransactionPresenter(ae: AEContext, model: SplitTransactionModel, parent: ViewGroup) :
    AEInteractiveValueAbstractPresenter<SplitTransactionModel>(ae, model, parent), ParametersHandler,
    ValueHandler {
    override val binding =
        SplitTransactionBinding.inflate(
            LayoutInflater.from(ae.context),
            parent
        )
    val adapter = SplitAdapter()
    /**
     * Sum of the entries' amounts, with the remainder left out; it gets BigDecimal.ZERO through
     * IconCompatParcelizer here and each new sum from updateTotal, and isRemainderAllowed and
     * maxAmountFor read its value with !!.
     */
    private val totalAmount = ObservableValue<BigDecimal>().apply {
        IconCompatParcelizer(BigDecimal.ZERO)
    }
    /**
     * Amount to be split, parsed once from the element's current value; a null or non-numeric
     * value gives zero, so "100.00" gives 100.00 but "abc" gives 0.
     */
    private val amountTotal = currentValue()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    // Every split after the first one; the first split is kept as the remainder.
    val entries = model.splits.drop(1).mapTo(ArrayList()) {
        val category =
            model.categories.firstOrNull { c ->
                c.id == it.categoryId
            }
        SplitCategoryData(category, it.amount)
    }
    /**
     * Needs model.splits to have at least one item; a categoryId that matches nothing in
     * model.categories leaves category null.
     */
    private val remainder =
        model.splits[0].run {
            val category =
                model.categories.firstOrNull { c ->
                    c.id == categoryId
                }
            SplitCategoryData(category, amount)
        }
    /**
     * decSym and grpSym must each hold at least one character, since only their first character is
     * used.
     */
    private val amountFormat = DecimalFormat(
        FormatUtils.buildPattern("#,##0", model.format.dec),
        DecimalFormatSymbols().apply {
            decimalSeparator = model.format.decSym[0]
            groupingSeparator = model.format.grpSym[0]
        })
        .apply {
            groupingSize = model.format.grpSize
            minimumFractionDigits = model.format.dec
        }

    override fun dataBinding() = binding

    /**
     * The entry count must pass isInRange against maxSplits - 1 and splitCapacity. The total must
     * leave at least minAmount for the remainder, for example total 100, row sum 96 and minAmount
     * 5 fail because 100 < 101. Every row also needs a category and an amount of at least
     * minAmount, and a missing amount counts as zero.
     */
    override fun isValid(): Boolean {
        val amountsOk =
            entries.size.isInRange(
                model.maxSplits - 1,
                model.splitCapacity,
                true,
                true
            ) &&
                    (amountTotal >=
                            (totalAmount.value
                                ?: BigDecimal.ZERO) +
                            model.minAmount) &&
                    entries.all { (it.amount ?: BigDecimal.ZERO) >= model.minAmount && it.category != null }
        return amountsOk
    }

    override fun onBind() {
        super.onBind()
        binding.setRemainder(remainder)
        binding.splitList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@AESplitTransactionPresenter.adapter
        }
        // The remainder is whatever the other splits leave of the total.
        totalAmount.observe(
            fragment as LifecycleHost,
            ValueObserver { total ->
                remainder.amount = amountTotal - total
                // For example, a total of 100 with rows of 30 and 20 gives a remainder of 50,
                // written through amountFormat.
                binding.remainderAmount.setText(amountFormat.format(remainder.amount))
                // The add button is only shown while isRemainderAllowed holds for the new sum.
                binding.addSplitButton.visibility =
                    if (isRemainderAllowed())
                        View.VISIBLE
                    else View.GONE
                refresh(false, null)
            })
        binding.remainderAmount.setText(amountFormat.format(remainder.amount))
        // Pads entries with empty rows until the rows plus the remainder reach maxSplits; when
        // model.splits already has that many, nothing is added. Each pass notifies the adapter and
        // recomputes the total.
        repeat(model.maxSplits - model.splits.size) {
            val entry = SplitCategoryData(null, null)
            entries += entry
            adapter.notifyDataSetChanged()
            updateTotal()
        }
    }

    /**
     * The remainder is written as index 0, and entry i as index i + 1, so positions match the
     * order of model.splits.
     */
    override fun fillParameters(p0: ParameterList): ParameterList {
        p0.addAll(buildParsers(remainder, 0))
        entries.forEachIndexed { i, entry ->
            p0.addAll(
                buildParsers(
                    entry,
                    i + 1
                )
            )
        }
        return super.fillParameters(p0)
    }

    /**
     * Reads the row index and category id sent by addSplitParsers. A missing index, or an id not
     * found in model.categories, leaves every row unchanged, but the element still refreshes.
     */
    override fun onParametersReceived(p0: ParameterList) {
        val index =
            p0.firstOrNull {
                it.key ==
                        SPLIT_INDEX
            }
                ?.value?.toInt()
        val categoryId =
            p0.firstOrNull {
                it.key ==
                        SPLIT_CATEGORY
            }?.value
        val category =
            model.categories.firstOrNull {
                it.id ==
                        categoryId
            }
        if (index != null && category != null) {
            // Index 0 stands for the remainder, so the received index is one higher than the
            // position in entries.
            entries[index - 1].category = category
            adapter.notifyDataSetChanged()
        }
        refresh(false, null)
    }

    override fun updateValue(p0: String, p1: String?) {

    }

    override fun applyValue(p0: String, p1: String?) {

    }

    override fun isEditable(): Boolean {
        return true
    }

    /**
     * Produces keys such as "cat#2" and "amt#2" when categoryKey is "cat", amountKey is "amt" and
     * index is 2. A missing category gives a null value, and a missing amount is sent as the text
     * "null".
     */
    private fun buildParsers(entry: SplitCategoryData, index: Int) =
        listOf(
            Parameter("${model.categoryKey}#$index", entry.category?.id),
            Parameter(
                "${model.amountKey}#$index",
                entry.amount.toString()
            )
        )

    /**
     * Allows another row only when the amount left over (amountValue minus the row sum) can hold
     * two minimum amounts and the capacity has room. For example, 100 - 85 = 15 >= 2 × 5 passes
     * when entries.size + 2 <= splitCapacity.
     */
    private fun isRemainderAllowed() =
        (BigDecimal(model.amountValue) - totalAmount.value!!) >= BigDecimal(2) * model.minAmount &&
                entries.size + 2 <= model.splitCapacity

    /**
     * Counts the remainder as one split, so three entries exceed a maxSplits of 3.
     */
    private fun isAtSplitLimit() =
        entries.size + 1 > model.maxSplits

    /**
     * Sums every entry, counting missing amounts as zero, and passes the sum to totalAmount
     * through IconCompatParcelizer.
     */
    private fun updateTotal() {
        totalAmount.IconCompatParcelizer(
            entries.fold(BigDecimal(0)) { result, entry -> result + (entry.amount ?: BigDecimal.ZERO) }
        )
    }

    private fun SplitAdapter.removeSplit(holder: SplitAdapter.SplitViewHolder) {
        // boundPosition is the row's last bound position, so the row removed is the one this
        // holder showed.
        entries.remove(entries[holder.boundPosition]).also {
            notifyDataSetChanged()
            updateTotal()
        }
    }

    /**
     * Adds SPLIT_INDEX (position + 1, which leaves 0 for the remainder) and the row's current
     * category id to the category action's parsers, creating the list when there is none, then
     * hands the action to the fragment.
     */
    private fun SplitAdapter.addSplitParsers(holder: SplitAdapter.SplitViewHolder) {
        holder.boundPosition.also {
            val f = fragment
            f.handleAction(
                model.categoryAction.apply {
                    parsers =
                        (parsers?.toMutableList()?.apply {
                            addAll(
                                listOf(
                                    Parameter(
                                        SPLIT_INDEX,
                                        (it + 1).toString()
                                    ),
                                    Parameter(
                                        SPLIT_CATEGORY,
                                        entries[it].category?.id
                                    )
                                )
                            )
                        } ?: listOf(
                            Parameter(
                                SPLIT_INDEX,
                                (it + 1).toString()
                            ),
                            Parameter(
                                SPLIT_CATEGORY,
                                entries[it].category?.id
                            )
                        ))
                }
            )
        }
    }

    /**
     * Mutable row state shared by the adapter and the parameter builders. Equality and hash use
     * both fields, and a null field hashes as 0.
     */
    data class SplitCategoryData(var category: SplitCategory?, var amount: BigDecimal?) {
        override fun hashCode() = category.hashCode() * 31 + (amount.hashCode())
        override fun equals(other: Any?) =
            if (this === other) true
            else {
                (other is SplitCategoryData)
                        && category == other.category
                        && amount == other.amount
            }
    }


    /**
     * Inner class, so it reads entries, model and fragment from the presenter directly, and each
     * change to a row calls notifyDataSetChanged.
     */
    inner class SplitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(group: ViewGroup, type: Int) =
            SplitViewHolder(
                BindingInflater.inflate(
                    LayoutInflater.from(group.context),
                    R.layout.adaptive_element_split_card,
                    group,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as SplitViewHolder
            val entry = entries[position]
            holder.boundPosition = position
            // A row with no category shows the hint text and the placeholder logo; a row with a
            // category loads that category's icon.
            when (val category = entry.category) {
                null -> {
                    holder.binding.categoryLabel.text = model.categoryHint
                    TextStyles.setTextAppearance(holder.binding.categoryLabel, R.style.TextAppearance)
                    holder.binding.categoryIcon.setImageResource(R.drawable.workflow_placeholder_logo)
                }

                else -> {
                    holder.binding.categoryLabel.text = category.label
                    TextStyles.setTextAppearance(holder.binding.categoryLabel, R.style.AdaptiveSplitLabel)
                    ImageLoader.load(holder.binding.categoryIcon, category.icon, null, null, false)
                }
            }
            holder.binding.amountInput.apply {
                // With three entries, positions 0 and 1 get NEXT and position 2 gets DONE.
                imeOptions = if (position == entries.size - 1) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }
                // Computed from the amount stored for this entry, so the limit does not count the
                // row's own value against it.
                maxAmount = holder.maxAmountFor(entry.amount ?: BigDecimal.ZERO)
                entry.amount?.let {
                    setAmount(it)
                } ?: setText("")
            }
            // The remove button depends only on isAtSplitLimit, so every row shows the same
            // visibility.
            holder.binding.removeButton.visibility =
                if (!isAtSplitLimit()) View.INVISIBLE else View.VISIBLE
        }

        override fun getItemCount() = entries.size

        // Hides the keyboard if this row's amount field still has focus.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if ((holder as SplitViewHolder).binding.amountInput.hasFocus()) {
                KeyboardUtils.hide(fragment.activity as Activity)
            }
        }

        inner class SplitViewHolder(val binding: SplitCardBinding) :
            RecyclerView.ViewHolder(binding.root),
            o.AmountEditText.OnAmountChangeListener {
            /**
             * Set on each bind; removeSplit, addSplitParsers and onAmountChanged all use it to
             * find the row's entry.
             */
            var boundPosition: Int = 0

            init {
                binding.amountInput.apply {
                    setFormat(model.itemFormat ?: model.format)
                    amountChangelistener = this@SplitViewHolder
                    // Each holder observes totalAmount for the fragment's lifecycle and resets its
                    // field's maximum from the amount currently typed in it.
                    totalAmount.observe(fragment as LifecycleHost, ValueObserver {
                        maxAmount =
                            maxAmountFor(BigDecimal.valueOf(parseAmount()).setScale(decimalCount, RoundingMode.HALF_UP))
                    })
                }
                binding.removeButton.setOnClickListener {
                    this@SplitAdapter.removeSplit(this)
                }
                View.OnClickListener {
                    this@SplitAdapter.addSplitParsers(this)
                }.let {
                    binding.categoryIcon.setOnClickListener(it)
                    binding.categoryLabel.setOnClickListener(it)
                }
            }

            // A tap on the category icon or label: asks for this row's category.
            fun onSplitClicked() {
                this@SplitAdapter.addSplitParsers(this)
            }

            /**
             * For example, with an amount of 30, amountTotal 100, a row sum of 50 and minAmount 5,
             * the maximum is 30 + 100 - 50 - 5 = 75.
             */
            fun maxAmountFor(amount: BigDecimal) =
                (amount + amountTotal - totalAmount.value!! - model.minAmount)

            override fun onAmountChanged(specifications: AmountEditText) {
                val entry = entries[boundPosition]
                // Rounds to the field's decimal count half-up, so 12.345 with two decimals becomes
                // 12.35.
                entry.amount =
                    BigDecimal.valueOf(specifications.parseAmount())
                        .setScale(specifications.decimalCount, RoundingMode.HALF_UP)
                // An empty field clears the error even though an amount is still stored; a
                // non-empty field below minAmount shows minAmountError.
                when {
                    specifications.length() != 0 && entry
                        .amount!! < model.minAmount ->
                        binding.amountLayout.error =
                            model.minAmountError

                    else -> binding.amountLayout.error = null
                }
                updateTotal()
            }
        }

    }

    /**
     * These keys both tag the outgoing category action and are looked up again in
     * onParametersReceived.
     */
    companion object {
        const val SPLIT_INDEX = "st/splitIndex"
        const val SPLIT_CATEGORY = "st/splitCategoryId"
    }

    /** Receives the split element's events; a split binding keeps the one set on it. */
    interface Listener
}
