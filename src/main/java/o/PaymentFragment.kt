package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.BiometricLogin
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import javax.crypto.Cipher

/**
 * The payment screen: the amount (and, when the screen takes two, a second amount) is checked,
 * confirmed (with biometrics when a cipher guards the payment, else in a dialog), then sent to the
 * back end; the receipt goes to the activity. A failed call shows its error, and an error that
 * blocks the user also takes away the way home.
 *
 * Arguments: "reference" (the payment's reference), "twoAmounts" (the second amount shows),
 * "checkLimit" (the amount is checked with the back end before the payment is made), "transfer" (the
 * payment is a transfer between the user's own accounts: its receipt is a transfer's).
 */
class PaymentFragment : Fragment() {

    private var binding: PaymentBinding? = null

    /** Whether the action bar's home (up) button may take the user away. */
    var homeEnabled: Boolean = true

    /** The request of the payment under way, run again when a step asks for it. */
    private var pendingRequest: (() -> Deferred<ApiResult<ApiResponse<*>>>)? = null

    /** What the answer of the next request goes to. */
    private var onResponse: (ApiResponse<*>) -> Unit = {}

    /** The accounts the payment is booked to, looked up in the DI container. */
    private val repository: PaymentRepository by lazy(PaymentFragmentLambda23(this))

    private val app: App
        get() = requireContext().applicationContext as App

    private val twoAmounts: Boolean
        get() = arguments?.getBoolean("twoAmounts") == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = PaymentBinding.bind(view)
        binding = b
        b.secondAmountInput.visibility = if (twoAmounts) View.VISIBLE else View.GONE
        b.submitButton.setOnClickListener { onSubmit() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Checks the amounts (each field shows the message of the rule it breaks) and starts the payment. */
    fun onSubmit() {
        val b = getBinding(this)
        var valid = true
        val fields = if (twoAmounts) listOf(b.amountInput, b.secondAmountInput) else listOf(b.amountInput)
        fields.forEachIndexed { index, field ->
            val message = PaymentFragmentLambda20(index, this)(field.text.toString())
            field.error = message
            if (message != null) valid = false
        }
        if (valid) {
            proceed(this, arguments?.getBoolean("checkLimit") == true, false, false, null)
        }
    }

    /** Runs [request]; its answer goes to the response handler of the step, its error to the screen's error handling. */
    fun executeRequest(request: (() -> Deferred<ApiResult<ApiResponse<*>>>)?) {
        if (request == null) return
        val deferred = request()
        val handler = onResponse
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = deferred.await()) {
                is app.ApiResult.Success -> handler(result.value)
                is app.ApiResult.Failure -> PaymentFragmentLambda10(this@PaymentFragment)(ApiErrors.ApiException.of(result.exception))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(reference: String?, twoAmounts: Boolean, checkLimit: Boolean): PaymentFragment =
            PaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("reference", reference)
                    putBoolean("twoAmounts", twoAmounts)
                    putBoolean("checkLimit", checkLimit)
                }
            }

        @JvmStatic
        fun getBinding(fragment: PaymentFragment): PaymentBinding = fragment.binding!!

        @JvmStatic
        fun getReference(fragment: PaymentFragment): String? = fragment.arguments?.getString("reference")

        @JvmStatic
        fun getPendingRequest(fragment: PaymentFragment): (() -> Deferred<ApiResult<ApiResponse<*>>>)? = fragment.pendingRequest

        /**
         * The next step of the payment: an unconfirmed one ([confirmed] false) is confirmed; a
         * confirmed one that is not [done] ends: the fields are cleared and home is allowed again; a
         * [done] one asks for its receipt (which ends it).
         * [checkLimit] goes with it to the confirmation.
         */
        @JvmStatic
        fun proceed(fragment: PaymentFragment, checkLimit: Boolean, confirmed: Boolean, done: Boolean, cipher: Cipher?) {
            if (!confirmed) {
                confirm(fragment, checkLimit, cipher)
            } else if (!done) {
                val b = getBinding(fragment)
                b.amountInput.text = null
                b.secondAmountInput.text = null
                fragment.pendingRequest = null
                fragment.homeEnabled = true
            } else {
                requestReceipt(fragment, checkLimit)
            }
        }

