/*
 * Each override sends one JSON-RPC call and maps the JsonNode answer to its return type. Most
 * calls use client.call with a method name and a lambda that writes params. The rest use
 * client.post with a dedicated writer. The private readers stack up: required rejects a null
 * answer, and typed also demands an object with "data#type". item, items, convert, receipt and
 * screens build on typed, while text needs only required. The class keeps no state of its own
 * besides the client.
 */
package o

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import app.ActionChallengeResponseWriter
import app.ImageDataPublicWriter
import model.AEScreenManager
import model.UserDetails
import app.PopInstruction
import app.ScreenModel

/**
 * ApiService over the back end's JSON-RPC calls; where the project has a writer for a call, that
 * writer writes the request. Otherwise params holds the call's string as "tag" (and
 * "hash" for element validity) and its items as "data", left out when null. A typed answer is an
 * object whose "data#type" comes first; a list answer holds its items in "data".
 */
internal class RpcApiService(private val client: ApiClient) : ApiService {

    /**
     * The entries go out through objects as the "data" array. The answer is read by text, so a
     * string reply comes back as its value and anything else as its JSON.
     */
    override fun acceptDisclaimer(entries: List<Entry>): String =
        text(client.call("acceptDisclaimer") { params(it, null, null, null) { g -> objects(g, entries) } })

    override fun confirmOnboardingPhone(phone: String, code: String, entries: List<Entry>): String =
        text(client.call("confirmOnboardingPhone") {
            // The phone goes out as "tag", and "code" and the entries' "data" follow it inside the
            // same params object.
            params(it, phone, null, null) { g ->
                g.writeStringField("code", code)
                objects(g, entries)
            }
        })

    override fun getUserDetails(entries: List<Entry>): UserDetails =
        convert(client.call("getUserDetails") { params(it, null, null, null) { g -> objects(g, entries) } }, UserDetails::class.java)

    override fun getUserDetailsPublic(entries: List<Entry>): UserDetails =
        convert(client.call("getUserDetailsPublic") { params(it, null, null, null) { g -> objects(g, entries) } }, UserDetails::class.java)

    /**
     * A null anchors list leaves out "data" entirely, while an empty list sends "data": [].
     */
    override fun pois(anchors: List<PoiQuery>?): PoiResponse =
        items(client.call("getPOIs") { params(it, null, null, anchors) })

    override fun poiDetails(id: String): PoiDetails =
        convert(client.call("getPOIDetails") { params(it, id, null, null) }, PoiDetails::class.java)

    override fun chartData(type: String, params: List<RequestParam>?): ChartData =
        convert(client.call("getChartData") { params(it, type, null, params) }, ChartData::class.java)

    override fun imageData(url: String, extras: List<RequestParam>?): ImageData =
        convert(client.call("getImageData") { params(it, url, null, extras) }, ImageData::class.java)

    /**
     * The writer replaces params here, but convert still requires the answer to carry "data#type".
     */
    override fun imageDataPublic(url: String, extras: List<RequestParam>?): ImageData =
        convert(client.post(ImageDataPublicWriter(client, url, extras)), ImageData::class.java)

    override fun keyValueData(key: String, extras: List<RequestParam>?): List<RequestParam> =
        items(client.call("getKeyValueData") { params(it, key, null, extras) })

    override fun keyValueDataPublic(key: String, extras: List<RequestParam>?): List<RequestParam> =
        items(client.call("getKeyValueDataPublic") { params(it, key, null, extras) })

    /**
     * The hash is written right after the element's "tag", so params reads
     * {"tag":element,"hash":hash,"data":[...]}.
     */
    override fun elementValidity(element: String, hash: String, params: List<RequestParam>?): ElementValidityResult =
        item(client.call("getElementValidity") { params(it, element, hash, params) })

    override fun elementValidityPublic(element: String, hash: String, params: List<RequestParam>?): ElementValidityResult =
        item(client.call("getElementValidityPublic") { params(it, element, hash, params) })

    override fun actionChallengeResponse(action: String, params: List<RequestParam>?): ActionChallengeResult =
        item(client.post(ActionChallengeResponseWriter(client, action, params)))

    override fun fastCheckData(params: List<RequestParam>): String =
        text(client.call("getFastCheckData") { params(it, null, null, params) })

    override fun walletPushToken(id: String, params: List<RequestParam>?): PushTokenResult =
        item(client.call("requestWalletPushTokenization") { params(it, id, null, params) })

    override fun communitySync(items: List<CommunityEntry>): List<CommunityItem> =
        items(client.call("communitySync") { params(it, null, null, items) })

