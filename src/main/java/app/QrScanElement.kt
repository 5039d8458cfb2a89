package app

import common.AccountEntry
import model.InputElement

/**
 * The QR scan element of a form: how its screen is laid out (1 fullscreen, 2 embedded), its texts,
 * the account selector and the list that receives what a scan reads, the parser configuration and
 * the bus key on which the chosen account comes back.
 */
class QrScanElement : InputElement() {
    var layoutType: Int = 1
    var title: String? = null
    var subtitle: String? = null
    var scanTitle: String? = null
    var scanMessage: String? = null
    var scanConfig: String? = null
    /** The name under which a scan's content is handed on (null: the parser's own). */
    var parserConfig: String? = null
    var eventKey: String = ""
    var toolbarData: ToolbarData? = null
    var accountSelector: InputElement? = null
    var accountList: AccountListElement = AccountListElement()
    var selectedAccountKey: String? = null
    var pickImageActions: List<Action>? = null

    override val elementType: String = "QrScanElement"
}

/** The element that shows the entries a scan read, after those the form had. */
class AccountListElement : InputElement() {
    var accounts: List<AccountEntry>? = null

    override val elementType: String = "AccountListElement"
}

/** An element shown inside another (a decorator): the input it wraps. */
class WrapperElement(val inner: InputElement) : InputElement() {
    override val elementType: String = "WrapperElement"
}

/** An option of a select element, picked by its key; value is what it hands on. */
open class SelectOption(val key: String?, val value: String?)

/** An account a select element offers: its title, a detail line under it and its account data. */
class AccountOption(
    key: String?,
    value: String?,
    val title: String?,
    val detail: String?,
    val accountData: String?
) : SelectOption(key, value)

/** The options of a select element, in the order shown. */
class SelectOptions(val items: List<SelectOption>)

/** A select element: its options and the key of the chosen one. */
class SelectElement(val options: SelectOptions) : InputElement() {
    var selectedKey: String? = null

    /** The value of the chosen option (null when none is chosen or the key matches none). */
    fun selectedValue(): String? = options.items.firstOrNull { it.key == selectedKey }?.value

    override val elementType: String = "SelectElement"
}
