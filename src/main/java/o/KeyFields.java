package o;

public final class KeyFields
{
    static final JsonReader.Key EF;
    static final JsonReader.Key NM_V;
    ParsedValue itemReceiver;
    ParsedValue description;
    ParsedValue action;
    TextBuffer reader;
    ParsedValue writer;
    
    static {
        EF = JsonReader.Key.of("ef");
        // selectName returns the matched position, so "nm" gives 0 and "v" gives 1.
        NM_V = JsonReader.Key.of("nm", "v");
    }
}
