/*
 * Binds a RetailMemberBadgeItem into an inflated row, sizing the container from the item's dp
 * height. bind also registers a global layout listener. On its first callback, the listener loads
 * the item's image and shows a badge drawable when the image has a notification badge filter.
 * create inflates the binding and builds the row.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding

class RetailMemberBadgeRow(
    context: Context?,
    val binding: RowRetailMemberBadgeBinding,
    val dataSource: RowDataSource,
) : BindingRow(context, binding, dataSource) {

    override fun viewBinding(): ViewDataBinding = binding

    override fun bind(item: RowItem?, position: Int) {
        // A null item is accepted; the cast only fails for a non-null item of another type.
        val badgeItem = item as RetailMemberBadgeItem?
        super.bind(badgeItem, position)

        binding.setItem(badgeItem)
        // Height is given in dp; without it the container wraps its content
        binding.container.updateLayoutParams {
            // heightDp is first made a whole number, so 48 dp on a 2.0-density screen gives 96 px.
            height = badgeItem?.heightDp?.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toInt().toFloat(),
                    binding.container.context.resources.displayMetrics
                ).toInt()
            } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Each bind adds a new listener, and each listener removes itself on its first callback,
        // so its work runs once per bind.
        binding.imageView.viewTreeObserver.addOnGlobalLayoutListener(
            ImageLayoutListener(
                binding.imageView,
                badgeItem,
                this
            )
        )
    }

    /**
     * Loads the image once the view is laid out and shows the notification badge
     * when the image carries a badge filter.
     */
    class ImageLayoutListener(
        private val view: View,
        private val item: RetailMemberBadgeItem?,
        private val row: RetailMemberBadgeRow,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed before anything else so the load and badge setup are not repeated, since
            // global layout fires on every layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // With no item or no image, nothing loads and the badge's visibility is left as it
            // was.
            val image = item?.image ?: return

            ServiceLocator.ensureInitialized()
            ServiceLocator.component().value.imageLoader()
                .load(image, row.binding.imageView.context)
                .into(row.binding.imageView, null)

            val badgeView = row.binding.badgeView
            val badgeFilter = image.filters?.firstOrNull { it.name() == "ImgFilterNotificationBadge" }
            badgeView!!.run {
                // The badge appears only for an image that has the badge filter and is not a
                // resource image.
                isVisible = badgeFilter != null && image.sourceType() != "ImageRes"
                if (isVisible) {
                    (badgeFilter as? BadgeImageFilter)?.let { filter ->
                        val bitmap = Bitmap.createBitmap(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                32f,
                                context.resources.displayMetrics
                            ).toInt(),
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                32f,
                                context.resources.displayMetrics
                            ).toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        // Only a BadgeImageFilter gets a drawable, built on a blank 32 dp square
                        // bitmap (64 px at density 2.0) and the filter's raw data.
                        setImageDrawable(BadgeDrawable(context, bitmap, filter.rawData))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds a row from a binding inflated with the context's LayoutInflater and the given
         * parent.
         */
        fun create(
            context: Context?,
            dataSource: RowDataSource,
            parent: ViewGroup,
        ): RetailMemberBadgeRow = RetailMemberBadgeRow(
            context = context,
            binding = RowRetailMemberBadgeBinding.inflate(LayoutInflater.from(context), parent),
            dataSource = dataSource
        )
    }
}
