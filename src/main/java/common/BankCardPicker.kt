package common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.Action
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** An image a card shows: its URL. */
typealias ImageSource = String

/** The presenter factory under the name the bank card picker resolves it by. */
typealias ElementPresenterFactory = TabFactory

/** A presenter the bank card picker makes for a card's verification. */
typealias ElementPresenter = Presenter

/** The element a card shows under it to verify it. */
typealias VerificationElement = AEElement

/** Makes the presenter of an element inside a card. */
fun TabFactory.createPresenter(context: AEContext, element: AEElement, parent: android.view.ViewGroup?): Presenter =
    createTabView(context, element, parent)

/** Binds a presenter made inside a card. */
fun Presenter.initialize() = initView()

/** The view of a presenter made inside a card. */
fun Presenter.rootView(): View = getView()

/** An action of a card: a tap on its icon runs it. */
open class ElementAction(@JvmField val icon: String? = null) : Action()

/** An event a card replays on its screen when its picker's values change: its name and payload. */
class EventDefinition(@JvmField val name: String, @JvmField val payload: String?)

/**
 * A card of a bank card picker: its id (its key), its layout (0 default, 1 compact, 2 extended,
 * 3 colored), its images (URLs), texts and colours ("#RRGGBB"), the action run when it becomes
 * the shown card, the action run when its image is tapped, its action icons, the events replayed
 * for it and the element shown under it to verify it.
 */
class BankCard(
    id: String,
    @JvmField val title: String? = null,
    @JvmField val layoutType: Int = 0,
    @JvmField val selectAction: ElementAction? = null,
    @JvmField val clickAction: ElementAction? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val cardImage: String? = null,
    @JvmField val brandImage: String? = null,
    @JvmField val logoImage: String? = null,
    @JvmField val bannerImage: ImageSource? = null,
    @JvmField val backgroundColor: String? = null,
    @JvmField val cardColor: String? = null,
    @JvmField val orientation: String? = null,
    @JvmField val cardLayoutVisible: Boolean = true,
    @JvmField val showIndicator: Boolean = false,
    @JvmField val showCardBackground: Boolean = true,
    @JvmField val actions: List<ElementAction>? = null,
    @JvmField val events: List<EventDefinition>? = null,
    @JvmField val verification: VerificationElement? = null,
    label: String? = null
) : PickerItem(id, label) {
    override val key: String get() = id
}

/** The model of a bank card picker: its cards, paged one each. */
interface BankCardPickerElement : PickerModel {
    val cards: List<BankCard>
}

/** Puts a card's image (a URL) into an image view. */
fun ViewBindings.bindImage(view: ImageView, image: String?, placeholder: Drawable?, color: Int?, isSet: Boolean?) =
    bindVisibility(view, image, placeholder, color, isSet)

/** Loads a card's banner image with Glide. */
object ImageLoading {
    private var holder: Lazy<ImageLoaderHolder>? = null

    /** Makes the loader holder once. */
    @JvmStatic
    fun initialize() {
        if (holder == null) holder = lazy { ImageLoaderHolder() }
    }

    /** The loader holder; initialize() must run first. */
    @JvmStatic
    fun loaderHolder(): Lazy<ImageLoaderHolder> = holder ?: throw IllegalStateException("ImageLoading not initialized")
}

/** Holds the image loader. */
class ImageLoaderHolder {
    private val loader = ImageRequests()
    fun loader(): ImageRequests = loader
}

/** Starts the load of an image for a context. */
class ImageRequests {
    fun load(source: ImageSource, context: Context): ImageRequest = ImageRequest(Glide.with(context).load(source))
}

/** A load of an image: it goes into an image view. */
class ImageRequest(private val request: RequestBuilder<Drawable>) {
    fun into(view: ImageView, onLoaded: (() -> Unit)?) {
        request.into(view)
        onLoaded?.invoke()
    }
}

/** The title under a bank card pager: the text of the shown card. */
class PagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), PickerView {

