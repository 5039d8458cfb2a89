package o;

import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/** The signed part ("header.payload") of a token whose signature verified: the token and the version its header names. */
public class setMaximumCharsExpected extends EncodedToken {

  public setMaximumCharsExpected(String signedPart) {
    super(signedPart);
  }

  @Override
  protected final void parse(String signedPart) {
    try {
      String header = new String(Base64.decode(signedPart.split("[.]")[0], Base64.URL_SAFE), Charset.forName(charsetName));
      this.version = new JSONObject(header).getString("v");
      this.token = signedPart;
    } catch (JSONException | IllegalArgumentException e) {
      // A header that does not parse leaves the token unset.
    }
  }
}
