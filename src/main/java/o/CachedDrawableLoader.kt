package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Drawable loader which delegates to the loader registered for the parser's type
 * and applies the parser's references to the loaded bitmap
 */
class CachedDrawableLoader(
    context: Context,
    parser: Parser?,
    private val loaders: LoaderMap<DrawableLoader<Parser>>,
    private val referenceLoaders: LoaderMap<ReferenceLoader<ReferenceEntry>>,
    private val cache: DrawableCache) : BaseDrawableLoader(context, parser) {

    private var drawable: Drawable? = null
    private lateinit var transformer: BitmapTransformer

    /**
     * Sets the drawable shown before the loaded one
     *
     * @param drawable  the drawable to show
     */
    override fun setDrawable(drawable: Drawable?): BaseDrawableLoader {
        this.drawable = drawable
        return this
    }

    /**
     * Loads the parser's drawable into the view and reports the result,
     * or a [NoClassDefFoundError] if no loader handles the parser's type
     */
    override fun loadInto(view: View?, callback: ((LoadResult) -> Unit)?) {
        // Only when no placeholder was set: a template parser reuses its parent's drawable from
        // the cache unless forceRefresh is set.
        if (drawable == null) {
            val template = parser as? TemplateParser
            if (template != null && !template.forceRefresh) {
                drawable = DrawableFactory.loadDrawable(context, cache, (parser as TemplateParser).parentParser)
            }
        }

        if (drawable != null) {
            // Shows the placeholder right away, before the loader reports its result.
            DrawableHelper.setDrawable(view, indicatorId, drawable)
        }

        parser?.let { parser ->
            parser.references?.let { references ->
                val transforms = ArrayList<Any?>()
                for (reference in references.toTypedArray()) {
                    // References are looked up by the hashCode of their key; a reference with no
                    // registered loader adds no transform.
                    val loader = referenceLoaders[reference.key().hashCode()]
                    if (loader != null)
                        transforms.add(loader.load(reference, view))
                }
                // Set only when the parser has references. Once set, it stays for later loadInto
                // calls on this instance.
                this@CachedDrawableLoader.transformer = BitmapTransformer(transforms)
            }

            (0 until loaders.size()).forEach {
                val loader = loaders.valueAt(it)
                // The first loader whose type matches handles the load; the return below keeps the
                // error callback from also firing.
                if (parser.type() == loader.type) {
                    val context = context
                    synchronized(this@CachedDrawableLoader) {
                        loader.load(parser, context) { returnedResult ->
                            if(::transformer.isInitialized) {
                                // Render the loaded drawable into a bitmap so the references can transform it
                                val source = returnedResult.drawable?.mutate()
                                var bitmap: Bitmap? = null
                                // Drawables with no intrinsic size, such as plain colors that
                                // report -1, cannot give a bitmap and are passed on untransformed.
                                if (source != null && source.intrinsicWidth > 0 && source.intrinsicHeight > 0) {
                                    // ARGB_8888 takes 4 bytes per pixel, so a 48x48 source needs
                                    // 48*48*4 = 9216 bytes.
                                    bitmap = Bitmap.createBitmap(source.intrinsicWidth, source.intrinsicHeight, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    // The bounds match the bitmap so the drawable fills it exactly
                                    // before the transforms run.
                                    source.setBounds(0, 0, canvas.width, canvas.height)
                                    source.draw(canvas)
                                }
                                if (bitmap != null)
                                    returnedResult.drawable = BitmapDrawable(context.resources, transformer.transform(context, bitmap)).mutate()
                            }
                            DrawableHelper.setDrawableWithDescription(view, indicatorId, returnedResult.drawable, parser.description)

                            callback?.invoke(returnedResult)
                        }
                    }

                    return
                }
            }
        }

        // Reached when the parser is null or no loader matches its type.
        callback?.invoke(LoadResult(error = NoClassDefFoundError()))
    }

    /**
     * Wrapper of [loadInto] with a required callback
     */
    override fun load(view: View?, callback: (LoadResult) -> Unit) {
        loadInto(view, callback)
    }

    /**
     * Creates the drawable with the loader registered for the parser's type
     *
     * @return  the drawable or `null` if no loader handles the type
     */
    override fun createDrawable(parser: Parser): Drawable? {
        (0 until loaders.size()).forEach {
            val loader = loaders.valueAt(it)
            if (parser.type() == loader.type)
                // Same rule as loadInto: the first loader with a matching type is used.
                return loader.loadDrawable(parser, context)
        }

        return null
    }
}
