/*
 * Each static helper first asks the XML parser whether the named attribute is present in the
 * android namespace, and only then reads it from the TypedArray by its index; otherwise it returns
 * a fixed fallback. The presence check and the read are separate, so callers must pass a
 * propertyName and androidResourceId that name the same attribute. Colors come back as ColorValue,
 * from either an inline color or a resource resolved against the given theme.
 */
package app;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads typed attributes only when the parser has them in the android namespace,
 * falling back to a default otherwise.
 */
public final class AttributeReader {

    public static float getFloatAttribute(TypedArray a, XmlPullParser parser,
            String propertyName, int androidResourceId, float defaultValue) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            return defaultValue;
        } else {
            // The default is passed again, so a present attribute that the TypedArray cannot
            // resolve still yields defaultValue.
            return a.getFloat(androidResourceId, defaultValue);
        }
    }

    public static boolean getBooleanAttribute(TypedArray a, XmlPullParser parser,
            String propertyName, int androidResourceId, boolean defaultValue) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            return defaultValue;
        } else {
            return a.getBoolean(androidResourceId, defaultValue);
        }
    }

    public static int getIntAttribute(TypedArray a, XmlPullParser parser,
            String propertyName, int androidResourceId, int defaultValue) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            return defaultValue;
        } else {
            return a.getInt(androidResourceId, defaultValue);
        }
    }

    public static ColorValue getThemeAttribute(TypedArray a, XmlPullParser parser, Resources.Theme theme,
            String propertyName, int androidResourceId) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            // An absent attribute gives a ColorValue of 0 instead of null.
            return ColorValue.fromColor(0);
        } else {
            TypedValue tempValue = new TypedValue();
            a.getValue(androidResourceId, tempValue);
            // Inline color literals fall in the TypedValue color-type range and carry the packed
            // ARGB color in data.
            if (tempValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && tempValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ColorValue.fromColor(tempValue.data);
            } else {
                // Anything else is treated as a resource reference resolved with the theme; a null
                // result falls back to color 0.
                ColorValue themeValue = ColorValue.fromResource(a.getResources(),
                        a.getResourceId(androidResourceId, 0), theme);
                return themeValue != null ? themeValue : ColorValue.fromColor(0);
            }
        }
    }

    public static int getResourceIdAttribute(TypedArray a, XmlPullParser parser,
            String propertyName, int androidResourceId) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            // 0 stands for no resource, matching the fallback passed to getResourceId.
            return 0;
        } else {
            return a.getResourceId(androidResourceId, 0);
        }
    }

    public static String getStringAttribute(TypedArray a, XmlPullParser parser,
            String propertyName, int androidResourceId) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            return null;
        } else {
            return a.getString(androidResourceId);
        }
    }

    public static TypedValue getTypedValueAttribute(TypedArray a, XmlPullParser parser,
            String propertyName) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                propertyName) == null) {
            return null;
        } else {
            // Reads index 0 of the TypedArray, so the caller's array must hold this attribute at
            // its first position.
            return a.peekValue(0);
        }
    }
}
