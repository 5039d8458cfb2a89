/*
 * Parses one JSON shape object into ShapeData, matching each key against a fixed name list and
 * dispatching on the index it returns. The keys "nm", "g", "o", "t", "s", "e", "r" and "hd" fill
 * the name, the segments, the keyframe list, the gradient type, two scaled properties, the fill
 * type and a boolean. Unknown keys are skipped together with their values. After the loop, a
 * missing "o" is replaced by a one-element list holding Keyframe(100), so ShapeData always
 * receives a non-null list.
 */
package o;

import android.graphics.Path;

import java.util.Collections;

final class ShapeParser
{
    /**
     * The order matters, because selectName returns a position in this list and that position is
     * the case number in the switch in parse.
     */
    private static final JsonReader.Key NAMES;
    private static final JsonReader.Key POINT_NAMES;
    
    static {
        NAMES = JsonReader.Key.of("nm", "g", "o", "t", "s", "e", "r", "hd");
        POINT_NAMES = JsonReader.Key.of("p", "k");
    }
    
    static ShapeData parse(final JsonReader jsonReader, final AnimationComposition animationComposition) {
        Path.FillType fillType = Path.FillType.WINDING;
        KeyframeList list = null;
        String string = null;
        GradientType gradientType = null;
        ShapeSegments shapeSegments = null;
        ShapeProperty shapeProperty = null;
        ShapeProperty shapeProperty2 = null;
        boolean nextBoolean = false;
        // Each pass consumes one key and its value, and every case ends with continue, so no case
        // falls through to the next.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(ShapeParser.NAMES)) {
                case 0: {
                    string = jsonReader.nextString();
                    continue;
                }
                case 1: {
                    jsonReader.beginObject();
                    // This starts at -1, so a "k" read before any "p" gets an IndexHolder of -1.
                    // "p" has to precede "k" in the object for its integer to be used.
                    int nextInt = -1;
                    while (jsonReader.hasNext()) {
                        final int selectName = jsonReader.selectName(ShapeParser.POINT_NAMES);
                        if (selectName != 0) {
                            if (selectName != 1) {
                                jsonReader.skipName();
                                jsonReader.skipValue();
                            }
                            else {
                                shapeSegments = new ShapeSegments(ValueParser.parse(jsonReader, animationComposition, 1.0f, new IndexHolder(nextInt), false));
                            }
                        }
                        else {
                            nextInt = jsonReader.nextInt();
                        }
                    }
                    jsonReader.endObject();
                    continue;
                }
                case 2: {
                    list = new KeyframeList(ValueParser.parse(jsonReader, animationComposition, 1.0f, PointFactory.INSTANCE, false));
                    continue;
                }
                case 3: {
                    GradientType radial;
                    // A value of 1 selects LINEAR, and any other integer, such as 0 or 2, selects
                    // RADIAL.
                    if (jsonReader.nextInt() == 1) {
                        radial = GradientType.LINEAR;
                    }
                    else {
                        radial = GradientType.RADIAL;
                    }
                    gradientType = radial;
                    continue;
                }
                case 4: {
                    // The values under "s" and "e" are scaled by Dp.scale() and built with
                    // ScaledPointFactory, unlike "g" and "o", which use a scale of 1.0f.
                    shapeProperty = new ShapeProperty(ValueParser.parse(jsonReader, animationComposition, Dp.scale(), ScaledPointFactory.INSTANCE, true));
                    continue;
                }
                case 5: {
                    shapeProperty2 = new ShapeProperty(ValueParser.parse(jsonReader, animationComposition, Dp.scale(), ScaledPointFactory.INSTANCE, true));
                    continue;
                }
                case 6: {
                    // A value of 1 keeps WINDING and any other value picks EVEN_ODD. Without an
                    // "r" key, the WINDING default set at the start stays.
                    if (jsonReader.nextInt() == 1) {
                        fillType = Path.FillType.WINDING;
                    }
                    else {
                        fillType = Path.FillType.EVEN_ODD;
                    }
                    continue;
                }
                case 7: {
                    nextBoolean = jsonReader.nextBoolean();
                    continue;
                }
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        if (list == null) {
            list = new KeyframeList(Collections.singletonList(new Keyframe<>(100)));
        }
        return new ShapeData(string, gradientType, fillType, shapeSegments, list, shapeProperty, shapeProperty2, nextBoolean);
    }
}
