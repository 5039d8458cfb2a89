/*
 * Parses a shape group object into a ShapeGroup holding its name, hidden flag and child content.
 * Each element of the "it" array is handed to ContentModelParser, and the children keep the JSON
 * array order.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.ArrayList;
import java.util.List;

final class ShapeGroupParser {
    private static JsonReader.Options NAMES;

    static {
        String[] strings = new String[3];
        strings[0] = "nm";
        strings[1] = "hd";
        strings[2] = "it";
        NAMES = JsonReader.Options.of(strings);
    }

    static ShapeGroup parse(JsonReader reader, LottieComposition composition) {
        // Starts as an empty list, so a group without "it" still gets a non-null, empty item list.
        List<ContentModel> items = new ArrayList<>();
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    continue;
                case 1:
                    hidden = reader.nextBoolean();
                    continue;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentModel item = ContentModelParser.parse(reader, composition);
                        // Elements the content parser returns as null are left out, so the list
                        // may be shorter than the JSON array.
                        if (item != null) items.add(item);
                    }

                    // The array is closed only after all its elements are consumed by the inner
                    // loop.
                    reader.endArray();
                    continue;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeGroup(name, items, hidden);
    }
}
