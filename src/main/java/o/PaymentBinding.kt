/*
 * Holds the payment screen's root view, its two amount fields and its submit button, each looked
 * up once by id from an inflated fragment_payment view.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The views of the payment screen (layout fragment_payment). */
class PaymentBinding private constructor(
    val root: View,
    val amountInput: EditText,
    val secondAmountInput: EditText,
    val submitButton: Button,
) {
    companion object {
        /**
         * Throws NullPointerException when any of the three ids is missing from the view.
         */
        @JvmStatic
        fun bind(view: View): PaymentBinding = PaymentBinding(
            view,
            view.findViewById(R.id.amountInput)!!,
            view.findViewById(R.id.secondAmountInput)!!,
            view.findViewById(R.id.submitButton)!!,
        )
    }
}
