/*
 * Shows a card PIN that is fetched from a remote action and decrypted on the device. Setup follows
 * a fixed order: get a public key for the stored key alias, generate a 32-byte random value,
 * encrypt that value with the key, and send it Base64-encoded as a request parameter. The response
 * is then checked through CardPinCipher's status and PIN keys. The PIN value is decrypted with the
 * same random bytes and shown masked. The user sees the digits only while holding the reveal
 * button, and the hide, resume and extra actions come from the UserSettings passed in.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.lang.reflect.Method
import java.security.interfaces.RSAPublicKey

open class ViewCardPinFragment : BaseBindingFragment<ViewCardPinBinding>() {

    /**
     * Holds the settings given to newInstance, so data must be set before onBindingCreated or
     * onResume reads it.
     */
    private var data: UserSettings by SessionDataProvider()

    /**
     * Resolved from the fragment's scope on first use, so a subclass of CardPinCipher bound there
     * changes the key lookup and decryption.
     */
    private val reader: CardPinCipher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeLocator.scopeOf(this).get(CardPinCipher::class, null, null)
    }
    private val eventDispatcher: EventDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeLocator.scopeOf(this).get(EventDispatcher::class, null, null)
    }

    companion object {
        fun newInstance(
            data: UserSettings,
        ): ViewCardPinFragment {
            // The settings and the enter transition are set up on the instance before the fragment
            // is added.
            return ViewCardPinFragment().also { action ->
                action.data = data

                // A 300 ms combined transition that wraps a modal transition limited to the
                // screenModalContainer view.
                val enterTransition = CombinedTransition()

                enterTransition.setDuration(300L)

                val exitTransition: BaseTransition = ModalTransition()
                exitTransition.addTarget(R.id.screenModalContainer)

                enterTransition.addTransition(exitTransition)

                action.enterTransition = enterTransition
            }
        }
    }

    // Holding the reveal button shows the PIN; releasing it masks the PIN again.
    private fun handleTouch(event: MotionEvent): Boolean {
        // Other touch actions, such as ACTION_CANCEL, leave the mask as it is.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                binding.pinView.setMaskChars(true)
                // Hide events are sent on each release, not on press.
                data.onHideEvents?.forEach {
                    eventDispatcher.dispatch(it)
                }
            }

            MotionEvent.ACTION_DOWN -> {
                binding.pinView.setMaskChars(false)
            }
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }

    final override fun layoutId(): Int = 2131558609

    final override fun titleId(): Int = 2131951928

    final override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding.setFragment(this)

        // The key store and cipher classes are resolved and invoked reflectively.
        val provider = (ReflectionHelper.loadClass(
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 11807).toChar(),
            2687 - TextUtils.indexOf("", '0'),
            29 - SystemClock.uptimeMillis().compareTo(0L)
        ) as Class<*>).getField("INSTANCE").get(null)

        // The alias selects which public key the reflective provider returns.
        val mCachedPublicKeyAlias = data.keyAlias

        // The result is later passed where an RSAPublicKey is expected; a null result skips the
        // whole PIN request.
        val uci = try {
            // The Method is looked up once and then reused from ReflectionHelper.methodCache under
            // this integer key.
            var method: Any? = ReflectionHelper.methodCache.get(1749940669)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (11807 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    Color.blue(0) + 2688,
                    28 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    String::class.java
                )
                ReflectionHelper.methodCache.put(1749940669, method)
            }
            (method as Method).invoke(
                provider,
                mCachedPublicKeyAlias
            )
        } catch (e: Throwable) {
            // Rethrows the cause of a reflective failure, such as the target's own exception,
            // instead of the wrapper.
            throw e.cause ?: e
        }

        if (uci != null) {
            // These 32 random bytes are both encrypted for the request and kept to decrypt the
            // response, so the same array must reach decryptPin.
            val cert = reader.generateKey()
            val capsCert = (ReflectionHelper.loadClass(
                TextUtils.getOffsetBefore("", 0).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 6893,
                TextUtils.lastIndexOf("", '0', 0, 0) + 23
            ) as Class<*>).getField("INSTANCE").get(null)

            // Encrypts cert with the public key, giving the bytes that are sent to the server.
            val current = try {
                var method: Any? = ReflectionHelper.methodCache.get(-887911202)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (Process.myTid() shr 22).toChar(),
                        6893 - Drawable.resolveOpacity(0, 0),
                        22 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod("read", RSAPublicKey::class.java, ByteArray::class.java)
                    ReflectionHelper.methodCache.put(-887911202, method)
                }
                (method as Method).invoke(capsCert, uci, cert) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // NO_WRAP keeps the encoded value on one line with no line breaks.
            val caps = Base64.encodeToString(current, Base64.NO_WRAP)

            // An absent parameter list or productId entry sends an empty string.
            val productId = data.parameters
                ?.firstOrNull { kv -> kv.name == "common/productId" }
                ?.value
                .orEmpty()

            // The request runs in the fragment's lifecycle scope, and the callback gets the
            // response as a key/value list.
            val result = RequestDialog.create(
                ActionRequests.execute(
                    requireContext().applicationContext as BaseApplication,
                    data.actionName,
                    listOf(
                        KeyValue(
                            data.keyParameterName,
                            caps
                        ),
                        KeyValue(
                            "common/productId",
                            productId
                        )
                    ),
                    LifecycleScopes.of(this)
                )
            ) { completeResult ->
                val condition = reader.statusKey()
                    ?.let { KeyValueLookup.find(completeResult, it)?.equals("false", true)?.not() }

                // With no statusKey, or no matching entry, condition is null and the response is
                // accepted. For example, a status of "FALSE" gives false and takes the denied
                // path, while "true" or any other value is accepted.
                if (condition == null || condition) {
                    // With no pinKey, the first response entry is taken as the PIN entry.
                    completeResult.firstOrNull {
                        val key = reader.pinKey() ?: return@firstOrNull true
                        it.name == key
                    }?.let { response ->
                        response.value?.let { challenge ->
                            val pin = reader.decryptPin(challenge, cert, completeResult)

                            // The optional extra action shows a button that closes this screen and
                            // then opens that action.
                            data.extraAction
                                ?.let { passkeyNotificationScreenData ->
                                    binding.actionButton.setVisibility(View.VISIBLE)
                                    binding.actionButton.text = passkeyNotificationScreenData.title

                                    binding.actionButton.setOnClickListener {
                                        close()
                                        openAction(passkeyNotificationScreenData)
                                    }
                                }

                            // The view's length follows the decrypted PIN, so an empty result from
                            // a failed decryption shows zero characters.
                            binding.pinView.setNumberOfChars(pin.length)
                            binding.pinView.setText(pin)

                            // The reveal listener is attached only after a PIN is set, so before
                            // that the button has nothing to unmask.
                            binding.revealButton.setOnTouchListener { _, event ->
                                handleTouch(event)
                            }
                        }
                    }
                } else {
                    // With no deniedAction, a denied response leaves the screen open with no PIN.
                    data.deniedAction?.let {
                        close()
                        openAction(it)
                    }
                }
            }

            // Any request error shows a message, and dismissing it closes the screen.
            result.onError = {
                Dialogs.showMessage(
                    context,
                    it.message,
                    onDismiss = { close() }
                )
            }
            result.show(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume events are sent again on every resume, not only the first.
        data.onResumeEvents?.forEach { eventDispatcher.dispatch(it) }
    }

    /**
     * Default behaviour has no status or PIN key; subclasses supply the response field names.
     */
    open class CardPinCipher {
        open fun statusKey(): String? = null

        open fun pinKey(): String? = null

        /**
         * The buffer is passed to a static method that fills it in place, so the returned array is
         * the same object.
         */
        open fun generateKey(): ByteArray {
            val pepper = ByteArray(32)
            try {
                var method: Any? = ReflectionHelper.methodCache.get(-214744288)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        Process.getElapsedCpuTime().compareTo(0L) + 1509,
                        24 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", ByteArray::class.java)
                    ReflectionHelper.methodCache.put(-214744288, method)
                }
                // Fills the buffer in place.
                (method as Method).invoke(null, pepper)
                return pepper
            } catch (e: Throwable) {
                // Unwraps reflective failures the same way onBindingCreated does, so callers see
                // the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * publicKey holds the Base64 response value, and pepper must be the array sent in the
         * request.
         */
        open fun decryptPin(publicKey: String, pepper: ByteArray, uci: List<KeyValue>): String {
            val byteArrayClass = ByteArray::class.java
            // Any Exception, including bad Base64 or a failed decryption, turns into an empty PIN
            // rather than an error.
            return try {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                val classId = (Process.myTid() shr 22) + 6893
                val maxVolume = AudioTrack.getMaxVolume()
                val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val cryption = (ReflectionHelper.loadClass(
                    (frictionSign - 1).toChar(),
                    classId,
                    volumeSign + 21
                ) as Class<*>).getField("INSTANCE").get(null)
                // DEFAULT decoding accepts line breaks in the response value.
                val data = Base64.decode(publicKey, Base64.DEFAULT)

                // The method gets the random bytes, the decoded value and false, and returns the
                // plaintext bytes.
                val pin = try {
                    var method: Any? = ReflectionHelper.methodCache.get(-1880154352)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            6893 - (KeyEvent.getMaxKeyCode() shr 16),
                            22 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        ) as Class<*>).getMethod(
                            "MediaBrowserCompatCustomActionResultReceiver",
                            byteArrayClass,
                            byteArrayClass,
                            Boolean::class.javaPrimitiveType
                        )
                        ReflectionHelper.methodCache.put(-1880154352, method)
                    }
                    (method as Method).invoke(
                        cryption,
                        pepper,
                        data,
                        false
                    ) as ByteArray
                } catch (e: Throwable) {
                    // A cause that is an Error rather than an Exception escapes the outer catch.
                    throw e.cause ?: e
                }

                String(pin, Charsets.UTF_8)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