    override fun screenManager(tag: String, items: List<RequestDataItem>?): AEScreenManager =
        screens(client.call("getScreenManager") { params(it, tag, null, items) })

    override fun screenManagerPublic(tag: String, items: List<RequestDataItem>?): AEScreenManager =
        screens(client.post(GetScreenManagerPublicWriter(client, tag, items)))

    /**
     * The "data" array is written by hand here, with one Payment object whose optional fields are
     * dropped when null. For example, sessionId null, amount "10.00" and secondAmount null give
     * [{"data#type":"Payment","amount":"10.00"}].
     */
    override fun makePayment(sessionId: String?, amount: String, secondAmount: String?): ApiResponse<String> {
        val node = typed(client.call("makePayment") {
            params(it, null, null, null) { g ->
                g.writeFieldName("data")
                g.writeStartArray()
                g.writeStartObject()
                g.writeStringField("data#type", "Payment")
                sessionId?.let { id -> g.writeStringField("sessionId", id) }
                g.writeStringField("amount", amount)
                secondAmount?.let { second -> g.writeStringField("secondAmount", second) }
                g.writeEndObject()
                g.writeEndArray()
            }
        })
        // A "sessionId" or "reference" missing from the answer becomes null through asText(null).
        return ApiResponse(node.path("sessionId").asText(null), node.path("reference").asText(null))
    }

    override fun paymentReceipt(reference: String, accounts: List<RequestDataItem>): Receipt =
        receipt(client.call("getPaymentReceipt") { params(it, reference, null, accounts) })

    override fun transferReceipt(reference: String, accounts: List<RequestDataItem>): Receipt =
        receipt(client.call("getTransferReceipt") { params(it, reference, null, accounts) })

    // The session that the checked code verified is the id of the request; pinData when the answer has it.
    override fun verifyAccounts(accounts: List<RequestDataItem>): VerificationResult {
        val node = typed(client.call("checkOTPCode") { params(it, null, null, accounts) })
        return VerificationResult(true, node.path("sessionId").asText(null), null, node.path("pinData").asText(null))
    }

    override fun acceptConsent(accounts: List<RequestDataItem>): String =
        text(client.call("acceptSmartKeyConsent") { params(it, null, null, accounts) })

    override fun checkCredentials(accounts: List<RequestDataItem>): app.OnboardingResult =
        convert(client.call("checkOnboardingCredentials") { params(it, null, null, accounts) }, app.OnboardingResult::class.java)

    override fun saveAccounts(accounts: List<RequestDataItem>): String =
        text(client.call("saveAccounts") { params(it, null, null, accounts) })

    override fun confirm(otpChannel: String, accounts: List<RequestDataItem>): String =
        text(client.call("confirmDigitalizationVerificationMethod") { params(it, otpChannel, null, accounts) })

    /**
     * The answer is thrown away, but required still turns a null answer into ApiException 1001.
     */
    override fun refresh() {
        required(client.call("getChallengeOnlyForToken") { params(it, null, null, null) })
    }

    /**
     * items yields RequestDataItems, and only those that are also Item instances are kept, so
     * other elements are dropped without error.
     */
    override fun getItems(entries: List<Entry>): List<Item> =
        items(client.call("getItems") { params(it, null, null, null) { g -> objects(g, entries) } }).filterIsInstance<Item>()

    override fun getResults(entries: List<Entry>): Result =
        convert(client.call("getResults") { params(it, null, null, null) { g -> objects(g, entries) } }, Result::class.java)

    override fun getQueueItems(entries: List<Entry>): List<Item> =
        items(client.call("getQueueItems") { params(it, null, null, null) { g -> objects(g, entries) } }).filterIsInstance<Item>()

    override fun getPlaybackState(entries: List<Entry>): PlaybackState =
        convert(client.call("getPlaybackState") { params(it, null, null, null) { g -> objects(g, entries) } }, PlaybackState::class.java)

    private fun receipt(result: JsonNode?): Receipt {
        val node = typed(result)
        // A missing "reference" reads as "" (asText with no default), while a missing "amount"
        // reaches Amount.valueOf as null.
        return Receipt(node.path("reference").asText(), Amount.valueOf(node.path("amount").asText(null)))
    }