    private var wrapper: PickerPager<*, *, *, *, *>? = null

    override fun setViewPagerWrapper(pager: PickerPager<*, *, *, *, *>) {
        wrapper = pager
        pager.addListener(object : PickerPager.PagerListener {
            override fun onPageSelected(position: Int) = invalidate()
            override fun onPageScrolled(position: Int, offset: Float) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        invalidate()
    }

    override fun invalidate() {
        super.invalidate()
        // Called by View while it is being built, before the pager is set.
        val pager = wrapper as? PagerBinder<*, *> ?: return
        val adapter = pager.pager.adapter as? PageListAdapter<*, *> ?: return
        val title = (adapter.pageAt(pager.selectedPosition())?.item as? BankCard)?.title
        if (text?.toString() != (title ?: "")) text = title
    }
}

/** Binding of the bank card picker layout: the pager of cards and the title of the shown one. */
class BankCardPickerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val pager: o.PagerView = root.findViewById<o.PagerView>(R.id.pager)!!

    @JvmField
    val pageTitle: PagerTitleView = root.findViewById<PagerTitleView>(R.id.pageTitle)!!
}

/** Binding of a card page: the card, its banner and the container of its verification. */
class BankCardItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val cardContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.cardContainer)!!

    @JvmField
    val bannerView: ImageView = root.findViewById<ImageView>(R.id.bannerView)!!

    @JvmField
    val verificationContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.verificationContainer)!!

    /** The card the page shows. */
    var card: BankCard? = null
        private set

    fun setCard(card: BankCard?) {
        this.card = card
    }
}

/** Binding of a card's own layout: its images, texts, colour layers and action row. */
open class BankCardLayoutBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val rootLayout: View = root

    @JvmField
    val backgroundView: View = root.findViewById<View>(R.id.backgroundView)!!

    @JvmField
    val cardLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.cardLayout)!!

    @JvmField
    val cardImage: ImageView = root.findViewById<ImageView>(R.id.cardImage)!!

    @JvmField
    val brandImage: ImageView = root.findViewById<ImageView>(R.id.brandImage)!!

    @JvmField
    val logoImage: ImageView = root.findViewById<ImageView>(R.id.logoImage)!!

    @JvmField
    val horizontalIcon: ImageView = root.findViewById<ImageView>(R.id.horizontalIcon)!!

    @JvmField
    val indicatorIcon: ImageView = root.findViewById<ImageView>(R.id.indicatorIcon)!!

    @JvmField
    val labelText: TextView = root.findViewById<TextView>(R.id.labelText)!!

    @JvmField
    val titleText: TextView = root.findViewById<TextView>(R.id.titleText)!!

    @JvmField
    val subtitleText: TextView = root.findViewById<TextView>(R.id.subtitleText)!!

    @JvmField
    val detailText: TextView = root.findViewById<TextView>(R.id.detailText)!!

    @JvmField
    val captionText: TextView = root.findViewById<TextView>(R.id.captionText)!!
}

/** The default card layout. */
class CardDefaultBinding(root: View) : BankCardLayoutBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CardDefaultBinding(inflater.inflate(R.layout.ae_bank_card, null, false))
    }
}

/** The compact card layout. */
class CardCompactBinding(root: View) : BankCardLayoutBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CardCompactBinding(inflater.inflate(R.layout.ae_bank_card, null, false))
    }
}

/** The extended card layout. */
class CardExtendedBinding(root: View) : BankCardLayoutBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CardExtendedBinding(inflater.inflate(R.layout.ae_bank_card, null, false))
    }
}

/** The colored card layout. */
class CardColoredBinding(root: View) : BankCardLayoutBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = CardColoredBinding(inflater.inflate(R.layout.ae_bank_card, null, false))
    }
}

/** The cards' page transformer: the picker pages' overlap. */
typealias CardPageTransformer = OverlapPageTransformer
