package common

import app.Action
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat
import java.math.BigDecimal

/**
 * The model of a split transaction (AESplitTransaction): the amount split into categories. The
 * first split is the remainder, the others the rows the user edits; each row holds a category
 * (chosen through categoryAction) and at least minAmount. maxSplits rows are shown counting the
 * remainder, at most splitCapacity. Values go out as "<categoryKey>#i" and "<amountKey>#i".
 */
interface SplitTransactionModel : InteractiveValueModel {
    val splits: List<SplitEntry>
    val categories: List<SplitCategory>
    val format: AmountFormat
    val itemFormat: AmountFormat?
    val maxSplits: Int
    val splitCapacity: Int
    val minAmount: BigDecimal
    val amountValue: String
    val categoryKey: String
    val amountKey: String
    val categoryAction: SplitCategoryAction
    val categoryHint: String?
    val minAmountError: String?
}

/** A split the back end sends: its category's id and its amount. */
class SplitEntry(@JvmField val categoryId: String?, @JvmField val amount: BigDecimal?)

/** A category an amount can be split into: its id, its name and its icon (URL). */
data class SplitCategory(val id: String, val label: String?, val icon: String?)

/** The action that opens the choice of a row's category, with the parameters that say which row. */
open class SplitCategoryAction : Action() {
    var parsers: List<Parameter>? = null
}