        /**
         * Asks the back end for the receipt of the payment done (a transfer's when the screen makes
         * one); the receipt goes to the activity and the payment ends.
         */
        private fun requestReceipt(fragment: PaymentFragment, checkLimit: Boolean) {
            val reference = getReference(fragment)
            val factory = if (fragment.arguments?.getBoolean("transfer") == true) PaymentFragmentLambda15.INSTANCE else PaymentFragmentLambda13.INSTANCE
            val deferred = PaymentFragmentLambda7(getBinding(fragment).amountInput.text?.toString(), fragment.app, factory,
                reference, fragment.repository.accounts(reference))()
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                when (val result = deferred.await()) {
                    is app.ApiResult.Success -> PaymentFragmentLambda5(fragment, checkLimit)(result.value)
                    is app.ApiResult.Failure -> PaymentFragmentLambda10(fragment)(ApiErrors.ApiException.of(result.exception))
                }
            }
        }

        /** proceed with the cipher left out (the flags given). */
        @JvmStatic
        fun `access$1900`(fragment: PaymentFragment, checkLimit: Boolean, confirmed: Boolean, done: Boolean, mask: Int) =
            proceed(fragment, checkLimit, confirmed, done, null)

        /** Biometrics confirm the payment when a cipher guards it; else the user confirms it in a dialog. */
        private fun confirm(fragment: PaymentFragment, checkLimit: Boolean, cipher: Cipher?) {
            val context = fragment.requireContext()
            val app = fragment.app
            if (cipher != null) {
                BiometricLogin(context.applicationContext).showBiometricPrompt(
                    fragment.requireActivity(), ContextCompat.getMainExecutor(context), cipher, false,
                    PaymentFragmentLambda9(fragment, app, checkLimit, false),
                    PaymentFragmentLambda8(context, fragment, app, checkLimit, false),
                )
            } else {
                val amount = Amount.valueOf(getBinding(fragment).amountInput.text)
                PaymentHelper.confirmPayment(context, amount, fragment.parentFragmentManager, null,
                    PaymentFragmentLambda6(context, app, fragment, checkLimit, false))
            }
        }

        /**
         * The user confirmed the payment: with [checkLimit] the amount (the second amount when
         * [secondAmount]) is checked with the back end first, then the payment is made with [cipher].
         */
        @JvmStatic
        fun onAuthenticated(fragment: PaymentFragment, checkLimit: Boolean, secondAmount: Boolean, cipher: Cipher?) {
            if (checkLimit) {
                val app = fragment.app
                fragment.onResponse = PaymentFragmentLambda11(app, fragment, cipher)
                fragment.executeRequest(if (secondAmount) PaymentFragmentLambda12(app, fragment) else PaymentFragmentLambda16(app, fragment))
            } else {
                submitPayment(fragment, cipher)
            }
        }

        /** Makes the payment of the typed amounts; its answer becomes the receipt the activity gets. */
        @JvmStatic
        fun submitPayment(fragment: PaymentFragment, cipher: Cipher?) {
            val app = fragment.app
            val b = getBinding(fragment)
            val amount = Amount.valueOf(b.amountInput.text)
            val secondAmount = if (fragment.twoAmounts) Amount.valueOf(b.secondAmountInput.text) else Amount.EMPTY
            val request = PaymentFragmentLambda3(app, amount, secondAmount)
            fragment.pendingRequest = request
            fragment.onResponse = { response ->
                app.handleResponse(response)
                val reference = response.data as? String
                PaymentFragmentLambda5(fragment, false)(reference?.let { Receipt(it, amount) })
            }
            fragment.executeRequest(request)
        }
    }
}
