// Stand-in for the bank's back end (not served): a small JSON-RPC 2.1 server on this machine, on
// com.sun.net.httpserver, for the calls of o.DataLoaders, app.PinResetService and app.TokenPinService that it serves, and
// the documents o.PdfDocumentLoader downloads. The app reaches it through
// the setting o.ApiClient.serverUrl (default http://127.0.0.1:8080/api). Start: java -cp <classes and jackson> backend.BackendServer [port [pin [pois.json [services.json [screens.json]]]]] (screens.json: an object, tag -> screen description)
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Serves POST /api. A key/value store answers getKeyValueData(Public): the call's "data" items of
 * type KeyValue with a "value" set that key, and the answer lists every stored pair whose key
 * starts with params.tag. getFastCheckData answers, as JSON text, the stored value of each "key"
 * its data items name. getActionChallengeResponse answers an eight-digit challenge from the SHA-256
 * of params.tag and its data items. "establish" opens a session (its id comes back as the header
 * "session"); "dash/loginToken" answers a token made from the session and the PIN when the PIN is
 * the user's (the one given at start, else the first one a login sends), else error 401. getPOIs
 * answers the POIs held (given at start as a JSON array of POIItem objects), grouped by countryId
 * into POICountryData (country {id, name}, items); when params.data holds anchors, only the POIs
 * that match one anchor in every field it sets (services: one of them) come back, followed by every
 * service held (given at start as a JSON array of {id, name}) as a POIService item. getPOIDetails
 * answers POIDetails for the POI held whose id is params.tag, else error 404: the fields of the POI's
 * "details" object (detail: the contact {name, address, phone, email}; extras: the working hours of
 * each service {name, value: "#mon:08.00-16.00#...", items: [{days, time}]}), which getPOIs leaves out. sendOTPCode,
 * checkOTPCode and resetSecurityPin reset a forgotten PIN (see sendCode); the codes sent wait in
 * an outbox that sentCode(contact) reads. getChallenge and getChallengeOnlyForToken answer a challenge as
 * getActionChallengeResponse does. changePinToken and confirmTokenPinChangeProcess set the mobile token's PIN
 * (see tokenPin), changeTokenAuthenticationMethod how the token is unlocked. action/pushRegister, action/pushUpdate and
 * action/pushUnregister keep or drop a device's push handle (see push); action/pushNotification, secure3D/review and
 * wallet/mCashReview answer the action a tapped push names (see pushAction). getGlobalTokenFlag and
 * getUserTokenFlag answer the token flags. getPaymentReceipt and getTransferReceipt answer the receipt of a
 * payment made (see receipt). Any other method is the JSON-RPC error -32601; another path is HTTP 404, a
 * body that is not a JSON object HTTP 400. GET /docs/NAME answers the document held under NAME
 * (given with document(name, bytes)), as application/pdf when the name ends in .pdf; an unknown
 * name is HTTP 404. getScreenManagerPublic answers the screen description held under params.tag
 * (given with screen(tag, description)) with the call's data filled in (see screenManager);
 * getScreenManager, getScreenManagerProtected and getScreenManagerSigned do so only in a session
 * that logged in, else error 401; an unknown tag is error 404. A device activation (see
 * onboardingCredentials) goes checkOnboardingCredentials, confirmOnboardingPhone,
 * getServiceActivationCodePublic, activateWithOTP, registerActivation; getServiceActivationCode
 * gives a logged-in user a code for a new device. card/activate activates the card whose digits
 * (data item "digits") wait for it (given with card(digits)); other digits are error 400.
 */
