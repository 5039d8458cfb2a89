/*
 * Adapter that shows a list of CheckResult entries in a RecyclerView. Each row is filled from an
 * ItemCheckResultBinding with the title, the subtitle, a formatted date, a status text and color
 * chosen by isValid(), and an icon. The icon provider is looked up lazily on the first bind, and a
 * tap on a row goes to the Callback given at construction.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.CroatiaCombinedRecognizerTemplateResult
import o.CroatiaIdBackRecognizer
import o.CroatiaIdBackRecognizer1
import o.extractDocumentNumberNativeSet
import o.generateId

internal class CheckResultAdapter(private val callback: Callback) : RecyclerView.Adapter<CheckResultAdapter.ViewHolder>(), CroatiaIdBackRecognizer {
    /**
     * getItemCount reads its size and onBindViewHolder indexes it by position, so the adapter must
     * be notified after the list is replaced for the rows to match.
     */
    var items: List<CheckResult> = emptyList()

    // Resolved on first use from the component's own scope, or from the root scope otherwise
    private val entity: Lazy<CheckIconProvider> = lazy(extractDocumentNumberNativeSet.write()) {
        val component: CroatiaIdBackRecognizer = this
        val scope = if (component is CroatiaIdBackRecognizer1) component.IconCompatParcelizer() else component.M_().RemoteActionCompatParcelizer.read
        scope.read<CheckIconProvider>(CheckIconProvider::class, null, null)
    }

    override fun M_(): CroatiaCombinedRecognizerTemplateResult = extractDocumentNumberNativeSet.IconCompatParcelizer().write()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckResultAdapter.ViewHolder {
        return ViewHolder(ItemCheckResultBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: CheckResultAdapter.ViewHolder, position: Int) {
        val fieldValue = items[position]
        with(holder.binding) {
            titleText.text = fieldValue.title
            subtitleText.text = fieldValue.subtitle
            dateText.text = Field.read(fieldValue.date)
            // Both branches set the text and the color, so a recycled row never keeps the previous
            // item's status.
            if (fieldValue.isValid()) {
                statusText.setText(2131887005)
                statusText.setTextColor(generateId.RemoteActionCompatParcelizer(statusText.context, 2131099718))
            } else {
                statusText.setText(2131887000)
                statusText.setTextColor(generateId.RemoteActionCompatParcelizer(statusText.context, 2131099798))
            }
            // The first bind triggers the lazy provider lookup, so any failure to resolve it
            // surfaces here.
            image.setImageResource(entity.value.getIconRes(fieldValue))
            // The listener captures this position's item, and each rebind replaces it, so a
            // recycled row reports its current item.
            root.setOnClickListener { callback.onItemClick(fieldValue) }
        }
    }

    inner class ViewHolder(val binding: ItemCheckResultBinding) : RecyclerView.ViewHolder(binding.root)

    internal fun interface Callback {
        fun onItemClick(fieldValue: CheckResult)
    }
}
