/*
 * Turns a small markup string into a styled Spanned by walking it with an XML pull parser and
 * letting registered tag handlers add spans. The constructor resolves a TagStyleProvider and
 * registers six handlers. parseHtml records where each recognised tag starts in the output, pushes
 * its handler on a stack, and at a recognised end tag pops a handler, sets its end and asks it to
 * apply spans. Text is appended as plain characters, so span ranges are offsets into the
 * accumulated text.
 */
package app

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import java.io.StringReader
import java.util.ArrayDeque
import java.util.NoSuchElementException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class HtmlTagParser private constructor() : ServiceComponent {

    /**
     * Handlers keyed by their own hashCode; only the values are used, and findHandler looks them
     * up by tag name.
     */
    private val tagHandlers = SparseArray<TagHandler?>()

    // Resolved from the component's own scope if it has one, otherwise from the root scope.
    private val serialApi: TagStyleProvider by lazy(PlatformTools.defaultLazyMode()) {
        val component: ServiceComponent = this
        (if (component is ScopedServiceComponent) component.scope() else component.getTemplateResult().registry.rootScope)
            .get(TagStyleProvider::class, null, null)
    }

    init {
        // This is the first use of serialApi, so the lazy lookup runs during construction; the
        // five style handlers share one style object, while the link handler gets the provider
        // itself.
        val style = serialApi.provideStyle()

        val firstTag = ColorTag(style)
        tagHandlers.put(firstTag.hashCode(), firstTag)

        val secondTag = BoldTag(style)
        tagHandlers.put(secondTag.hashCode(), secondTag)

        val thirdTag = ItalicTag(style)
        tagHandlers.put(thirdTag.hashCode(), thirdTag)

        val forthTag = UnderlineTag(style)
        tagHandlers.put(forthTag.hashCode(), forthTag)

        val fifthTag = FontTag(style)
        tagHandlers.put(fifthTag.hashCode(), fifthTag)

        val sixthTag = LinkTag(serialApi)
        tagHandlers.put(sixthTag.hashCode(), sixthTag)
    }

    fun parseHtml(source: MarkupText): Spanned {
        val textBuilder = SpannableStringBuilder()
        val stack = ArrayDeque<TagHandler>()

        val xmlFactoryObject = XmlPullParserFactory.newInstance()
        val parser = xmlFactoryObject.newPullParser()
        // A single root element lets the parser accept markup with several top-level nodes.
        parser.setInput(StringReader("<f>${source.markup}</f>"))

        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            val tagName = parser.name

            when (eventType) {
                XmlPullParser.START_TAG -> {
                    val tag = findHandler(tagName)
                    tag?.let {
                        // The start offset is the current text length, e.g. after "ab" has been
                        // appended, a tag opening here starts at index 2.
                        it.start = textBuilder.length
                        it.readAttributes(parser)
                        stack.push(it)
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (findHandler(tagName) != null) {

                        // Pops the most recently pushed handler; popTag returns null instead of
                        // throwing when the stack is empty.
                        val tag = popTag(stack)
                        tag?.let {
                            it.end = textBuilder.length
                            it.applySpans(textBuilder)
                        }
                    }
                }

                XmlPullParser.TEXT -> {
                    parser.text?.let {
                        textBuilder.append(it)
                    }
                }
            }

            eventType = parser.next()
        }

        // Close tags that were left open at the end of the markup.
        while (!stack.isEmpty()) {
            val tag = popTag(stack)
            tag?.let {
                it.end = textBuilder.length
                it.applySpans(textBuilder)
            }
        }

        return textBuilder
    }

    /**
     * Linear scan over every registered handler that returns the first whose tagName equals name
     * exactly, or null so that unrecognised tags are skipped.
     */
    private fun findHandler(name: String): TagHandler? {
        for (n in 0 until tagHandlers.size()) {
            tagHandlers.valueAt(n)?.let {
                if (it.tagName() == name) {
                    return it
                }
            }
        }

        return null
    }

    private fun popTag(deque: ArrayDeque<TagHandler>): TagHandler? {
        return try {
            deque.pop()

        } catch (ignore: NoSuchElementException) {
            null
        }
    }

    override fun getTemplateResult(): ServiceContainer {
        // Supplies the container whose root scope backs serialApi when this component has no scope
        // of its own.
        return PlatformTools.defaultContext().get()
    }

    companion object Factory {
        @JvmStatic
        fun create(): HtmlTagParser {
            nullInstance()
            return HtmlTagParser()
        }

        @JvmStatic
        fun nullInstance(): HtmlTagParser? {
            return null
        }
    }
}
