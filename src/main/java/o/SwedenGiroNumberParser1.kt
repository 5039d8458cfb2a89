/*
 * Sends an activateWithOTP call as a JSON-RPC 2.1 POST request and turns the reply into a
 * SwedenGiroNumberParserTemplateResult. The request body is streamed through a Jackson generator,
 * sent through requestBuilder and httpClient, and checked for a 2xx status, and then the reply is
 * parsed token by token. Footers set through RemoteActionCompatParcelizer are copied into each
 * request body when any are set. Headers returned by the server are stored and exposed through
 * IconCompatParcelizer. Failures surface as setEndIconDrawable.RemoteActionCompatParcelizer, with
 * codes 1000, 1001 or 1002, or with the HTTP status as the code.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.text.SimpleDateFormat
import java.util.TimeZone

open class SwedenGiroNumberParser1(
    private val httpClient: extractSexNativeSet,
    private val converter: setMaxEms?,
    private val requestBuilder: setExtractDateOfIssuance.RemoteActionCompatParcelizer,
    private val logger: setEndIconVisible
) : SwedenGiroNumberParserResult1 {

    /**
     * One Jackson factory is reused both to build the request body and to parse the response.
     */
    private val jsonFactory = JsonFactory()

    companion object {

        // Opens the top-level request object and writes the protocol version; the caller writes
        // the method field itself.
        fun writeJsonRpcStart(method:String, generator: JsonGenerator) {
            generator.writeStartObject()
            generator.writeStringField("jsonrpc", "2.1")
        }


        // Writes the headers as a nested object whose field name the caller must already have
        // written; an empty map writes nothing.
        fun writeHeaders(headers:Map<String, String>, generator: JsonGenerator) {
            if(!headers.isEmpty() ) {
                generator.writeStartObject("headers")
                for(entry in headers.entries) {
                    generator.writeStringField(entry.key, entry.value)
                }
                generator.writeEndObject()
            }
        }
    }

    /**
     * Filled from the headers object of each response; entries are only added or overwritten,
     * never removed, so keys from earlier responses stay.
     */
    private val headers = mutableMapOf<String, String>()
    /**
     * Caller-supplied footers, copied into the footers object of each outgoing request.
     */
    private val footers = mutableMapOf<String, String>()
    var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Setting an existing key again replaces its earlier value.
     */
    override fun RemoteActionCompatParcelizer(key: String, value: String) {
        footers[key] = value
    }

    override fun IconCompatParcelizer(): Map<String, String>  = headers


    /**
     * Builds, sends and parses one activation request; the logger is told of the start, then of
     * success with a null error or of the failing exception.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(tokenId: String, otp: String, slot:String?):SwedenGiroNumberParserTemplateResult{
        logger.read(this,"activateWithOTP")
        val byteStream = try {
            // The lambda streams the request JSON into the output given by
            // setPasswordVisibilityToggleDrawable, and the result of that call is used as the
            // request body.
            setPasswordVisibilityToggleDrawable({ output ->
                /*
                {
                 "headers":{
                   "key":"value"
                 },
                 "jsonrpc": "2.1",
                 "method":"activateWithOTP",
                 "params":{
                    "tokenId":"str",
                    "otp":"str",
                    "slot":"str"
                  },
                  "footers":{
                    "key":"value"
                  },
                  "id":0
                 }
                 */

                val jsonOutput = jsonFactory.createGenerator(output, JsonEncoding.UTF8)
                writeJsonRpcStart("activateWithOTP", jsonOutput)

                //Custom headers
                jsonOutput.writeFieldName("headers")
                writeHeaders(IconCompatParcelizer(), jsonOutput)

                //Fixed method name
                jsonOutput.writeStringField("method", "activateWithOTP")

                //Custom params
                jsonOutput.writeFieldName("params")
                jsonOutput.writeStartObject()

                jsonOutput.writeStringField("tokenId", tokenId)
                jsonOutput.writeStringField("otp", otp)
                // slot is optional: when it is null the field is left out of params rather than
                // written as JSON null.
                if(slot != null) {
                    jsonOutput.writeStringField("slot", slot)
                }

                jsonOutput.writeEndObject()

                //Custom footers
                if(!footers.isEmpty()){
                    jsonOutput.writeFieldName("footers")
                    jsonOutput.writeStartObject("footers")
                    for(entry in footers.entries)
                    {
                        jsonOutput.writeStringField(entry.key, entry.value)
                    }
                    jsonOutput.writeEndObject()
                }

                // The request id is fixed at 0.
                jsonOutput.writeNumberField("id", 0L)


                jsonOutput.writeEndObject()
                // Closing flushes the generator so the whole body reaches the output.
                jsonOutput.close()


            },logger).let {body ->
                try{
                    // Any exception while sending or executing the call is rewrapped as error
                    // 1002, Response error.
                    requestBuilder.write("POST", body).read().let {call ->
                        shouldExtractNationality(httpClient, call, false).RemoteActionCompatParcelizer()
                    }
                } catch(exp: Exception) {
                    throw setEndIconDrawable.RemoteActionCompatParcelizer(1002, "Response error", exp)
                }
            }.let {
                /*

                {
                  "headers": {
                    "additionalProp1": "string",
                    "additionalProp2": "string",
                    "additionalProp3": "string"
                  },
                  "jsonrpc": "2.1",
                  "result": {
                    "data#type": "ActivationResult",
                    "downloadId": "string"
                  },
                  "footers": {
                    "additionalProp1": "string",
                    "additionalProp2": "string",
                    "additionalProp3": "string"
                  },
                  "id": 0
                }

                 */

                if(it.MediaBrowserCompatCustomActionResultReceiver_4 < 200 || it.MediaBrowserCompatCustomActionResultReceiver_4 > 299) {
                    // Statuses outside 200..299 fail with the HTTP status as the code, e.g. a 404
                    // reply throws code 404.
                    throw setEndIconDrawable.RemoteActionCompatParcelizer(it.MediaBrowserCompatCustomActionResultReceiver_4, it.MediaMetadataCompat)
                }else {
                    // The response body stream is what the parser below reads; if there is no
                    // body, byteStream is null.
                    it.RemoteActionCompatParcelizer?.write()?.MediaBrowserCompatItemReceiver()
                }
            }
        } catch(exp: Exception) {
            "General request error".let {errMsg ->


                if (exp !is setEndIconDrawable.RemoteActionCompatParcelizer) {
                    // Exceptions already of this library type pass through unchanged; any other
                    // exception becomes code 1001, General request error.
                    throw setEndIconDrawable.RemoteActionCompatParcelizer(1001, errMsg, exp)
                } else {
                    throw exp
                }
            }
        }

        var result: SwedenGiroNumberParserTemplateResult? = null
        try {
            jsonFactory.createParser(byteStream).use { jsonParser ->


                var code: Int? = null


                val mappedConverter = converter

                // Consumes the opening brace so that the loop starts at the first top-level field
                // name.
                jsonParser.nextToken()
                // Each pass lands on a field name, and the branch for that name must consume its
                // whole value so that the next token is the following name or the closing brace.
                while (!(jsonParser.nextToken()==JsonToken.END_OBJECT)) {
                    when(jsonParser.currentName) {
                        "jsonrpc" -> {
                            // Any version other than 2.1 rejects the response.
                            if(jsonParser.nextTextValue() != "2.1"){
                                throw setEndIconDrawable.RemoteActionCompatParcelizer(1001, "Incorrect protocol version")

                            }
                        }
                        "headers" -> {
                            while (!(jsonParser.nextToken()==JsonToken.END_OBJECT)) {
                                headers[jsonParser.currentName] = jsonParser.text
                            }
                        }
                        "result" -> {
                            jsonParser.nextToken()
                            // data#type must be the first field inside result; its value is read
                            // and discarded.
                            if(jsonParser.nextFieldName() == "data#type") {
                                jsonParser.nextTextValue()
                            } else {
                                throw setEndIconDrawable.RemoteActionCompatParcelizer(1001, "Data type missing")
                            }


                            // The converter, when present, supplies the instance to fill;
                            // otherwise a plain one is created.
                            result = mappedConverter?.RemoteActionCompatParcelizer(SwedenGiroNumberParserTemplateResult::class) ?: SwedenGiroNumberParserTemplateResult()

                            while (!(jsonParser.nextToken()==JsonToken.END_OBJECT)) {

                                when (jsonParser.currentName) {

                                    "downloadId" -> {
                                        var value:String

                                        jsonParser.nextToken()
                                        value = jsonParser.text
                                        result?.downloadId = value

                                    }
                                    else -> {

                                        // Unknown fields are skipped: skipChildren jumps over a
                                        // nested array or object, and a scalar needs only the one
                                        // token.
                                        when(jsonParser.nextToken()) {
                                            JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                                jsonParser.skipChildren()
                                            }
                                            else -> {

                                            }
                                        }

                                    }
                                }
                            }


                            // downloadId is required, so a result object without it fails even
                            // though parsing reached the end of result.
                            if(!result!!.isDownloadIdInitialized()) {
                                throw RuntimeException("Required response field downloadId " +
                                        "of type ${result.type} is missing")
                            }

                        }
                        "error" -> {
                            jsonParser.nextToken()
                            var errorMessage:String?=null
                            while(!(jsonParser.nextToken() == JsonToken.END_OBJECT)) {
                                when(jsonParser.currentName) {
                                    "code" -> {jsonParser.nextToken(); if(jsonParser.currentToken == JsonToken.VALUE_NUMBER_INT) code = jsonParser.intValue}
                                    "message" -> errorMessage = jsonParser.nextTextValue()
                                }
                            }
                            // An error object ends parsing; the code falls back to 1000 when it is
                            // absent or not an integer, e.g. "code":"x" gives 1000.
                            throw setEndIconDrawable.RemoteActionCompatParcelizer(code ?: 1000, errorMessage)
                        }
                        else -> {
                            when(jsonParser.nextToken()) {
                                JsonToken.START_ARRAY, JsonToken.START_OBJECT -> {
                                    jsonParser.skipChildren()
                                }
                                else -> {

                                }
                            }
                        }





                    }
                }
                // Reached only when the top-level object closes without any branch throwing.
                logger.RemoteActionCompatParcelizer(this,"activateWithOTP", null)
            }
            // A reply with no result field leaves result null and is reported as code 1001.
            if(result==null) {
                throw setEndIconDrawable.RemoteActionCompatParcelizer(1001, "Response is NULL")
            } else {
                return result
            }
        } catch(exp: Exception) {
            // Parsing failures are logged with the exception and rethrown unchanged.
            logger.RemoteActionCompatParcelizer(this, "activateWithOTP", exp)
            throw exp
        }
    }

}
