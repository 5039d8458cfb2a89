/*
 * Builds typed request objects from incoming request data, with one final method per request kind,
 * all reading through the shared reader field. Every method follows one pattern: call reader.a(),
 * create the result, then test reader.a(name) for each field. A false answer on a required field
 * throws a ValidationException naming that field; on an optional field it skips the field. A
 * present field is selected with reader.b(name) and its value read with reader.a(type) as String,
 * Integer or Boolean, and the method calls reader.b() before returning. Only readTokenListRequest
 * reads a nested list.
 */
package hr.telleza.android.crypto;

import common.AccessTokenRequest;
import common.ActivationCodeRequest;
import common.ActivationRequest;
import common.AddCharIntervalRequest;
import common.ClearWhitelistRequest;
import o.DeepOCRModel;
import common.TokenInfo;
import common.TokenListRequest;
import common.TokensnRequest;
import common.TokensnSxsRequest;
import common.TryCounterRequest;
import common.ValidatedRequest;

public abstract class RequestParser {
    /**
     * Must be set, by a subclass or its caller, before any read method runs, because each method
     * calls it on its first line.
     */
    protected RequestReader reader;
    protected JsonWriter context;

    /**
     * Only activationCode is read. Without it the method throws before any value is stored, so no
     * half-filled result is returned.
     */
    protected final ActivationRequest readActivationRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        ActivationRequest outResult = new ActivationRequest();
        if (!reader.a("activationCode")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'activationCode'.");
        }
        reader.b("activationCode");
        outResult.activationCode = reader.a(String.class);
        reader.b();
        return outResult;
    }

    /**
     * tokensnArchived and downloadId are optional and stay at their defaults when absent, while
     * the two activated serial fields are required. For example, data carrying only
     * tokensnActivated and tokensnActivatedInitial yields a result with just those two set.
     */
    protected final TokensnRequest readTokensnRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        TokensnRequest outResult = new TokensnRequest();
        if (reader.a("tokensnArchived")) {
            reader.b("tokensnArchived");
            outResult.tokensnArchived = reader.a(String.class);
        }
        if (!reader.a("tokensnActivated")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'tokensnActivated'.");
        }
        reader.b("tokensnActivated");
        outResult.tokensnActivated = reader.a(String.class);
        if (!reader.a("tokensnActivatedInitial")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'tokensnActivatedInitial'.");
        }
        reader.b("tokensnActivatedInitial");
        outResult.tokensnActivatedInitial = reader.a(String.class);
        if (reader.a("downloadId")) {
            reader.b("downloadId");
            outResult.downloadId = reader.a(String.class);
        }
        reader.b();
        return outResult;
    }

    /**
     * Same shape as readActivationRequest, with activationCode as the single required field, but
     * it builds an ActivationCodeRequest.
     */
    protected final ActivationCodeRequest readActivationCodeRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        ActivationCodeRequest outResult = new ActivationCodeRequest();
        if (!reader.a("activationCode")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'activationCode'.");
        }
        reader.b("activationCode");
        outResult.activationCode = reader.a(String.class);
        reader.b();
        return outResult;
    }

    /**
     * Reads one required field, validated, as a Boolean.
     */
    protected final ValidatedRequest readValidatedRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        ValidatedRequest outResult = new ValidatedRequest();
        if (!reader.a("validated")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'validated'.");
        }
        reader.b("validated");
        outResult.validated = reader.a(Boolean.class);
        reader.b();
        return outResult;
    }

    /**
     * The four counters are required Integers checked in this order, and lockedOutUntil is an
     * optional String. Checks run field by field, so data with currentTryCounter but no
     * maxTryCounter fails on maxTryCounter after the first counter is already read, and the
     * partial result is discarded.
     */
    protected final TryCounterRequest readTryCounterRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        TryCounterRequest outResult = new TryCounterRequest();
        if (!reader.a("currentTryCounter")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'currentTryCounter'.");
        }
        reader.b("currentTryCounter");
        outResult.currentTryCounter = reader.a(Integer.class);
        if (!reader.a("maxTryCounter")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'maxTryCounter'.");
        }
        reader.b("maxTryCounter");
        outResult.maxTryCounter = reader.a(Integer.class);
        if (!reader.a("currentLockoutCounter")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'currentLockoutCounter'.");
        }
        reader.b("currentLockoutCounter");
        outResult.currentLockoutCounter = reader.a(Integer.class);
        if (!reader.a("maxLockoutTryCounter")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'maxLockoutTryCounter'.");
        }
        reader.b("maxLockoutTryCounter");
        outResult.maxLockoutTryCounter = reader.a(Integer.class);
        if (reader.a("lockedOutUntil")) {
            reader.b("lockedOutUntil");
            outResult.lockedOutUntil = reader.a(String.class);
        }
        reader.b();
        return outResult;
    }

    /**
     * Requires accessToken as a String and reads nothing else.
     */
    protected final AccessTokenRequest readAccessTokenRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        AccessTokenRequest outResult = new AccessTokenRequest();
        if (!reader.a("accessToken")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'accessToken'.");
        }
        reader.b("accessToken");
        outResult.accessToken = reader.a(String.class);
        reader.b();
        return outResult;
    }

    /**
     * The clear-whitelist, add-char-interval and OCR-model readers all take only a required
     * activationCode String and differ only in the object they fill.
     */
    protected final ClearWhitelistRequest readClearWhitelistRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        ClearWhitelistRequest outResult = new ClearWhitelistRequest();
        if (!reader.a("activationCode")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'activationCode'.");
        }
        reader.b("activationCode");
        outResult.activationCode = reader.a(String.class);
        reader.b();
        return outResult;
    }

    protected final AddCharIntervalRequest readAddCharIntervalRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        AddCharIntervalRequest outResult = new AddCharIntervalRequest();
        if (!reader.a("activationCode")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'activationCode'.");
        }
        reader.b("activationCode");
        outResult.activationCode = reader.a(String.class);
        reader.b();
        return outResult;
    }

    /**
     * Returns a DeepOCRModel filled the same way as the two readers above.
     */
    protected final DeepOCRModel readOcrModelRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        DeepOCRModel outResult = new DeepOCRModel();
        if (!reader.a("activationCode")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'activationCode'.");
        }
        reader.b("activationCode");
        outResult.activationCode = reader.a(String.class);
        reader.b();
        return outResult;
    }

    /**
     * Matches readTokensnRequest field for field and adds the optional sxsMobileApplicationId,
     * read between the required serials and downloadId.
     */
    protected final TokensnSxsRequest readTokensnSxsRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        TokensnSxsRequest outResult = new TokensnSxsRequest();
        if (reader.a("tokensnArchived")) {
            reader.b("tokensnArchived");
            outResult.tokensnArchived = reader.a(String.class);
        }
        if (!reader.a("tokensnActivated")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'tokensnActivated'.");
        }
        reader.b("tokensnActivated");
        outResult.tokensnActivated = reader.a(String.class);
        if (!reader.a("tokensnActivatedInitial")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'tokensnActivatedInitial'.");
        }
        reader.b("tokensnActivatedInitial");
        outResult.tokensnActivatedInitial = reader.a(String.class);
        if (reader.a("sxsMobileApplicationId")) {
            reader.b("sxsMobileApplicationId");
            outResult.sxsMobileApplicationId = reader.a(String.class);
        }
        if (reader.a("downloadId")) {
            reader.b("downloadId");
            outResult.downloadId = reader.a(String.class);
        }
        reader.b();
        return outResult;
    }

    /**
     * userId and tokenListInfo are both required. The list is read item by item, and each item has
     * five required fields: three Integers (tokenType, tokenStatusId, tokenProfileId) and two
     * Strings (tokenSN, tokenProfileName).
     */
    protected final TokenListRequest readTokenListRequest() throws RequestParseException, RemoteInterface.ValidationException {
        reader.a();
        TokenListRequest outResult = new TokenListRequest();
        if (!reader.a("userId")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'userId'.");
        }
        reader.b("userId");
        outResult.userId = reader.a(String.class);
        if (!reader.a("tokenListInfo")) {
            throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenListInfo'.");
        }
        reader.b("tokenListInfo");
        // reader.d() comes after tokenListInfo is selected and before the loop, and reader.f()
        // follows the loop; the request's closing reader.b() comes only after reader.f().
        reader.d();
        java.util.ArrayList<TokenInfo> outResultArray = new java.util.ArrayList<TokenInfo>();
        // The loop stops once reader.e() returns true. If it does so at once, the result gets an
        // empty list rather than null.
        while (!reader.e()) {
            // Each item is opened with reader.a() and closed with reader.b(), the same pair that
            // brackets a whole request.
            reader.a();
            TokenInfo outResultItem = new TokenInfo();
            // A missing field in any item aborts the whole call, dropping the items already
            // collected.
            if (!reader.a("tokenType")) {
                throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenType'.");
            }
            reader.b("tokenType");
            outResultItem.tokenType = reader.a(Integer.class);
            if (!reader.a("tokenStatusId")) {
                throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenStatusId'.");
            }
            reader.b("tokenStatusId");
            outResultItem.tokenStatusId = reader.a(Integer.class);
            if (!reader.a("tokenProfileId")) {
                throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenProfileId'.");
            }
            reader.b("tokenProfileId");
            outResultItem.tokenProfileId = reader.a(Integer.class);
            if (!reader.a("tokenSN")) {
                throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenSN'.");
            }
            reader.b("tokenSN");
            outResultItem.tokenSN = reader.a(String.class);
            if (!reader.a("tokenProfileName")) {
                throw new RemoteInterface.ValidationException("Missing required request data field: 'tokenProfileName'.");
            }
            reader.b("tokenProfileName");
            outResultItem.tokenProfileName = reader.a(String.class);
            reader.b();
            // Items keep the order in which they were read.
            outResultArray.add(outResultItem);
        }
        // The list is attached only after the loop finishes, so the result never holds a partly
        // built list.
        outResult.tokenListInfo = outResultArray;
        reader.f();
        reader.b();
        return outResult;
    }
}
