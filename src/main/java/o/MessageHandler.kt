/*
 * Turns incoming message data into notifications, broadcasts and stored widget data, and sends
 * refreshed tokens to the backend. read copies the message map into a Bundle and can drop messages
 * whose DOWNLOADIDHASH matches neither encoded server URL. It then routes on SECTION: with no
 * SECTION it handles the transaction, FAST_CHECK and IP_INVALIDATE cases, and with a SECTION it
 * builds an intent and shows a notification. handleFastCheck gets a cipher object and a decrypt
 * method by reflection, using ReflectionCache and the companion's decodeString and decodeName to
 * produce class and method names. write stores the token and, when push is enabled and
 * NotificationHelper reports ready, posts it on an IO coroutine.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.AnalyticsTracker
import app.ErrorLogger as ErrorReporter
import app.EventParam
import app.IdGenerator as RequestIdGenerator
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.text.Charsets

open class MessageHandler : BaseMessageParser() {

    /**
     * Being final, read always runs the base parsing in super.read before the map is routed.
     */
    final override fun read(data: MessageData) {
        super.read(data)
        data.map

        handleNotification(data.map)
    }

    /**
     * Runs with details as receiver, so each return@run ends the whole handler early.
     */
    private fun handleNotification(details: Map<String, String>) = details.run {
        // b holds the message so later steps can use Bundle lookups and hand it to
        // NotificationHelper.
        val b = Bundle()
        for ((key, entryValue) in details) {
            val value: Any = entryValue
            when (value) {
                is String -> b.putString(key, value)
                is Int -> b.putInt(key, value)
                is Short -> b.putShort(key, value)
                is Long -> b.putLong(key, value)
                is Byte -> b.putByte(key, value)
                is ByteArray -> b.putByteArray(key, value)
                is Char -> b.putChar(key, value)
                is CharArray -> b.putCharArray(key, value)
                is CharSequence -> b.putCharSequence(key, value)
                is Float -> b.putFloat(key, value)
                is Bundle -> b.putBundle(key, value)
                is Parcelable -> b.putParcelable(key, value)
                is Serializable -> b.putSerializable(key, value)
                else -> throw IllegalStateException("Can't put " + value.javaClass.canonicalName + " to bundle.")
            }
        }
        // The server-hash filter applies only when DebugSettings enables it; otherwise every
        // message passes.
        if (DebugSettings.isDownloadIdHashCheckEnabled()) {
            // The key match ignores case, so "downloadIdHash" and "DOWNLOADIDHASH" both match, and
            // the first matching key wins.
            val downloadIdHash = b.keySet().firstOrNull { it.equals("DOWNLOADIDHASH", true) }?.let {
                b.getString(
                    it
                ) as String
            }
            // A message without the hash passes unfiltered. A null server URL gives a null hash,
            // which never equals the non-null downloadIdHash, so only the non-null encoded URLs
            // can accept the message.
            if (downloadIdHash != null) {
                val currentHash = (applicationContext.applicationContext as MainApp).getServerUrl(true)
                    ?.let { NotificationHelper.encodeUrl(it) }
                val otherHash = (applicationContext.applicationContext as MainApp).getServerUrl(false)
                    ?.let { NotificationHelper.encodeUrl(it) }
                // Ignore messages meant for another server
                if (downloadIdHash != currentHash && downloadIdHash != otherHash) {
                    return@run
                }
            }
        }
        // A null SECTION marks a data-only message handled below; any SECTION value, including an
        // empty one, ends in a shown notification.
        val action = b.getString("SECTION")
        if (action == null) {
            // The transaction branch needs both KEY_TRANSACTION_ID present and KEY_MSG equal,
            // ignoring case, to MESSAGE_HASH_MCASH.
            var transactionIdMsgHash: String?
            if (b.containsKey(NotificationHelper.KEY_TRANSACTION_ID) &&
                NotificationHelper.MESSAGE_HASH_MCASH.equals(
                    b.getString(NotificationHelper.KEY_MSG),
                    true
                )
            ) {
                transactionIdMsgHash =
                    NotificationHelper.KEY_MSG
                // One fresh id is passed to both the notification and its intent so they refer to
                // the same message.
                val requestId = RequestIdGenerator.nextId()
                NotificationHelper.showNotification(
                    applicationContext, transactionIdMsgHash, b,
                    requestId, NotificationHelper.createNotificationIntent(
                        applicationContext, b, transactionIdMsgHash, requestId
                    )
                )
                // The broadcast carries BROADCAST_TYPE MCASH_WITHDRAWAL and is handed to KQ_ on a
                // receiver object built from applicationContext.
                val fIntent = Intent("hr.telleza.android.ae.core.AE_BROADCAST_INTENT")
                fIntent.putExtra(
                    "BROADCAST_TYPE",
                    "MCASH_WITHDRAWAL"
                )
                filterStartObject.MediaBrowserCompatCustomActionResultReceiver(applicationContext).KQ_(fIntent)

                // Records the mCash result with status "used" and result "1".
                AnalyticsTracker.track(
                    applicationContext, "crmb.mCash.result",
                    listOf(
                        EventParam("crmb.mCash.status", "used"),
                        EventParam("crmb.mCash.result", "1"),
                    )
                )

                // Returning here keeps a transaction message from also being checked against the
                // "type" values.
                return@run
            }
            // Otherwise the "type" key chooses the action; a missing or unrecognized type does
            // nothing.
            transactionIdMsgHash = b.getString("type")
            if (transactionIdMsgHash != null) {
                if (TextUtils.equals(transactionIdMsgHash, "FAST_CHECK")) {
                    handleFastCheck(b)
                } else if (TextUtils.equals(
                        transactionIdMsgHash,
                        "IP_INVALIDATE"
                    )
                ) {
                    NotificationHelper.invalidateIp(applicationContext)
                }
            }
            return@run
        }
        // The same requestId goes to the section tracker, the intent and the notification.
        val requestId = RequestIdGenerator.nextId()
        // Only an empty SECTION is written to the section tracker, and only when tracking is
        // enabled.
        if (action.equals("", true)) {
            if (DebugSettings.isSectionTrackingEnabled()) {
                (applicationContext.applicationContext as MainApp).sectionTracker()
                    .write(requestId, action)
            }
        }
        // The intent is built first because showNotification takes it as an argument.
        val to_url = NotificationHelper.createNotificationIntent(
            applicationContext,
            b, action, requestId
        )
        // A SECTION of "ip_account", in any case, also invalidates the IP before the notification
        // is shown.
        if (action.equals("ip_account", true)) {
            NotificationHelper.invalidateIp(applicationContext)
        }
        NotificationHelper.showNotification(
            applicationContext, action, b,
            requestId, to_url
        )
    }


    /**
     * Decrypts the fast check payload, stores it and refreshes the widget.
     */
    private fun handleFastCheck(b: Bundle) {
        val payload = Base64.decode(b.getString("payload"), 0)
        // cipherProvider is the static INSTANCE field of a class that ReflectionCache loads from
        // arguments computed at runtime from platform calls.
        val cipherProvider = (ReflectionCache.loadClass(
            (Process.getGidForName("") + 1).toChar(),
            6893 - View.combineMeasuredStates(0, 0),
            (ViewConfiguration.getTapTimeout() shr 16) + 22
        ) as Class<*>).getField("INSTANCE").get(null)
        // The Method is cached in methodCache under a fixed key, so the lookup happens once per
        // process; it is invoked with applicationContext and "FAST_CHECK_WIDGET_KEY".
        val cipher: Any? = try {
            var method = ReflectionCache.methodCache[1957850472]
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    6893 - degrees.compareTo(0.0),
                    ImageFormat.getBitsPerPixel(0) + 23
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    Context::class.java,
                    String::class.java
                )
                ReflectionCache.methodCache[1957850472] = method
            }
            (method as Method).invoke(cipherProvider, applicationContext, "FAST_CHECK_WIDGET_KEY")
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps reflection wrapper exceptions; nothing here catches it,
            // so it leaves handleFastCheck.
            throw e.cause ?: e
        }
        String(payload!!, Charsets.UTF_8)
        // A null cipher is reported and the stored data and widget stay unchanged.
        if (cipher == null) {
            ErrorReporter.report(RuntimeException("Fast check cypher is null"))
            return
        }
        // The outer catch turns any Exception from the nested reflective steps into a reported
        // error and an early return.
        val decrypted = try {
            try {
                // The seed is 42060 plus the length of substring(19, 20) of a string resource.
                val nameSeed = (Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context).applicationContext
                    .resources.getString(2131887308).substring(19, 20).length + 42060
                // decodeString returns its result through slot 0 of this one-element array.
                val className = arrayOfNulls<Any>(1)
                decodeString(nameSeed, charArrayOf(), className)
                val cipherClass = Class.forName(className[0] as String)
                // The method-name seed is 49597 plus the result of comparing
                // getPackedPositionForGroup(0) with 0L.
                val methodSeed = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 49597
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodSeed, charArrayOf(), methodName)
                // The resolved method takes a ByteArray and is called on cipher with the decoded
                // payload; its result is the plaintext bytes.
                cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                    .invoke(cipher, payload) as ByteArray?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } catch (var2: Exception) {
            ErrorReporter.report(RuntimeException("Fast check decryption error, " + var2.toString()))
            return
        }
        String(decrypted!!, Charsets.UTF_8)
        // The plaintext is stored as UTF-8 text under FAST_CHECK_DATA, and apply commits the edit.
        MainApp.get(applicationContext).backendStore().edit()
            .put(/* key = */ "FAST_CHECK_DATA",
                /* value = */ String(decrypted, Charsets.UTF_8)).apply()

        // The widget is updated only after the store edit, so it is refreshed after the new data
        // is written.
        FastCheckWidget.update(applicationContext)
    }

    final override fun write(s: String) {
        super.write(s)
        // The token is stored locally before any backend call; the apply body uses only outer
        // values.
        NotificationHelper.storeToken(applicationContext, s).apply {
            val pushEnabled: Boolean = MainApp.get(applicationContext)
                .isEnabled(true)
            val ready =
                NotificationHelper.isReady(applicationContext)
            // The backend call needs both push enabled and a ready state; otherwise the token is
            // only kept locally.
            if (pushEnabled && ready) {
                // launch returns at once, so write does not wait for the backend request to
                // finish.
                GlobalScope.launch(Dispatchers.IO) {
                    // Posts action/pushUpdate with the token as common/pushHandle and
                    // service/banking as common/serviceType.
                    ApiClient.request(
                        applicationContext as ApiContext,
                        "action/pushUpdate",
                        listOf(
                            EventParam(
                                "common/pushHandle",
                                "$s"
                            ),
                            EventParam(
                                "common/serviceType",
                                "service/banking"
                            ),
                        )
                    ).invoke().await()
                }
            }

        }
    }

    companion object {
        /**
         * decodeName reads bytes of this table as increments between successive output bytes.
         */
        private val NAME_TABLE: ByteArray = byteArrayOf()
        private const val NAME_SEED = 178
        /**
         * Combined by XOR with a fixed constant to form the mask applied to every value in
         * decodeString.
         */
        private var stringKey: Long = -2270659822052869141L

        /**
         * Decodes an obfuscated string and stores it in the first slot of [out].
         */
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries seed and index into each reflective call, which receives it as its
            // arguments.
            val state = DecoderState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // This loop never changes state.index itself; it relies on the call cached under
            // 955152191 to move the index forward.
            while (state.index < encoded.size) {
                val position = state.index
                val c = encoded[state.index]
                val value = try {
                    var method = ReflectionCache.methodCache[7830469]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (View.getDefaultSize(0, 0) + 50393).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1148,
                            28 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        // With all-zero arguments, decodeName returns a one-byte name built from
                        // 108 without reading NAME_TABLE.
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeName(zero.toInt(), zero, zero.toInt()),
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[7830469] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each Long from the reflective call is XORed with the mask before it is stored at
                // its position.
                values[position] = value xor (stringKey xor -0x5705b30bee232966L)
                try {
                    var method = ReflectionCache.methodCache[955152191]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val otherTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (timeout.compareTo(0L) + 8660).toChar(),
                            7880 - otherTimeout.compareTo(0L),
                            TextUtils.indexOf("", "", 0, 0) + 17
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[955152191] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each value to Int and then Char, keeping only the low 16
            // bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[955152191]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (8661 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            7879 - ExpandableListView.getPackedPositionType(0L),
                            17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[955152191] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished string goes into slot 0, which is how callers read the result.
            out[0] = String(chars)
        }

        /**
         * Builds an obfuscated member name from [NAME_TABLE].
         */
        private fun decodeName(start: Int, step: Byte, count: Int): String {
            // Example: start 0, step 0, count 0 gives current 108, position 3 and length 1, so
            // result[0] is 108 and the loop returns at once. For count n the length is 3n+1, and
            // each later byte adds table[position] after position has been incremented, so reads
            // begin at position+1.
            var current = 108 - start * 2
            var position = 3 - step * 3
            val table = NAME_TABLE
            val length = count * 3 + 1
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, from 0
                    // to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                current += table[position]
                index = next
            }
        }
    }
}
