/*
 * Holds animatable float and color values, along with the key option sets "ef" and "nm"/"v" that a
 * JsonReader matches field names against.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class KeyFields
{
    static final JsonReader.Options EF;
    static final JsonReader.Options NM_V;
    AnimatableFloatValue itemReceiver;
    AnimatableFloatValue description;
    AnimatableFloatValue action;
    AnimatableColorValue reader;
    AnimatableFloatValue writer;
    
    static {
        EF = JsonReader.Options.of("ef");
        NM_V = JsonReader.Options.of("nm", "v");
    }
}
