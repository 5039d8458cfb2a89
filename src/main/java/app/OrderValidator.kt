/*
 * Turns a scanned order string into the rows and analytics names that a review screen shows.
 * validateOrder tries three fixed login and sign formats first, then treats the text as one or
 * more ';'-separated product orders, each split on '|'. A single product order becomes a review
 * result. Several orders become a list result that puts paid-pattern orders first, then the other
 * orders, then a per-currency total. buildItems builds the rows for one order and calls itself
 * once to build the child rows of each expandable summary row; an order that fits no format gives
 * Unrecognized.
 */
package app

import android.content.res.Resources
import app.OrderDetails.DetailItem
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Open so a subclass can swap the paid-order pattern and the field positions that the parsing code
 * reads from each '|'-split order.
 */
open class OrderValidator {
    /**
     * Each subclass carries the detail rows for one screen; the review and order-list variants
     * also carry the analytics names chosen in validateOrder.
     */
    sealed class ValidationResult {
        data class ValidationResultReview(
            val data: List<DetailItem>,
            val analyticsPageName: String?,
            val analyticsNextButtonName: String?,
            val analyticsRejectButtonName: String?,
        ) : ValidationResult()

        data class ValidationResultLogin(val data: List<DetailItem>) : ValidationResult()
        data class ValidationResultLoginDBN(val data: List<DetailItem>) : ValidationResult()
        data class ValidationResultSignDBN(val data: List<DetailItem>) : ValidationResult()
        data class ValidationResultOrderList(
            val data: List<DetailItem>,
            val numberOfOrders: Int,
            val analyticsPageName: String?,
            val analyticsNextButtonName: String?,
            val analyticsRejectButtonName: String?,
        ) : ValidationResult()
        /**
         * Returned as soon as any ';'-separated component matches neither the paid nor the
         * non-paid order pattern.
         */
        class Unrecognized : ValidationResult()
        data class ValidationResultNIA(val data: List<DetailItem>?) : ValidationResult()
    }

    /**
     * Pattern fields in order: a word containing Order, a word containing PAY, four free fields,
     * an amount with exactly two decimals, a three-letter uppercase code, a dd.MM.yyyy date or
     * nothing, a free field and a final flag. The default indices below follow this field order,
     * for example amount at 6, currency at 7 and flag at 10.
     */
    protected open var paidOrderPattern = ".*Order.*\\|.*PAY.*\\|.*\\|.*\\|.*\\|.*\\|[0-9]+\\.[0-9]{2}\\|[A-Z]{3}\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)\\|.*\\|[Y|N]"

    /**
     * These three are private and fixed, unlike the overridable indices below; all of them index
     * into the result of splitting one order on '|'.
     */
    private val productNameIndex = 3
    private val searchNameIndex = 3
    private val searchCodeIndex = 4

    protected open var quantityIndex = 4
    protected open var unitPriceIndex = 5
    protected open var amountIndex = 6
    protected open var currencyIndex = 7
    protected open var dateIndex = 8
    protected open var descriptionIndex = 9
    protected open var flagIndex = 10

