/*
 * Supplies two static helpers: one reads the device brand from Build, and the other packs a
 * ResultStatus and a message into a JSON string with three fields. If JSON building fails, it
 * falls back to hand-joined text with the same values. TokenBuilder routes each value it returns
 * through buildPayload.
 */
package o;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

    public static String brand() {
        // Starts empty so that a failure reading Build.BRAND yields an empty string instead of an
        // exception.
        String brand = "";

        try
        {
            brand += Build.BRAND;
        }
        catch (Exception e)
        {
        }

        return brand;
    }

    public static String buildPayload(ResultStatus result, String aux)
    {
        // A null or empty aux falls back to the status's default message, so callers may pass a
        // null exception message.
        String errorData = (aux == null || aux.isEmpty()) ? result.defaultMessage : aux;
        try
        {
            JSONObject json = new JSONObject();
            json.put(new String(StringCodec.decode(StringCodec.fromHex("431C2C0D3243"))), result.code);
            json.put(new String(StringCodec.decode(StringCodec.fromHex("431C2C0D324376073429"))), result.description);
            json.put(new String(StringCodec.decode(StringCodec.fromHex("5D0D3E0A265750"))), errorData);
            return json.toString();
        }
        catch (JSONException e)
        {
            // Fallback when JSONObject.put throws: the same code, description and error data are
            // joined with decoded literal fragments around them.
            StringBuilder sb = new StringBuilder();
            sb.append(new String(StringCodec.decode(StringCodec.fromHex("4B346F0A3351411D2310117A6911"))));
            sb.append(result.code);
            sb.append(new String(StringCodec.decode(StringCodec.fromHex("6C4A61591B12461C31384633765C205532056E"))));
            sb.append(result.description);
            sb.append(new String(StringCodec.decode(StringCodec.fromHex("1C48115B2A55461B312B561C17091812"))));
            sb.append(errorData);
            sb.append(new String(StringCodec.decode(StringCodec.fromHex("6C4A30"))));
            return sb.toString();
        }
    }
}
