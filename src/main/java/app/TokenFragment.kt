/*
 * Runs a token-generation screen: a group of option buttons, one per template loaded from the
 * application's template provider, and a generate button that turns the app's current token key
 * into a code. onBindingReady first restores saved state, or computes a token at once when the
 * fragment was opened with QR content. It then adds each option button and chains that option's
 * input views below the group. Checking an option records selectedIndex and links the template's
 * enabled LiveData to the generate button. showToken computes the token and cycles random digits
 * on tokenOutput before settling on the real value, and onStop and onSaveInstanceState keep that
 * output consistent.
 */
package app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.RadioButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import kotlin.random.Random
import o.ClassResolver as HiddenMethods
import o.TokenKey

public open class TokenFragment : BaseBindingFragment<TokenBinding>(), TokenHandler {

    /**
     * -1 means no option is chosen yet; onBindingReady replaces it with 0 when nothing was
     * restored, and showToken returns early while it stays negative.
     */
    protected var selectedIndex: Int = -1
    var tokenInput: StateLiveData<String> = StateLiveData()
    /**
     * Final token that refreshCodes and onStop write to tokenOutput once the random digits stop;
     * it is empty until showToken runs.
     */
    private var tokenText: String = ""

    /**
     * Lazy so requireContext is only called once the fragment is attached; the list order defines
     * the indices used by selectedIndex and optionContainers.
     */
    protected val buildConfigValue: List<TokenTemplate> by lazy {
        val nsController = requireContext()
        val mediaSessionImpl = nsController.applicationContext as App
        mediaSessionImpl.templateProvider().loadTemplates(nsController)
    }

    /**
     * Built on first access in onBindingReady, with one container per template at the same index.
     */
    private val optionContainers: List<TokenOptionViewContainer> by lazy { buildOptionGroups(this) }

    private var flagged: Boolean = false

    /**
     * Non-null only when App.dispatch yields a TokenSession for the app instance, and null when
     * the fragment has no context on first access; being lazy, the answer is then fixed for the
     * fragment's lifetime.
     */
    private val trackingIdValue: String? by lazy {
        val ctx = context ?: return@lazy null
        val app = ctx.applicationContext as App
        if ((App.dispatch(arrayOf<Any?>(app), -1_678_164_423, 1_678_164_432, System.identityHashCode(app)) as TokenSession?)
            != null
        ) "online:token:generate+token" else null
    }

    private var refreshJob: Job? = null
    private var qrContent: String? = null

    /**
     * Once true, onGenerateClicked shows the token directly instead of asking TokenActions for
     * confirmation; it is saved under "afp".
     */
    private var qrCodeShown: Boolean = false

    /**
     * A single shared instance, so onOptionCheckedChanged can detach exactly the observer it
     * attached to a template's enabled LiveData.
     */
    private val enabledObserver = Observer<Boolean> {
        binding.generateButton.isEnabled = it
    }

    override fun observeTokenInput(): LiveData<String> = tokenInput

    /**
     * Six underscores act as the empty placeholder; onBindingReady compares against it to decide
     * whether a restored token should be shown.
     */
    internal val tokenOutput: StateLiveData<String> =
        StateLiveData<String>().apply { update("______") }

    override fun observeTokenOutput(): LiveData<String> = tokenOutput

    override fun isFlagged(): Boolean = flagged
    override fun getTrackingId(): String? = trackingIdValue
    override fun getScreenName(): String = "trans"

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setHandler(this)
        binding.setLifecycleOwner(this)

        binding.headerText.text =
            getString(if (UiVariant.isAlternate()) 2_131_887_643 else 2_131_887_634)

        binding.generateButton.text =
            getString(if (UiVariant.isAlternate()) 2_131_887_574 else 2_131_887_568)

        qrContent = arguments?.getString("qrContent")