    /**
     * The when takes the first branch whose regex matches the whole string, so the three fixed
     * formats are checked before the ';'-separated product orders.
     */
    fun validateOrder(order: String, resources: Resources) : ValidationResult {
        val result: ValidationResult
        when {
            // Only values[2], the trailing date-time text, comes from the input; the other rows
            // are fixed resource strings.
            Regex(".*Order.*\\|.*LOGINIBN\\|[0-9]{2}\\.[0-9]{2}\\.[0-9]{4} [0-9]{1,2}:[0-9]{2}:[0-9]{2}").matches(order) -> {
                val values = order.split("|")
                val data = ArrayList<DetailItem>()
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_details_from_payer), resources.getString(R.string.order_it_validation_logindbn_channel_name), false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_channel), resources.getString(R.string.order_it_validation_loginibn_channel_value), false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_ibn_type), values[2], false, null))
                data.add(DetailItem.Info(resources.getString(R.string.order_it_validation_login_ibn_info), resources.getString(R.string.order_it_validation_login_ibn_details)))
                result = ValidationResult.ValidationResultLogin(data)
            }
            // Needs at least eight '|' fields. Rows follow a display order rather than the field
            // order, and the description row at values[6] is left out when that field is empty.
            Regex("SOrder1\\|SIGNDBN\\|.*\\|.*\\|.*\\|.*\\|.*\\|.*").matches(order) -> {
                val values = order.split("|")
                val data = ArrayList<DetailItem>()
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_details_from_payer), values[3], false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_channel), resources.getString(R.string.order_it_validation_signdbn_channel_value), false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_channel_order_id), values[2], false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_beneficiary_bank_name), values[4], false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_amount), values[5], false, null))
                if (values[6].isNotEmpty()) {
                    data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_description), values[6], false, null))
                }
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_ibn_type), values[7], false, null))
                data.add(DetailItem.Info(resources.getString(R.string.order_it_validation_login_ibn_info), resources.getString(R.string.order_it_validation_login_ibn_details)))
                result = ValidationResult.ValidationResultSignDBN(data)
            }
            // Like the SIGNDBN branch but shorter: bank name, amount and type come from values[3],
            // values[4] and values[2].
            Regex("SOrder1\\|LOGINDBN\\|.*\\|.*\\|.*").matches(order) -> {
                val values = order.split("|")
                val data = ArrayList<DetailItem>()
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_details_from_payer), resources.getString(R.string.order_it_validation_logindbn_channel_name), false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_channel), resources.getString(R.string.order_it_validation_signdbn_channel_value), false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_beneficiary_bank_name), values[3], false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_signdbn_amount), values[4], false, null))
                data.add(DetailItem.Field(resources.getString(R.string.order_it_validation_login_ibn_type), values[2], false, null))
                data.add(DetailItem.Info(resources.getString(R.string.order_it_validation_login_ibn_info), resources.getString(R.string.order_it_validation_login_ibn_details)))
                result = ValidationResult.ValidationResultLoginDBN(data)
            }
            else -> {
                val isPaidOrder = Regex(paidOrderPattern)
                val isNonPaidOrder = Regex(".*Order.*\\|.*NONPAY.*\\|.*\\|.*\\|([0-9]{2}\\.[0-9]{2}\\.[0-9]{4}|)")
                val components = order.split(";")

                // Every component must pass one pattern, so one bad order rejects the whole
                // string. An empty input splits into a single empty component, which matches
                // neither pattern.
                if (components.any { !isPaidOrder.matches(it) && !isNonPaidOrder.matches(it) }) {
                    return ValidationResult.Unrecognized()
                }

                val orders = order.split(";")
                // split always returns at least one element, so this branch handles exactly one
                // order. Its analytics names depend on whether that order fits the paid pattern.
                if (orders.size <= 1) {
                    val pageName: String
                    val nextButtonName: String
                    val rejectButtonName: String
                    if (Regex(paidOrderPattern).matches(order)) {
                        pageName = "online:token:qr:review+data"
                        nextButtonName = "online:token:qr:review+data:cta+generate+token"
                        rejectButtonName = "online:token:qr:review+data:cta+reject"
                    } else {
                        pageName = "online:token:qr:order+review+data"
                        nextButtonName = "online:token:qr:order+review+data:cta+generate+token"
                        rejectButtonName = "online:token:qr:order+review+data:cta+reject"
                    }
                    // With true, buildItems returns the full flat detail rows instead of an
                    // expandable summary row.
                    val data = this.buildItems(order, true, resources)
                    result = ValidationResult.ValidationResultReview(
                        data = data,
                        analyticsPageName = pageName,
                        analyticsNextButtonName = nextButtonName,
                        analyticsRejectButtonName = rejectButtonName,
                    )
                } else {
                    // first holds the components that match the paid pattern. second holds the
                    // rest, which passed the check above and so match the non-paid pattern.
                    val isPaidOrderResult by lazy {
                        orders.partition { Regex(paidOrderPattern).matches(it) }
                    }
                    // Sums the amount field per currency code over the paid-pattern orders; an
                    // amount that fails to parse counts as zero. For example, 10.00 EUR, 5.50 EUR
                    // and 3.00 USD give EUR=15.50 and USD=3.00.
                    val unPaidAmounts = isPaidOrderResult.first.fold(mutableMapOf<String, BigDecimal>()) { partial, element ->
                        var total: BigDecimal = try {
                            BigDecimal(element.split("|")[amountIndex])
                        } catch (e: Exception) {
                            BigDecimal(0)
                        }
                        val key: String = element.split("|")[currencyIndex]
                        val oldTotal = partial[key]
                        if (oldTotal != null) {
                            total = total.add(oldTotal)
                        }
                        partial[key] = total
                        partial
                    }

                    // Summary rows for the paid-pattern orders come first. The non-paid rows
                    // follow under one header whose text depends on whether there is one non-paid
                    // order or more.
                    val data1 = isPaidOrderResult.first.flatMap { buildItems(it, false, resources) }.toMutableList()
                    if (isPaidOrderResult.second.isNotEmpty()) {
                        data1 += DetailItem.Header(
                            resources.getString(
                                if (isPaidOrderResult.second.size == 1) {
                                    R.string.order_it_validation_single_non_paid_header
                                } else {
                                    R.string.order_it_validation_multiple_non_paid_header
                                },
                            ),
                        )
                        data1 += isPaidOrderResult.second.flatMap { buildItems(it, false, resources) }
                    }
                    // Keeps only positive totals, each written as "15.50 EUR". They are joined, in
                    // the map's insertion order, with a separator taken from a resource string
                    // formatted with two empty arguments.
                    val footerValue = unPaidAmounts.map { entry -> "${entry.value} ${entry.key}".takeIf { entry.value.compareTo(BigDecimal.ZERO) > 0 } }.filterNotNull().joinToString(resources.getString(R.string.order_it_validation_another_currency_non_paid_info, "", ""))
                    // With no positive total, no summary row is added.
                    if (footerValue.isNotEmpty()) {
                        data1 += DetailItem.Field(
                            resources.getString(R.string.order_it_validation_multiple_non_paid_summary_title),
                            footerValue,
                            false,
                            null,
                        )
                    }

                    // numberOfOrders counts every component, paid and non-paid alike.
                    result = ValidationResult.ValidationResultOrderList(
                        data = data1,
                        numberOfOrders = orders.size,
                        analyticsPageName = "online:token:qr:order+review+data",
                        analyticsNextButtonName = "online:token:qr:order+review+data:cta+generate+token",
                        analyticsRejectButtonName = "online:token:qr:order+review+data:cta+reject",
                    )
                }
            }
        }

        return result
    }

    // With isHeader the full detail rows of one order, otherwise a summary row that expands into them
    private fun buildItems(order: String, isHeader: Boolean, resources: Resources): List<DetailItem> {
        val values = order.split("|")
        val data = mutableListOf<DetailItem>()

        // Each order goes through the same pattern test as in validateOrder to pick paid or
        // non-paid rows. Summary rows call this method again with isHeader true, so nesting is
        // only one level deep.
        if (order.matches(paidOrderPattern.toRegex())) {
            if (isHeader) {
                data.addItem(
                    title = resources.getString(R.string.order_it_validation_header_product),
                    value = if (values[flagIndex] == "Y") {
                        resources.getString(R.string.order_it_validation_flag, values[productNameIndex])
                    } else {
                        values[productNameIndex]
                    },
                    expandable = false,
                    allowEmpty = false,
                )
                data.addItem(resources.getString(R.string.order_it_validation_header_quantity), values[quantityIndex], expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_description), values[descriptionIndex], expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_unit_price), values[unitPriceIndex], expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_amount), amountWithCurrency(values), expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_added), values[dateIndex], expandable = false, allowEmpty = false)
            } else {
                // The date header is added only when formatDate returns a non-null value.
                formatDate(values)?.let {
                    data.add(DetailItem.Header(it))
                }
                // The summary row shows the amount with its currency and expands into the full
                // detail rows; quantity and unit price are also repeated at the top level.
                data.addItem(values[productNameIndex], amountWithCurrency(values), expandable = true, children = buildItems(order, true, resources))
                data.addItem(resources.getString(R.string.order_it_validation_header_quantity), values[quantityIndex], expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_unit_price), values[unitPriceIndex], expandable = false, allowEmpty = false)
            }
        } else {
            if (isHeader) {
                data.addItem(resources.getString(R.string.order_it_validation_header_search_name), values[searchNameIndex], expandable = false, allowEmpty = false)
                data.addItem(resources.getString(R.string.order_it_validation_header_search_value), values[searchCodeIndex], expandable = false, allowEmpty = false)
            } else {
                // A non-paid summary row has no value of its own, so allowEmpty is needed to keep
                // it from being dropped.
                data.addItem(values[searchNameIndex], null, expandable = true, children = buildItems(order, true, resources), allowEmpty = true)
            }
        }
        return data
    }

    /**
     * Parses the date field as dd.MM.yyyy and re-formats it as day, dot, space and full month
     * name, upper-cased in the default locale. Any exception, for example an empty date field,
     * makes it return an empty string.
     */
    private fun formatDate(list: List<String>): String? {
        return try {
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
            val date = dateFormatter.parse(list[dateIndex])
            val loopNumberDiffFormatter = SimpleDateFormat("dd. MMMM")
            date?.let { loopNumberDiffFormatter.format(it).uppercase(Locale.getDefault()) }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Joins the amount and currency fields with a space, for example "12.50 EUR".
     */
    private fun amountWithCurrency(list: List<String>): String {
        return "${list[amountIndex]} ${list[currencyIndex]}"
    }

    companion object {
        /**
         * Adds a Field only when allowEmpty is set or the value is non-null and non-empty, so
         * blank input fields produce no row.
         */
        private fun MutableList<DetailItem>.addItem(
            title: String,
            value: String?,
            expandable: Boolean,
            children: List<DetailItem>? = null,
            allowEmpty: Boolean = false,
        ) {
            if (allowEmpty || (value != null && value.isNotEmpty())) {
                this.add(DetailItem.Field(title, value, expandable, children))
            }
        }
    }
}
