/*
 * Reads a two-part token string. The payload part supplies the type, the application name and the
 * challenge inputs, and the header part supplies the version and the token type. The raw token is
 * stored last.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import o.Token;

public class ChallengeToken extends Token {
   /**
    * Parcel creator, so tokens can be passed between components as Parcelables.
    */
   public static final Parcelable.Creator<ChallengeToken> CREATOR = new ChallengeTokenCreator();
   private String tokenType;
   private String type;
   private String applicationName;
   private String[] challengeInputs;

   // The token is "header.payload", each part URL-safe Base64 encoded JSON.
   @Override
   protected final void parse(String token) {
      try {
         // The dot sits in a character class so it is matched literally rather than as a regex
         // wildcard; for example "abc.def" splits into "abc" and "def".
         String[] parts = token.split("[.]");
         String encodedPayload = parts[1];
         String payloadJson = new String(Base64.decode(encodedPayload, 8), Charset.forName(charsetName));
         JSONObject payload = new JSONObject(payloadJson);
         String encodedHeader = parts[0];
         String headerJson = new String(Base64.decode(encodedHeader, 8), Charset.forName(charsetName));
         JSONObject header = new JSONObject(headerJson);
         JSONArray inputs = payload.getJSONArray("challengeInputs");
         String[] inputValues = new String[inputs.length()];

         // Copies the JSON array into a plain array of the same length, keeping its order.
         for(int i = 0; i < inputs.length(); ++i) {
            inputValues[i] = inputs.getString(i);
         }

         // The fields are assigned one by one, so a key missing partway through leaves the fields
         // assigned before it set.
         this.type = payload.getString("type");
         this.applicationName = payload.getString("applicationName");
         this.challengeInputs = inputValues;
         this.version = header.getString("v");
         this.tokenType = header.getString("t");
         this.rawToken = token;
      } catch (JSONException e) {
         // Malformed JSON leaves the token unparsed.
      }

   }

   public ChallengeToken(String token) {
      super(token);
   }

   /**
    * Rebuilds the token from a single string read from the parcel, the same way the string
    * constructor does.
    */
   protected ChallengeToken(Parcel parcel) {
      super(parcel.readString());
   }
}