    // A ScreenManager answer: "screens" (each bound to the app screen class its "data#type" names),
    // "popInstruction" {targetTags, inclusive} and "opensExternally".
    private fun screens(result: JsonNode?): AEScreenManager {
        val node = typed(result)
        // Unknown properties are ignored, so extra fields from the back end do not fail the screen
        // mapping.
        val reader = ApiClient.mapper.reader().without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        return AEScreenManager().apply {
            // A missing "screens" field is a MissingNode, which maps to an empty list.
            firstList = node.path("screens").map { screen ->
                val type = Class.forName("app." + screen.path("data#type").asText())
                if (!ScreenModel::class.java.isAssignableFrom(type)) {
                    throw ApiClient.ApiException(ApiClient.GENERAL_ERROR, "Not a screen: " + type.name)
                }
                // Working on a copy leaves the response tree unchanged while "data#type" is
                // stripped before mapping.
                val fields = screen.deepCopy<JsonNode>() as ObjectNode
                fields.remove("data#type")
                reader.treeToValue(fields, type) as ScreenModel
            }
            // An absent or JSON-null popInstruction gives a null template, absent targetTags give
            // a null list, and a missing "inclusive" gives false.
            template = node.get("popInstruction")?.takeUnless { it.isNull }?.let { pop ->
                PopInstruction(pop.get("targetTags")?.takeUnless { it.isNull }?.map { it.asText() }, pop.path("inclusive").asBoolean())
            }
            // A missing "opensExternally" reads as false.
            flag = node.path("opensExternally").asBoolean()
        }
    }

    /**
     * Fields are written in the order tag, hash, data, then whatever more adds. A null tag or hash
     * is omitted, and an empty list writes "data": [].
     */
    private fun params(g: JsonGenerator, tag: String?, hash: String?, data: List<RequestDataItem>?,
                       more: ((JsonGenerator) -> Unit)? = null) {
        g.writeStartObject()
        tag?.let { g.writeStringField("tag", it) }
        hash?.let { g.writeStringField("hash", it) }
        if (data != null) {
            g.writeFieldName("data")
            g.writeStartArray()
            for (item in data) {
                client.writeDataItem(item, g)
            }
            g.writeEndArray()
        }
        // more writes into the same object after "data". Every caller here that writes entries
        // through objects passes null data, so only one "data" field appears.
        more?.invoke(g)
        g.writeEndObject()
    }

    // Items that are no RequestDataItem go out as their bean properties.
    private fun objects(g: JsonGenerator, values: List<Any>) {
        // writeObject needs a codec to serialize arbitrary beans, so the shared mapper is set
        // before any value is written.
        g.codec = ApiClient.mapper
        g.writeFieldName("data")
        g.writeStartArray()
        for (value in values) {
            g.writeObject(value)
        }
        g.writeEndArray()
    }

    private fun required(result: JsonNode?): JsonNode =
        result ?: throw ApiClient.ApiException(1001, "Response is NULL")

    /**
     * Arrays, strings and objects without "data#type" are all rejected with code 1001.
     */
    private fun typed(result: JsonNode?): JsonNode {
        val node = required(result)
        if (!node.isObject || !node.has("data#type")) {
            throw ApiClient.ApiException(1001, "Data type missing")
        }
        return node
    }

    private fun item(result: JsonNode?): RequestDataItem {
        val node = typed(result)
        // LinkedHashMap keeps the answer's field order, so writeDataItem would write the fields
        // back in that order.
        val values = LinkedHashMap<String, String?>()
        node.fields().forEach { (name, value) ->
            if (name != "data#type") {
                // JSON null stays null, and scalars become their text, so 5 gives "5" and true
                // gives "true". Objects and arrays become JSON text, so {"a":1} gives "{\"a\":1}".
                values[name] = if (value.isNull) null else if (value.isValueNode) value.asText() else value.toString()
            }
        }
        return RequestDataItem(node.get("data#type").asText(), values)
    }

    /**
     * A missing "data" gives an empty list. Each element must itself carry "data#type", or typed
     * throws 1001.
     */
    private fun items(result: JsonNode?): List<RequestDataItem> =
        typed(result).path("data").map { item(it) }

    private fun text(result: JsonNode?): String {
        val node = required(result)
        // A reply of "OK" returns OK, while a reply of {"x":1} returns the string {"x":1}.
        return if (node.isTextual) node.textValue() else node.toString()
    }

    private fun <T> convert(result: JsonNode?, type: Class<T>): T {
        // "data#type" is removed from a copy before mapping, and unknown properties are ignored,
        // so only fields the target class declares are filled.
        val node = typed(result).deepCopy<JsonNode>() as ObjectNode
        node.remove("data#type")
        return ApiClient.mapper.reader().without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).treeToValue(node, type)
    }
}
