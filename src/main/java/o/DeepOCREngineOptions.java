/*
 * A token type that splits its string on dots and URL-safe Base64-decodes the first two parts into
 * a JSON header and payload. From the payload it reads the "m" array as the audience, the "c"
 * object as claims and an optional "t" type. The header supplies its own "t" and the "v" version.
 * JSON errors are swallowed, so a malformed token leaves the fields null, although `payloadType`
 * may already be set when the header read fails.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeepOCREngineOptions extends EncodedToken {
   public static final Parcelable.Creator<DeepOCREngineOptions> CREATOR = new DeepOCREngineOptionsCreator();
   private HashMap claims;
   private String[] audience;
   private String payloadType;
   private String headerType;

   public DeepOCREngineOptions(String token) {
      super(token);
   }

   private DeepOCREngineOptions(Parcel parcel) {
      super(parcel.readString());
   }

   // Decodes the dot-separated URL-safe Base64 header and payload and reads their JSON fields.
   @Override
   protected final void parse(String token) {
      try {
         String[] parts = token.split("[.]");
         JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], 8), Charset.forName(charsetName)));
         JSONObject header = new JSONObject(new String(Base64.decode(parts[0], 8), Charset.forName(charsetName)));
         JSONArray audienceArray = payload.getJSONArray("m");
         String[] values = new String[audienceArray.length()];

         for(int i = 0; i < audienceArray.length(); ++i) {
            values[i] = audienceArray.getString(i);
         }

         JSONObject claimsObject = payload.getJSONObject("c");
         HashMap claimsMap = new HashMap();
         Iterator keys = claimsObject.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();

            try {
               claimsMap.put(key, claimsObject.get(key));
            } catch (JSONException e) {
               // A failure on any single claim aborts the whole parse through the catch below.
               throw new CodedException(-1, null);
            }
         }

         // "t" is optional in the payload but required in the header, whose read throws when it is
         // absent.
         if (payload.has("t")) {
            this.payloadType = payload.getString("t");
         }

         this.headerType = header.getString("t");
         // Claims, audience, version and token are assigned only after every required read has
         // succeeded.
         this.claims = claimsMap;
         this.audience = values;
         version = header.getString("v");
         this.token = token;
      } catch (JSONException | CodedException e) {
      }
   }

   /**
    * Package-private overload whose byte argument is ignored; it forwards to the private parcel
    * constructor.
    */
   DeepOCREngineOptions(Parcel parcel, byte unused) {
      this(parcel);
   }
}
