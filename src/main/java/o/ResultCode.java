/*
 * Enumerates result codes, each pairing a numeric code with a message from StringCodec.decode and
 * a description derived from a second encoded constant.
 */
package o;

public enum ResultCode {
    OK(200, ""),
    KO_JSON_PARSER(-1000, StringCodec.decode("751A3F1635104509223F5A2E521337550D5226265224023F356843505A534844575256112F2000175405370618530D")),
    KO_PERMISSION_NOT_GRANTED(-1030, StringCodec.decode("651B280B6740501A3D2540335C5C2A100048206315320225302D55")),
    KO_RESOURCE_NOT_FOUND(-3000, StringCodec.decode("620D3E163242560D70225C3415552B450043")),
    KO_GENERIC_ERROR(-6000, StringCodec.decode("772D033C15797648151E610F67")),
    KO_CRYPTO_ERROR(-6003, StringCodec.decode("640028593^4e7013E2B13254D5021550A5474371A254326353058585B4C014D445955593D72001C54536746"));
    
    public final String description;
    public final int code;
    public final String message;

    private ResultCode(int code, String message) {
        // Only OK, with code 200, takes the first encoded constant; every other entry takes the
        // second, so all failure codes share one description.
        this.description = new String(StringCodec.decodeBytes(StringCodec.toBytes(code == 200 ? "7F23" : "7B27")));
        this.code = code;
        this.message = message;
    }
}