public final class BackendServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, String> store = new ConcurrentSkipListMap<>();
    private String pin;
    private volatile String tokenPin;
    private volatile String tokenAuthenticationMethod = "pin";
    private final Map<String, String> fingerprintSettings = new java.util.concurrent.ConcurrentHashMap<>();
    private final ArrayNode pois = MAPPER.createArrayNode();
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    private final Map<String, String> codes = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> verified = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Map<String, String> outbox = new java.util.concurrent.ConcurrentHashMap<>();
    private final ArrayNode services = MAPPER.createArrayNode();
    private final Map<String, byte[]> documents = new ConcurrentSkipListMap<>();
    private final Map<String, String> pushHandles = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, JsonNode> screens = new ConcurrentSkipListMap<>();
    private final java.util.Set<String> loggedIn = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Map<String, String> onboarding = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> phoneConfirmed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Map<String, String> activationCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> activated = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Map<String, String> activations = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> riskAccepted = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final java.util.Set<String> inactiveCards = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final java.util.Set<String> activeCards = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final java.util.List<JsonNode> payments = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendServer(HttpServer server, String pin) {
        this.server = server;
        this.pin = pin;
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 and the given port (0 takes a free one); pin may be null. */
    public static BackendServer start(int port, String pin) throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), pin);
        backend.server.start();
        return backend;
    }

    /** As start(port, pin), holding the given POIs (POIItem objects) for getPOIs. */
    public static BackendServer start(int port, String pin, JsonNode pois) throws IOException {
        BackendServer backend = start(port, pin);
        synchronized (backend.pois) {
            backend.pois.addAll((ArrayNode) pois);
        }
        return backend;
    }

    /** As start(port, pin, pois), holding the given services ({id, name} objects) too. */
    public static BackendServer start(int port, String pin, JsonNode pois, JsonNode services) throws IOException {
        BackendServer backend = start(port, pin, pois);
        synchronized (backend.pois) {
            backend.services.addAll((ArrayNode) services);
        }
        return backend;
    }

    /** Holds a document that GET /docs/name answers. */
    public void document(String name, byte[] content) {
        documents.put(name, content);
    }

    /** Holds the screen description (a ScreenManager object) that getScreenManager* answers for tag. */
    public void screen(String tag, JsonNode screenManager) {
        screens.put(tag, screenManager);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String pin = args.length > 1 && !args[1].isEmpty() ? args[1] : null;
        BackendServer backend = args.length > 3 ? start(port, pin, MAPPER.readTree(new java.io.File(args[2])), MAPPER.readTree(new java.io.File(args[3])))
                : args.length > 2 ? start(port, pin, MAPPER.readTree(new java.io.File(args[2]))) : start(port, pin);
        if (args.length > 4) {
            MAPPER.readTree(new java.io.File(args[4])).fields().forEachRemaining(entry -> backend.screen(entry.getKey(), entry.getValue()));
        }
        System.out.println("back end stand-in on http://127.0.0.1:" + backend.port() + "/api");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/docs/") && "GET".equals(exchange.getRequestMethod())) {
                sendDocument(exchange, path.substring("/docs/".length()));
                return;
            }
            if (!"/api".equals(path)) {
                send(exchange, 404, "no such path");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only");
                return;
            }
            JsonNode request;
            try (InputStream in = exchange.getRequestBody()) {
                request = MAPPER.readTree(in);
            } catch (IOException e) {
                request = null;
            }
            if (request == null || !request.isObject()) {
                send(exchange, 400, "not a JSON-RPC request");
                return;
            }
            ObjectNode answer = MAPPER.createObjectNode();
            answer.put("jsonrpc", "2.1");
            answer.set("id", request.path("id"));
            String method = request.path("method").asText();
            JsonNode params = request.path("params");
            switch (method) {
                case "getKeyValueData":
                case "getKeyValueDataPublic":
                    answer.set("result", keyValues(params));
                    break;
                case "getActionChallengeResponse":
                    answer.set("result", challenge(params));
                    break;
                case "establish":
                    String session = UUID.randomUUID().toString();
                    answer.putObject("headers").put("session", session);
                    answer.putObject("result").put("data#type", "Session").put("sessionId", session);
                    break;
                case "dash/loginToken":
                    login(request, params, answer);
                    break;
                case "getFastCheckData":
                    answer.put("result", fastCheck(params));
                    break;
                case "getPOIs":
                    answer.set("result", pois(params));
                    break;
                case "getPOIDetails":
                    poiDetails(params, answer);
                    break;
                case "sendOTPCode":
                    sendCode(request, params, answer);
                    break;
                case "checkOTPCode":
                    checkCode(request, params, answer);
                    break;
                case "resetSecurityPin":
                    resetPin(request, params, answer);
                    break;
                case "getChallenge":
                case "getChallengeOnlyForToken":
                    answer.set("result", challenge(params));
                    break;
                case "changePinToken":
                case "confirmTokenPinChangeProcess":
                    tokenPin(method, params, answer);
                    break;
                case "changeTokenAuthenticationMethod":
                    tokenAuthentication(params, answer);
                    break;
                case "act/fpSettings":
                    fingerprintSettings(params, answer);
                    break;
                case "getGlobalTokenFlag":
                case "getUserTokenFlag":
                    tokenFlag(method, answer);
                    break;
                case "action/pushRegister":
                case "action/pushUpdate":
                    push(params, answer, true);
                    break;
                case "action/pushUnregister":
                    push(params, answer, false);
                    break;
                case "action/pushNotification":
                case "secure3D/review":
                case "wallet/mCashReview":
                    pushAction(request, params, answer);
                    break;
                case "getScreenManager":
                case "getScreenManagerPublic":
                case "getScreenManagerProtected":
                case "getScreenManagerSigned":
                    screenManager(request, method, params, answer);
                    break;
                case "requestWalletPushTokenization":
                    pushTokenization(params, answer);
                    break;
                case "confirmDigitalizationVerificationMethod":
                    confirmVerificationMethod(request, params, answer);
                    break;
                case "checkOnboardingCredentials":
                    onboardingCredentials(request, params, answer);
                    break;
                case "confirmOnboardingPhone":
                    confirmPhone(request, params, answer);
                    break;
                case "getServiceActivationCode":
                case "getServiceActivationCodePublic":
                    serviceActivationCode(request, method, params, answer);
                    break;
                case "activateWithOTP":
                    activateWithCode(request, params, answer);
                    break;
                case "registerActivation":
                    registerActivation(request, params, answer);
                    break;
                case "user_accepted_risk":
                    acceptRisk(params, answer);
                    break;
                case "makePayment":
                    makePayment(request, params, answer);
                    break;
                case "getPaymentReceipt":
                case "getTransferReceipt":
                    receipt(request, params, answer);
                    break;
                case "card/activate":
                    activateCard(params, answer);
                    break;
                default:
                    ObjectNode error = answer.putObject("error");
                    error.put("code", -32601);
                    error.put("message", "Method not found: " + method);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            byte[] body = MAPPER.writeValueAsBytes(answer);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private ObjectNode keyValues(JsonNode params) {
        for (JsonNode item : params.path("data")) {
            if ("KeyValue".equals(item.path("data#type").asText()) && item.hasNonNull("key") && item.hasNonNull("value")) {
                store.put(item.get("key").asText(), item.get("value").asText());
            }
        }
        String prefix = params.path("tag").asText();
        ObjectNode result = MAPPER.createObjectNode();
        result.put("data#type", "KeyValueList");
        ArrayNode data = result.putArray("data");
        for (Map.Entry<String, String> entry : store.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                ObjectNode pair = data.addObject();
                pair.put("data#type", "KeyValue");
                pair.put("key", entry.getKey());
                pair.put("value", entry.getValue());
            }
        }
        return result;
    }

    // The first PIN a login sends is the user's PIN from then on, unless one was given at start.
    private void login(JsonNode request, JsonNode params, ObjectNode answer) {
        String sent = null;
        for (JsonNode item : params.path("data")) {
            if (item.hasNonNull("pin")) {
                sent = item.get("pin").asText();
            }
        }
        synchronized (this) {
            if (pin == null && sent != null) {
                pin = sent;
            }
        }
        if (sent == null || !sent.equals(pin)) {
            ObjectNode error = answer.putObject("error");
            error.put("code", 401);
            error.put("message", "Wrong PIN");
            return;
        }
        String session = request.path("headers").path("session").asText();
        loggedIn.add(session);
        answer.putObject("result").put("data#type", "Token").put("token", hex(sha256(session + ":" + sent)).substring(0, 32));
    }

    // A tapped push's request (action/pushNotification, secure3D/review, wallet/mCashReview): its data
    // item holds the push's entries. With a PIN it is the login that confirms the push, answered as
    // dash/loginToken is; else it answers the action the push names (its FOCUS_L1, else its
    // SECTION) as "actionTag", none when it names nothing.
    private void pushAction(JsonNode request, JsonNode params, ObjectNode answer) {
        if (firstText(params, "pin") != null) {
            login(request, params, answer);
            return;
        }
        ObjectNode result = answer.putObject("result").put("data#type", "PushAction");
        String focus = firstText(params, "FOCUS_L1");
        String tag = focus != null ? focus : firstText(params, "SECTION");
        if (tag != null) {
            result.put("actionTag", tag);
        }
    }

    // The PIN reset: sendOTPCode sends a six-digit code to the user's contact for the method
    // (the key-value store's "user.email" or "user.phoneNumber") and answers where it went; the
    // codes sent wait in the outbox, which stands in for e-mail and SMS. checkOTPCode with the
    // session's code verifies the session (its answer names the session, also as the parameter
    // securityPinReset/sessionId); resetSecurityPin in a verified session sets the PIN.
    private void sendCode(JsonNode request, JsonNode params, ObjectNode answer) {
        String method = firstText(params, "verificationMethodType");
        String contact = store.get("verificationMethodType/email".equals(method) ? "user.email" : "user.phoneNumber");
        if (method == null || contact == null) {
            error(answer, 404, "No contact for " + method);
            return;
        }
        String session = request.path("headers").path("session").asText(null);
        if (session == null || session.isEmpty()) {
            session = UUID.randomUUID().toString();
            answer.putObject("headers").put("session", session);
        }
        String code = sendCodeTo(session, contact);
        verified.remove(session);
        answer.putObject("result").put("data#type", "OTPCode").put("destination", contact)
                .put("channel", method).put("codeLength", code.length());
    }

    private void checkCode(JsonNode request, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        String code = firstText(params, "code");
        if (code == null || !code.equals(codes.get(session))) {
            error(answer, 403, "Wrong code");
            return;
        }
        codes.remove(session);
        verified.add(session);
        ObjectNode checked = answer.putObject("result").put("data#type", "OTPCheck").put("sessionId", session);
        checked.putArray("parameters").addObject().put("key", "securityPinReset/sessionId").put("value", session);
    }

    private void resetPin(JsonNode request, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        String newPin = firstText(params, "newPin");
        if (!verified.remove(session)) {
            error(answer, 403, "Identity not verified");
            return;
        }
        if (newPin == null) {
            error(answer, 400, "No new PIN");
            return;
        }
        synchronized (this) {
            pin = newPin;
        }
        answer.putObject("result").put("data#type", "PinReset").put("sessionId", session);
    }

    // The mobile token's PIN: changePinToken replaces it, confirmTokenPinChangeProcess sets the first
    // one with the codes that came with it. A PIN must be 4 to 8 digits (else error 400); a change
    // to the PIN already set is error 409.
    private void tokenPin(String method, JsonNode params, ObjectNode answer) {
        String newPin = firstText(params, "newPin");
        if (newPin == null || !newPin.matches("[0-9]{4,8}")) {
            error(answer, 400, "The token PIN must be 4 to 8 digits");
            return;
        }
        synchronized (this) {
            if (newPin.equals(tokenPin)) {
                error(answer, 409, "The new token PIN is the current one");
                return;
            }
            tokenPin = newPin;
        }
        int codes = 0;
        for (JsonNode item : params.path("data")) {
            codes += item.path("codes").size();
        }
        answer.putObject("result").put("data#type", "changePinToken".equals(method) ? "TokenPinChange" : "TokenPinConfirm")
                .put("pinLength", newPin.length()).put("codes", codes);
    }

    // How the token is unlocked: "pin" or "fingerprint"; the answer names the previous method too.
    private void tokenAuthentication(JsonNode params, ObjectNode answer) {
        String method = firstText(params, "authenticationMethod");
        if (!"pin".equals(method) && !"fingerprint".equals(method)) {
            error(answer, 400, "Unknown authentication method " + method);
            return;
        }
        String previous = tokenAuthenticationMethod;
        tokenAuthenticationMethod = method;
        answer.putObject("result").put("data#type", "TokenAuthenticationMethod").put("method", method).put("previous", previous);
    }

    // getGlobalTokenFlag: whether the bank offers the mobile token (the key-value store's "token.enabled",
    // on unless "false"); getUserTokenFlag: whether the user's token is active (its PIN is set).
    private void tokenFlag(String method, ObjectNode answer) {
        boolean global = "getGlobalTokenFlag".equals(method);
        answer.putObject("result").put("data#type", "TokenFlag").put("flag", global ? "global" : "user")
                .put("enabled", global ? !"false".equals(store.get("token.enabled")) : tokenPin != null);
    }

    /** The mobile token's PIN as the back end holds it (null before one is set). */
    public String tokenPin() {
        return tokenPin;
    }

    /** How the token is unlocked: "pin" or "fingerprint". */
    public String tokenAuthenticationMethod() {
        return tokenAuthenticationMethod;
    }

    /**
     * act/fpSettings: the app reports its biometric settings ("fingerprint/login" and, from the
     * settings screen, "fingerprint/signing", each "true" or "false"); the back end keeps the ones
     * sent and answers with all it holds. A report without either is error 400.
     */
    private void fingerprintSettings(JsonNode params, ObjectNode answer) {
        String login = firstText(params, "fingerprint/login");
        String signing = firstText(params, "fingerprint/signing");
        if (login == null && signing == null) {
            error(answer, 400, "No fingerprint setting");
            return;
        }
        if (login != null) {
            fingerprintSettings.put("login", String.valueOf(Boolean.parseBoolean(login)));
        }
        if (signing != null) {
            fingerprintSettings.put("signing", String.valueOf(Boolean.parseBoolean(signing)));
        }
        ObjectNode result = answer.putObject("result").put("data#type", "FingerprintSettings");
        fingerprintSettings.forEach(result::put);
    }

    /**
     * action/pushRegister and action/pushUpdate keep the data item's common/pushHandle with its
     * common/serviceType; action/pushUnregister drops it. The answer names the handle and whether it
     * is now registered; no handle is error 400.
     */
    private void push(JsonNode params, ObjectNode answer, boolean register) {
        String handle = firstText(params, "common/pushHandle");
        if (handle == null || handle.isEmpty()) {
            error(answer, 400, "common/pushHandle missing");
            return;
        }
        String serviceType = firstText(params, "common/serviceType");
        if (register) {
            pushHandles.put(handle, serviceType == null ? "" : serviceType);
        } else {
            pushHandles.remove(handle);
        }
        answer.putObject("result").put("data#type", "PushRegistration").put("pushHandle", handle)
                .put("serviceType", serviceType).put("registered", register);
    }

    /** The service type a push handle is registered for, or null when it is not registered. */
    public String pushServiceType(String handle) {
        return pushHandles.get(handle);
    }

    // The screen description held under params.tag, with each "${name}" in its texts replaced by the
    // value of field name in the call's data items (left as it is when no item sets it). The
    // other calls than getScreenManagerPublic answer only in a session that logged in.
    private void screenManager(JsonNode request, String method, JsonNode params, ObjectNode answer) {
        if (!"getScreenManagerPublic".equals(method)
                && !loggedIn.contains(request.path("headers").path("session").asText())) {
            error(answer, 401, "Not logged in");
            return;
        }
        JsonNode held = screens.get(params.path("tag").asText());
        if (held == null) {
            error(answer, 404, "No screen " + params.path("tag").asText());
            return;
        }
        ObjectNode result = MAPPER.createObjectNode();
        result.put("data#type", "ScreenManager");
        held.fields().forEachRemaining(entry -> result.set(entry.getKey(), filled(entry.getValue(), params)));
        answer.set("result", result);
    }

    private static final java.util.regex.Pattern PLACEHOLDER = java.util.regex.Pattern.compile("\\$\\{(\\w+)\\}");

    private static JsonNode filled(JsonNode node, JsonNode params) {
        if (node.isTextual()) {
            java.util.regex.Matcher matcher = PLACEHOLDER.matcher(node.textValue());
            StringBuilder text = new StringBuilder();
            while (matcher.find()) {
                String value = firstText(params, matcher.group(1));
                matcher.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(value == null ? matcher.group() : value));
            }
            matcher.appendTail(text);
            return MAPPER.getNodeFactory().textNode(text.toString());
        }
        if (node.isObject()) {
            ObjectNode copy = MAPPER.createObjectNode();
            node.fields().forEachRemaining(entry -> copy.set(entry.getKey(), filled(entry.getValue(), params)));
            return copy;
        }
        if (node.isArray()) {
            ArrayNode copy = MAPPER.createArrayNode();
            node.forEach(item -> copy.add(filled(item, params)));
            return copy;
        }
        return node;
    }

    // Google Pay push provisioning: the card (tag) is looked up in the key-value store
    // ("card.<id>.network", "card.<id>.name"); the wallet and device the app sends as KeyValue
    // items bind the opaque payment card to that wallet.
    private void pushTokenization(JsonNode params, ObjectNode answer) {
        String cardId = params.path("tag").asText(null);
        String walletId = firstText(params, "gPay/walletId");
        String deviceId = firstText(params, "gPay/deviceId");
        if (cardId == null || walletId == null || deviceId == null) {
            error(answer, 400, "Card, wallet and device are required");
            return;
        }
        String network = store.get("card." + cardId + ".network");
        if (network == null) {
            error(answer, 404, "Unknown card " + cardId);
            return;
        }
        String digits = cardId.replaceAll("\\D", "");
        String name = store.get("card." + cardId + ".name");
        answer.putObject("result").put("data#type", "PushProvisioningData")
                .put("cardId", cardId)
                .put("opaquePaymentCard", java.util.Base64.getEncoder().encodeToString(
                        sha256(cardId + "|" + walletId + "|" + deviceId + "|" + firstText(params, "gPay/appId"))))
                .put("cardNetwork", network)
                .put("tokenServiceProvider", network.replace("cn/", "tp/"))
                .put("displayName", name != null ? name : cardId)
                .put("lastDigits", digits.substring(Math.max(0, digits.length() - 4)));
    }

    // The user's choice of how to verify a card for Google Pay: a code goes to the contact of the
    // chosen channel (as in sendOTPCode) and the answer says where.
    private void confirmVerificationMethod(JsonNode request, JsonNode params, ObjectNode answer) {
        String userId = params.path("userId").asText(null);
        String channel = null;
        for (JsonNode item : params.path("additionalData")) {
            if (item.hasNonNull("value")) {
                channel = item.get("value").asText();
            }
        }
        String contact = channel == null ? null : store.get("verificationMethodType/email".equals(channel) ? "user.email" : "user.phoneNumber");
        if (userId == null || contact == null) {
            error(answer, 400, "No user or contact for " + channel);
            return;
        }
        String session = request.path("headers").path("session").asText();
        sendCodeTo(session, contact);
        answer.putObject("result").put("data#type", "VerificationMethodConfirmation").put("userId", userId)
                .put("channel", channel).put("destination", contact);
    }

    // The activation of a new device, one step a call, in one session. checkOnboardingCredentials:
    // the IdentityCredentials item's userId must be the user's (the key-value store's "user.id"),
    // else error 22082; a user whose "user.blocked" is "true" is error 22296. A code goes to the
    // user's phone ("user.phoneNumber"), or to the e-mail ("user.email") of a user without one, and
    // the answer says how it went (the method, the number masked).
    private void onboardingCredentials(JsonNode request, JsonNode params, ObjectNode answer) {
        String userId = firstText(params, "userId");
        String phone = store.get("user.phoneNumber");
        String email = store.get("user.email");
        if (userId == null || !userId.equals(store.get("user.id")) || (phone == null && email == null)) {
            error(answer, 22082, "Unknown user " + userId);
            return;
        }
        if ("true".equals(store.get("user.blocked"))) {
            error(answer, 22296, "The activation of user " + userId + " is blocked");
            return;
        }
        String session = request.path("headers").path("session").asText(null);
        if (session == null || session.isEmpty()) {
            session = UUID.randomUUID().toString();
            answer.putObject("headers").put("session", session);
        }
        String code = sendCodeTo(session, phone != null ? phone : email);
        onboarding.put(session, userId);
        phoneConfirmed.remove(session);
        activated.remove(session);
        answer.putObject("result").put("data#type", "OnboardingCredentials").put("userId", userId)
                .put("verificationMethodType", phone != null ? "verificationMethodType/phoneNumber" : "verificationMethodType/email")
                .put("maskedPhoneNumber", phone != null ? masked(phone) : null).put("codeLength", code.length());
    }

    // confirmOnboardingPhone: the user of the session and the code sent to the phone confirm it
    // (error 403 otherwise).
    private void confirmPhone(JsonNode request, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        String userId = params.path("userId").asText(null);
        String digits = params.path("phoneNumberDigits").asText(null);
        if (userId == null || !userId.equals(onboarding.get(session))) {
            error(answer, 403, "No activation of " + userId + " in this session");
            return;
        }
        if (digits == null || !digits.equals(codes.get(session))) {
            error(answer, 403, "Wrong code");
            return;
        }
        codes.remove(session);
        phoneConfirmed.add(session);
        answer.putObject("result").put("data#type", "PhoneConfirmation").put("userId", userId)
                .put("maskedPhoneNumber", masked(store.get("user.phoneNumber")));
    }

    // A sixteen-digit activation code. getServiceActivationCodePublic: once the phone is confirmed,
    // the code goes to the user's e-mail ("user.email") and the answer says where; else error 403.
    // getServiceActivationCode: a logged-in user's code for a new device comes back in the answer.
    private void serviceActivationCode(JsonNode request, String method, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        boolean isPublic = "getServiceActivationCodePublic".equals(method);
        if (isPublic ? !phoneConfirmed.contains(session) : !loggedIn.contains(session)) {
            error(answer, isPublic ? 403 : 401, isPublic ? "Phone not confirmed" : "Not logged in");
            return;
        }
        if (isPublic && store.get("user.email") == null) {
            error(answer, 404, "No e-mail for the activation code");
            return;
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            code.append(RANDOM.nextInt(10));
        }
        String userId = isPublic ? onboarding.get(session) : store.get("user.id");
        activationCodes.put(userId, code.toString());
        ObjectNode result = answer.putObject("result").put("data#type", "ServiceActivationCode")
                .put("service", firstText(params, "common/serviceType"));
        if (isPublic) {
            String email = store.get("user.email");
            outbox.put(email, code.toString());
            result.put("activationId", hex(sha256(session + userId)).substring(0, 16)).put("destination", email)
                    .put("codeLength", code.length());
        } else {
            result.put("code", code.toString());
        }
    }

    // activateWithOTP: the activation code issued to the session's user (params.otp, the token
    // params.tokenId, the user id) activates the session; the answer's parameters name the phone
    // the security PIN is tied to. A wrong code is error 403.
    private void activateWithCode(JsonNode request, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        String userId = params.path("tokenId").asText(null);
        String otp = params.path("otp").asText("").replace(" ", "");
        if (!phoneConfirmed.contains(session) || userId == null || !userId.equals(onboarding.get(session))) {
            error(answer, 403, "Phone not confirmed");
            return;
        }
        if (!otp.equals(activationCodes.get(userId))) {
            error(answer, 403, "Wrong activation code");
            return;
        }
        activationCodes.remove(userId);
        activated.add(session);
        ObjectNode result = answer.putObject("result").put("data#type", "ActionResponse");
        result.putArray("parameters").addObject().put("key", "securityPinReset/maskedPhoneNumber")
                .put("value", masked(store.get("user.phoneNumber")));
    }

    // registerActivation: in an activated session the device is registered under the user with
    // the security PIN chosen (a KeyValue "securityPin", 4 to 8 digits, else error 400), which is
    // the login PIN from then on; without activation error 403.
    private void registerActivation(JsonNode request, JsonNode params, ObjectNode answer) {
        String session = request.path("headers").path("session").asText();
        String securityPin = firstText(params, "securityPin");
        if (!activated.contains(session)) {
            error(answer, 403, "Not activated");
            return;
        }
        if (securityPin == null || !securityPin.matches("[0-9]{4,8}")) {
            error(answer, 400, "The security PIN must be 4 to 8 digits");
            return;
        }
        String userId = onboarding.remove(session);
        activated.remove(session);
        phoneConfirmed.remove(session);
        String activationId = hex(sha256(session + ":" + userId + ":" + firstText(params, "deviceId"))).substring(0, 24);
        activations.put(activationId, userId);
        synchronized (this) {
            pin = securityPin;
        }
        answer.putObject("result").put("data#type", "Activation").put("activationId", activationId).put("userId", userId);
    }

    // user_accepted_risk: the user accepted the risk of the service the data names
    // (common/serviceType); no service is error 400.
    private void acceptRisk(JsonNode params, ObjectNode answer) {
        String serviceType = firstText(params, "common/serviceType");
        if (serviceType == null) {
            error(answer, 400, "common/serviceType missing");
            return;
        }
        riskAccepted.add(serviceType);
        answer.putObject("result").put("data#type", "RiskAcceptance").put("serviceType", serviceType).put("accepted", true);
    }

    /** Whether the risk of the service type was accepted. */
    public boolean riskAccepted(String serviceType) {
        return riskAccepted.contains(serviceType);
    }

    /** The user a device activation (by its id) was registered for, or null. */
    public String activatedUser(String activationId) {
        return activations.get(activationId);
    }

    // All but the last three digits hidden.
    private static String masked(String phone) {
        return phone.length() <= 3 ? phone : phone.substring(0, phone.length() - 3).replaceAll("[0-9]", "*") + phone.substring(phone.length() - 3);
    }

    // A six-digit code for the session, left in the contact's outbox.
    private String sendCodeTo(String session, String contact) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(session, code);
        outbox.put(contact, code);
        return code;
    }

    // makePayment: a logged-in session's payment of "amount" (and "secondAmount", if sent), each more
    // than zero, else error 400; a logged-out session is error 401, a user whose "user.blocked" is
    // "true" error 22296. The payment is kept and the answer gives its reference.
    private void makePayment(JsonNode request, JsonNode params, ObjectNode answer) {
        if (!loggedIn.contains(request.path("headers").path("session").asText())) {
            error(answer, 401, "Not logged in");
            return;
        }
        if ("true".equals(store.get("user.blocked"))) {
            error(answer, 22296, "The user is blocked");
            return;
        }
        String amount = firstText(params, "amount");
        String second = firstText(params, "secondAmount");
        if (!positive(amount) || (second != null && !positive(second))) {
            error(answer, 400, "Invalid amount " + amount);
            return;
        }
        ObjectNode payment = MAPPER.createObjectNode().put("amount", amount).put("reference", UUID.randomUUID().toString());
        if (second != null) {
            payment.put("secondAmount", second);
        }
        payments.add(payment);
        answer.putObject("result").put("data#type", "Payment").put("reference", payment.get("reference").asText());
    }

    // getPaymentReceipt, getTransferReceipt: a logged-in session's receipt of the payment kept under
    // params.tag ({reference, amount}); an unknown reference is error 404, a logged-out session 401.
    private void receipt(JsonNode request, JsonNode params, ObjectNode answer) {
        if (!loggedIn.contains(request.path("headers").path("session").asText())) {
            error(answer, 401, "Not logged in");
            return;
        }
        String reference = params.path("tag").asText();
        for (JsonNode payment : payments) {
            if (reference.equals(payment.path("reference").asText())) {
                answer.putObject("result").put("data#type", "Receipt").put("reference", reference)
                        .put("amount", payment.path("amount").asText());
                return;
            }
        }
        error(answer, 404, "No payment " + reference);
    }

    // card/activate: the card whose digits ("digits") wait for activation (see card) is active now; other
    // digits are error 400.
    private void activateCard(JsonNode params, ObjectNode answer) {
        String digits = firstText(params, "digits");
        if (digits == null || !inactiveCards.remove(digits)) {
            error(answer, 400, "No card to activate with these digits");
            return;
        }
        activeCards.add(digits);
        answer.putObject("result").put("data#type", "KeyValue").put("key", "card/active").put("value", "true");
    }

    /** Holds a card that waits for activation, known by the digits its holder gives (card/activate). */
    public void card(String digits) {
        inactiveCards.add(digits);
    }

    /** Whether the card with these digits was activated. */
    public boolean cardActive(String digits) {
        return activeCards.contains(digits);
    }

    private static boolean positive(String amount) {
        try {
            return amount != null && new java.math.BigDecimal(amount).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The payments made, in order ({amount, secondAmount, reference}). */
    public java.util.List<JsonNode> payments() {
        return new java.util.ArrayList<>(payments);
    }

    /** The codes sent, by contact (the last one each), as the user would read them. */
    public String sentCode(String contact) {
        return outbox.get(contact);
    }

    // The field of the first data item that sets it, or the value of the first KeyValue item named so.
    private static String firstText(JsonNode params, String field) {
        for (JsonNode item : params.path("data")) {
            if (item.hasNonNull(field)) {
                return item.get(field).asText();
            }
            if (field.equals(item.path("key").asText()) && item.hasNonNull("value")) {
                return item.get("value").asText();
            }
        }
        return null;
    }

    private static void error(ObjectNode answer, int code, String message) {
        ObjectNode error = answer.putObject("error");
        error.put("code", code);
        error.put("message", message);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private ObjectNode challenge(JsonNode params) {
        StringBuilder text = new StringBuilder(params.path("tag").asText());
        for (JsonNode item : params.path("data")) {
            text.append(item);
        }
        ObjectNode result = MAPPER.createObjectNode();
        result.put("data#type", "ActionChallenge");
        result.put("tag", params.path("tag").asText());
        result.put("challenge", String.format("%08d", new BigInteger(1, sha256(text.toString())).mod(BigInteger.valueOf(100_000_000L))));
        return result;
    }

    private void poiDetails(JsonNode params, ObjectNode answer) {
        String id = params.path("tag").asText();
        synchronized (pois) {
            for (JsonNode poi : pois) {
                if (poi.path("id").asText().equals(id)) {
                    ObjectNode result = answer.putObject("result");
                    result.put("data#type", "POIDetails");
                    if (poi.path("details").isObject()) {
                        result.setAll((ObjectNode) poi.get("details"));
                    }
                    return;
                }
            }
        }
        error(answer, 404, "No POI " + id);
    }

    private ObjectNode pois(JsonNode params) {
        Map<String, ObjectNode> countries = new java.util.LinkedHashMap<>();
        synchronized (pois) {
            for (JsonNode poi : pois) {
                if (!matches(poi, params.path("data"))) {
                    continue;
                }
                String countryId = poi.path("countryId").asText();
                ObjectNode country = countries.get(countryId);
                if (country == null) {
                    country = MAPPER.createObjectNode();
                    country.put("data#type", "POICountryData");
                    country.putObject("country").put("id", countryId).put("name", poi.path("countryName").asText());
                    country.putArray("items");
                    countries.put(countryId, country);
                }
                ObjectNode listed = ((ObjectNode) poi).deepCopy();
                listed.remove("details");
                ((ArrayNode) country.get("items")).add(listed);
            }
        }
        ObjectNode result = MAPPER.createObjectNode();
        result.put("data#type", "POIData");
        ArrayNode data = result.putArray("data");
        data.addAll(countries.values());
        synchronized (pois) {
            for (JsonNode service : services) {
                ObjectNode item = data.addObject();
                item.put("data#type", "POIService");
                item.put("id", service.path("id").asText());
                item.put("name", service.path("name").asText());
            }
        }
        return result;
    }

    // No anchors: every POI. Else a POI matches an anchor when each field the anchor sets is the
    // POI's (for services, one of the POI's services).
    private static boolean matches(JsonNode poi, JsonNode anchors) {
        if (!anchors.isArray() || anchors.size() == 0) {
            return true;
        }
        for (JsonNode anchor : anchors) {
            boolean all = true;
            java.util.Iterator<Map.Entry<String, JsonNode>> fields = anchor.fields();
            while (all && fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                if ("data#type".equals(field.getKey())) {
                    continue;
                }
                JsonNode value = poi.path(field.getKey());
                boolean found = false;
                if (value.isArray()) {
                    for (JsonNode element : value) {
                        found |= element.asText().equals(field.getValue().asText());
                    }
                } else {
                    found = !value.isMissingNode() && value.asText().equals(field.getValue().asText());
                }
                all = found;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private String fastCheck(JsonNode params) throws IOException {
        ObjectNode values = MAPPER.createObjectNode();
        for (JsonNode item : params.path("data")) {
            String key = item.path("key").asText();
            values.put(key, store.get(key));
        }
        return MAPPER.writeValueAsString(values);
    }

    private void sendDocument(HttpExchange exchange, String name) throws IOException {
        byte[] content = documents.get(name);
        if (content == null) {
            send(exchange, 404, "no such document");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