        // Restored state wins over the arguments: the qrContent read from arguments is overwritten
        // by the saved value.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("coi", -1)
            tokenInput.update(savedInstanceState.getString("cdlt", ""))
            qrCodeShown = savedInstanceState.getBoolean("afp")
            qrContent = savedInstanceState.getString("qrContent")
            val restoredOutput = savedInstanceState.getString("cot", "______")
            // Only a real token makes the container visible, and only outside QR mode, where the
            // qrNotice is shown instead.
            if (restoredOutput != "______") {
                binding.tokenContainer.visibility = if (qrContent == null) View.VISIBLE else View.GONE
                tokenOutput.update(restoredOutput)
            }
            if (qrContent != null)
                binding.qrNotice.visibility = View.VISIBLE

        } else if (qrContent != null) {
            // Generate the token for the QR content with the stored key
            val app = activity?.let { it.applicationContext as App }
            if (app != null) {
                val storedKey = app.currentTokenKey()
                // With no stored key nothing is generated and the output keeps its placeholder,
                // but the QR notice is still shown.
                if (storedKey != null) {
                    val qrValue = app.resolveQrValue(storedKey, "", arrayOf<Any?>(qrContent))
                    // A null resolved value falls back to SecretChars.EMPTY rather than skipping
                    // generation.
                    val seed = if (qrValue != null) SecretChars.of(qrValue) else SecretChars.EMPTY
                    // The generator is looked up and invoked through reflection
                    val totp = try {
                        // The resolved Method is cached under a fixed key, so the class lookup
                        // runs only on the first generation.
                        var method = HiddenMethods.methodCache.get(-889_311_186)
                        if (method == null) {
                            method = (HiddenMethods.resolveClass(
                                (58_866 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 3731,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26
                            ) as Class<*>).getMethod(
                                "IconCompatParcelizer",
                                TokenKey::class.java,
                                SecretChars::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            HiddenMethods.methodCache.put(-889_311_186, method)
                        }
                        (method as Method).invoke(null, storedKey, seed, null, 2, null) as SecretChars
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    val generatedOtp = String(totp.chars)
                    tokenOutput.update(generatedOtp)

                    // Log which token generation method was used
                    arguments?.getString("analyticsTokenMethod")?.let { method ->
                        AnalyticsTracker.trackAction(context, method, "token")
                    }
                }
            }
            binding.qrNotice.visibility = View.VISIBLE
        }

        // Each container is destructured into its option button and its input views.
        optionContainers.forEachIndexed { index, (button, inputViews) ->
            binding.optionsGroup.addChildView(button)
            // A restored index checks only its own button; otherwise the first button is checked
            // and becomes the selection. Checking a button runs its listener, which sets
            // selectedIndex and the button's enabled binding.
            if (selectedIndex >= 0) {
                if (selectedIndex == index) {
                    binding.optionsGroup.check(button.id)
                }
            } else if (index == 0) { // Select first option by default
                selectedIndex = index
                binding.optionsGroup.check(button.id)
            }
            inputViews.forEachIndexed { viewIndex, view ->
                val isLast = viewIndex == inputViews.lastIndex
                // Each input is chained under the previous input, or under the options group for
                // the first one, and the last is also tied to the generate button so the column
                // sits between them; three inputs give group, 0, 1, 2, button.
                val prev = if (viewIndex != 0) inputViews[viewIndex - 1].id else null
                binding.inputsLayout.addChildView(view)
                ConstraintBuilder().run {
                    clone(binding.inputsLayout)
                    connect(view.id, 3, prev ?: binding.optionsGroup.id, 4)
                    if (isLast) {
                        connect(view.id, 4, binding.generateButton.id, 3)
                    }
                    applyTo(binding.inputsLayout)
                }
            }
        }
    }

    /**
     * Called after the user confirms; setting qrCodeShown first means later generate clicks skip
     * the confirmation.
     */
    fun confirmAndShowToken() {
        qrCodeShown = true
        showToken()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("coi", selectedIndex)
        // These keys must match the ones read back in onBindingReady.
        outState.putString("cot", tokenOutput.value)
        outState.putString("cdlt", tokenInput.value)
        outState.putString("qrContent", qrContent)
        outState.putBoolean("afp", qrCodeShown)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Passes the toolbar title, or null when there is no toolbar binding.
        setupOptionsMenu(activity, menu, inflater, toolbarBinding()?.toolbarTitle?.text)
        super.onCreateOptionsMenu(menu, inflater)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_settings -> {
            // The item counts as handled even when no SettingsListener is found.
            ListenerLookup.find(this, null, SettingsListener::class.java)?.openSettings()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onGenerateClicked() {
        // In QR mode the token was already generated in onBindingReady, so the click only notifies
        // the host.
        if (qrContent != null) { // QR codes
            ListenerLookup.find(this, null, TokenActions::class.java)?.onQrTokenConfirmed()
        } else {
            AnalyticsTracker.trackEvent(
                context,
                "online:token:generate+token:cta+generate",
                getScreenName()
            )
            // Relies on onBindingReady having set selectedIndex to a valid index. A template that
            // requires input asks the host for confirmation until confirmAndShowToken sets
            // qrCodeShown.
            with(buildConfigValue[selectedIndex]) {
                if (qrCodeShown || !requiresInput()) showToken()
                else ListenerLookup.find(this@TokenFragment, null, TokenActions::class.java)?.onConfirmationRequired()
            }
        }
    }

    override fun onFindOutMoreClicked() {
        AnalyticsTracker.trackEvent(
            context,
            "online:token:generate+token:cta+find+out+more",
            "help"
        )
        // The link target comes from a string resource and opens through startActivitySafely.
        context?.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(getString(2_131_887_651))))
    }

    private fun showToken() {
        // Nothing is generated before an option is selected.
        if (selectedIndex < 0) return
        val selectedTemplate = buildConfigValue[selectedIndex]
        (context?.applicationContext as App?)
            ?.currentTokenKey()?.let { keyText ->
                binding.scrollView.postDelayed({ binding.scrollView.fullScroll(33) }, 100)
                tokenText = with(selectedTemplate) { generateToken(keyText) }
                // Cancelling the previous job keeps two animations from writing to tokenOutput at
                // once.
                refreshJob?.cancel()
                refreshJob =
                    LifecycleScopes.scopeOf(this).launch(Dispatchers.IO) { refreshCodes(10, 50L) }
                binding.tokenContainer.visibility = View.VISIBLE
            }
        // Runs even when no key is available, so the template's url is tracked whether or not a
        // token was shown.
        selectedTemplate.url?.let { AnalyticsTracker.trackAction(context, it, "token") }
    }

    /**
     * With ticks = 10 and intervalMs = 50 it shows ten random six-digit numbers over about 500 ms,
     * then the real token. Cancellation during delay ends it before the final update, which is why
     * onStop writes tokenText itself.
     */
    private suspend fun refreshCodes(ticks: Int, intervalMs: Long) {
        repeat(ticks) {
            delay(intervalMs)
            tokenOutput.update(Random.run {
                (100_000..999_999).random(this).toString()
            })
        }
        tokenOutput.update(tokenText)
    }

    override fun onStop() {
        // Stopping mid-animation would leave a random number on screen, so the real token is
        // written before cancelling.
        if (refreshJob?.isActive == true) {
            tokenOutput.update(tokenText)
            refreshJob?.cancel()
        }
        super.onStop()
    }

    override fun getLayoutId(): Int = 2_131_558_602

    interface TokenActions : SettingsListener {
        fun onQrTokenConfirmed()
        fun onConfirmationRequired()
    }

    /**
     * Pairs an option's button with the input views that are shown only while it is checked.
     */
    internal data class TokenOptionViewContainer(val button: RadioButton, val inputs: List<TokenInputView>)

    companion object {
        /**
         * Opens the screen in QR mode; onBindingReady reads both arguments.
         */
        fun newInstance(qrContent: String, analyticsTokenMethod: String?) = TokenFragment().apply {
            arguments = Bundle().apply {
                putString("qrContent", qrContent)
                putString("analyticsTokenMethod", analyticsTokenMethod)
            }
        }

        /**
         * Maps each template, in order, to a button titled with the template's title plus that
         * option's input list, so container indices match template indices.
         */
        private fun buildOptionGroups(fragment: TokenFragment): List<TokenOptionViewContainer> = with(fragment) {
            buildConfigValue.mapIndexed { index, tokenTemplate ->
                val button =
                    TokenOptionButton(requireContext()).apply { text = tokenTemplate.title }
                val inputs: List<TokenInputView> = emptyList()
                inputs.forEachIndexed { inputIndex, view ->
                    val isFirst = inputIndex == 0
                    val isLast = inputIndex == inputs.lastIndex
                    view.id = View.generateViewId()
                    view.layoutParams = InputsLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, view.context.resources.displayMetrics).toInt(),
                            if (isFirst) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, view.context.resources.displayMetrics).toInt()
                            else 0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, view.context.resources.displayMetrics).toInt(),
                            if (isLast) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, view.context.resources.displayMetrics).toInt()
                            else 0
                        )
                    }
                    view.visibility = View.GONE
                }
                // The listener captures this option's index, inputs and template, so one shared
                // handler serves every option.
                button.setOnCheckedChangeListener { _, isChecked ->
                    onOptionCheckedChanged(this, index, inputs, tokenTemplate, isChecked)
                }
                TokenOptionViewContainer(button, inputs)
            }
        }

        private fun onOptionCheckedChanged(
            caller: TokenFragment,
            index: Int,
            inputs: List<TokenInputView>,
            template: TokenTemplate,
            isChecked: Boolean
        ) {
            with(caller) {
                // Checking shows the inputs and sets the input label from the template's string
                // resource. Unchecking hides them and detaches enabledObserver, so only the
                // checked template drives the generate button.
                if (isChecked) {
                    selectedIndex = index
                    inputs.forEach { it.visibility = View.VISIBLE }
                    tokenInput.update(getString(template.labelResId))
                    // The scroll is posted only when there are inputs to bring into view.
                    if (inputs.isNotEmpty()) {
                        binding.scrollView.postDelayed(
                            { binding.scrollView.fullScroll(130) }, 100
                        )
                    }
                    template.enabled.observe(caller, enabledObserver)
                    // Also sets the button state at once from the current value, where null counts
                    // as disabled.
                    binding.generateButton.isEnabled = template.enabled.value == true
                } else {
                    inputs.forEach { it.visibility = View.GONE }
                    template.enabled.removeObserver(enabledObserver)
                }
            }
        }
    }
}
