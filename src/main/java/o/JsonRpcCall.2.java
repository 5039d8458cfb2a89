/*
 * Builds one JSON-RPC 2.0 request with method "setup" on the transport's request stream and closes
 * that stream. It then reads the reply from the transport's response stream into a SetupResult.
 * Headers stored through setHeader are written as a "headers" object. Once the reply shows no
 * error object, they are replaced by the reply's own headers, so the same map holds outgoing
 * headers before a call and incoming ones after it. Ids come from a synchronized counter starting
 * at 0. Stream and parse failures are wrapped in JsonRpcErrors.CallException with a message naming
 * the step and the original cause.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * Serializes a JSON-RPC "setup" request through the transport and parses its response.
 */
public final class JsonRpcCall implements RpcHeaderStore {
   private RpcTransport transport;
   private JsonRequestWriter requestWriter;
   /**
    * Writer and reader are replaced on each call, so they only ever describe the most recent call.
    */
   private JsonResponseReader response;
   private Long idCounter = 0L;
   /**
    * Holds outgoing headers before a call; after a call gets past the error check, it holds the
    * response headers as strings instead.
    */
   private Hashtable<String, Object> headers = new Hashtable<>();

   @Override
   public final void setHeader(String name, Object value) {
      this.headers.put(name, value);
   }

   @Override
   public final Object getHeader(String name) {
      return this.headers.get(name);
   }

   public JsonRpcCall(RpcTransport transport) {
      this.transport = transport;
   }

   // Returns the current id and advances the counter.
   private Long nextId() {
      long next;
      synchronized(this) {
         this.idCounter = this.idCounter.longValue() + 1L;
         next = this.idCounter.longValue();
      }

      // Subtracting 1 after the increment makes the first call return 0, the second 1, and so on;
      // the lock keeps two callers from getting the same id.
      return next - 1L;
   }

   /**
    * Every writer and reader step depends on the one before it, because the request is streamed as
    * {"jsonrpc":"2.0","headers":{...},"method":"setup","params":{"userKey":...,"initData":...},"id":N}
    * and the reply is consumed in the order jsonrpc, error or headers, result, id.
    */
   public final SetupResult call(String userKey, ArrayList<Byte> initData) throws JsonRpcErrors.CallException {
      boolean flag = RuntimeFlags.enabled;

      try {
         this.requestWriter = new JsonRequestWriter(this.transport.getRequestStream());
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while obtaining request stream.", e);
      }

      try {
         this.requestWriter.beginObject();
         this.requestWriter.writeKey("jsonrpc");
         this.requestWriter.writeString("2.0");
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while serializing bethod beginning.", e);
      }

      // The headers block is left out entirely when no header has been set.
      if (this.headers != null && this.headers.size() != 0) {
         try {
            this.requestWriter.writeKey("headers");
            this.requestWriter.beginObject();
         } catch (JsonStreamException e) {
            throw new JsonRpcErrors.CallException("Error while serializing headers block.", e);
         }

         for (Map.Entry<String, Object> entry : this.headers.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key == null) {
               throw new JsonRpcErrors.CallException("Header with null key found.");
            }

            try {
               this.requestWriter.writeKey(key);
               this.requestWriter.writeValue(value);
            } catch (JsonStreamException e) {
               throw new JsonRpcErrors.CallException("Error while serializing header.", e);
            }
         }

         try {
            this.requestWriter.endObject();
         } catch (JsonStreamException e) {
            throw new JsonRpcErrors.CallException("Error while serializing headers end block.", e);
         }
      }

      try {
         this.requestWriter.writeKey("method");
         this.requestWriter.writeString("setup");
         this.requestWriter.writeKey("params");
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while writing params key.", e);
      }

      try {
         this.requestWriter.beginObject();
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while writing param object beginning.", e);
      }

      try {
         this.requestWriter.writeKey("userKey");
         this.requestWriter.writeValue(userKey);
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while preparing request message.", e);
      }

      try {
         this.requestWriter.writeKey("initData");
         this.requestWriter.writeValue(initData);
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while preparing request message.", e);
      }

      try {
         this.requestWriter.endObject();
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while writing param object ending.", e);
      }

