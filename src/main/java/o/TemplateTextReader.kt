/*
 * Reads a record's text, picking the field by the record's runtime type: instances of a class
 * resolved through ClassResolver use the alternate tag, and all others use tag "6".
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

class TemplateTextReader(context: Context) : BaseTextReader(context) {
    override fun readText(character: TaggedData<*>): String {
        // records of the dynamically resolved type keep their text under another tag
        val template = if ((ClassResolver.resolveClass(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                Color.argb(0, 0, 0, 0) + 3756,
                View.combineMeasuredStates(0, 0) + 21
            ) as Class<*>).isInstance(character)
        ) {
            character.findField(FieldTags.ALTERNATE_TAG)
        } else {
            character.findField("6")
        }

        // A field without characters gives an empty string.
        return template.chars?.let { String(it) } ?: ""
    }

}