      try {
         Long id = this.nextId();
         this.requestWriter.writeKey("id");
         if (id != null) {
            // Written raw, so the id appears as a JSON number rather than a quoted string.
            this.requestWriter.writeRaw(id.toString());
         }

         this.requestWriter.endObject();
         JsonRequestWriter writer = this.requestWriter;

         try {
            // Closing the underlying output stream ends the request before the transport is asked
            // for the response stream. An IOException here is wrapped first as JsonStreamException
            // and then as CallException.
            writer.outputStream.close();
         } catch (IOException e) {
            throw new JsonStreamException("Error while closing output stream.", e);
         }
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while serializing method ending.", e);
      }

      try {
         this.response = new JsonResponseReader(this.transport.getResponseStream());
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while obtaining response stream.", e);
      }

      try {
         // The reply must begin with jsonrpc equal to "2.0"; any other value is reported as a
         // failure parsing the start of the response.
         this.response.beginObject();
         this.response.readKey("jsonrpc");
         if (!this.response.readString().equals("2.0")) {
            throw new JsonStreamException("Unexpected JSON key value read.");
         }
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while parsing method response begining.", e);
      }

      try {
         // When an error object is present, its code, its message (which may be JSON null) and the
         // id are all consumed. The call then ends with a CallException carrying the parsed
         // integer code and the message, so {"code":-32601,...} yields code -32601.
         if (this.response.hasKey("error")) {
            try {
               this.response.readKey("error");
               this.response.beginObject();
               this.response.readKey("code");
               String code = this.response.readRawValue();
               this.response.readKey("message");
               String message;
               if (!this.response.isNextNull()) {
                  message = this.response.readString();
               } else {
                  this.response.readNull();
                  message = null;
               }

               this.response.endObject();
               this.response.readKey("id");
               if (!this.response.isNextNull()) {
                  this.response.readRawValue();
               }

               this.response.endObject();
               throw new JsonRpcErrors.CallException(Integer.valueOf(Integer.parseInt(code)), message);
            } catch (JsonStreamException e) {
               throw new JsonRpcErrors.CallException("Error while parsing received error messasge.", e);
            }
         }
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while parsing response message headers.", e);
      }

      // Outgoing headers are dropped here, so headers for a later call must be set again.
      this.headers = new Hashtable<>();

      try {
         if (this.response.hasKey("headers")) {
            this.response.readKey("headers");
            this.response.beginObject();

            while(!this.response.isObjectEnd()) {
               String name = this.response.readName();
               String value = this.response.readString();
               this.headers.put(name, value);
            }

            this.response.endObject();
         }
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while parsing response message headers.", e);
      }

      SetupResult result;
      try {
         this.response.readKey("result");
         result = new SetupResult();
         this.response.beginObject();
         // sessionID is required and must read back as a String; sessionKey is optional.
         if (!this.response.hasKey("sessionID")) {
            throw new JsonRpcErrors.CallException("Missing required response data filed: sessionID");
         }

         this.response.readKey("sessionID");
         Object sessionId = this.response.readValue(String.class);
         if (!(sessionId instanceof String)) {
            throw new JsonRpcErrors.CallException("Received an invalid type while parsing parameter: sessionID");
         }

         result.sessionId = (String)sessionId;
         if (this.response.hasKey("sessionKey")) {
            this.response.readKey("sessionKey");
            this.response.beginArray();

            while(!this.response.isArrayEnd()) {
               Object keyByte = this.response.readValue(Byte.class);
               if (!(keyByte instanceof Byte)) {
                  throw new JsonRpcErrors.CallException("Received an invalid type while parsing parameter: sessionKey");
               }

               // sessionKey stays null when the array is absent or empty, and is created on the
               // first byte read.
               if (result.sessionKey == null) {
                  result.sessionKey = new ArrayList<>();
               }

               result.sessionKey.add((Byte)keyByte);
            }

            this.response.endArray();
         }

         this.response.endObject();
      } catch (Throwable e) {
         throw new JsonRpcErrors.CallException("Error while parsing response data.", e);
      }

      try {
         // The trailing id is read, but it is not compared with the request id before finish.
         this.response.readKey("id");
         this.response.readRawValue();
         this.response.finish();
         return result;
      } catch (JsonStreamException e) {
         throw new JsonRpcErrors.CallException("Error while parsing method response ending.", e);
      }
   }
}
