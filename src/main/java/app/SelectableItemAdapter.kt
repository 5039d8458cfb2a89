/*
 * Shows SelectableItem rows as either icon rows or check box rows and tracks which item codes are
 * checked. Each holder pairs a view with its checkable. The holder registers that pair when
 * created and tags the view with the bound item's code. Check events read that tag to update the
 * shared code list and notify the listener. setSelectedCodes pushes a selection back onto every
 * registered pair by matching tags.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SelectableItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ContainerComponent {

    var listener: SelectionListener? = null

    /**
     * A list, not a set. A code added by bind and again by a check event appears twice, and -=
     * removes one occurrence.
     */
    private val selectedCodes: MutableList<String> = mutableListOf()
    /**
     * Every pair from every holder created so far; pairs are never removed.
     */
    private val checkPairs = mutableListOf<CheckableViewPair<*, *>>()

    /**
     * Read only when a holder is created, so changing it affects only holders built afterwards.
     */
    var selectAll = false
    var items = listOf<SelectableItem>()

    interface SelectionListener {
        fun onSelectionChanged(selected: List<String>)
    }

    abstract inner class BaseItemHolder<
            BINDING_TYPE : LayoutBinding,
            VIEW_TYPE : View,
            CHECKABLE_TYPE : Checkable
            >(
        protected val binding: BINDING_TYPE,
        private val checkPair: CheckableViewPair<VIEW_TYPE, CHECKABLE_TYPE>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set before the check listener is attached, so this initial state does not reach
            // onItemChecked.
            checkPair.checkable.isChecked = selectAll

            setupCheckListener()
            checkPairs += checkPair
        }

        protected abstract val labelView: TextView

        protected abstract fun setupCheckListener()

        open fun bind(item: SelectableItem) {
            labelView.text = item.label

            // The view's tag carries the item's code for the check listener
            checkPair.view.tag = item.code
            // The tag is set first, so any listener fired later sees the new code. A recycled
            // holder that is still checked adds the new item's code here.
            if (checkPair.checkable.isChecked) {
                selectedCodes += item.code
            }
        }

        // The code comes from view.tag, which bind must have set. A check event before binding, or
        // a non-String tag, fails the cast.
        protected fun onItemChecked(view: View, checked: Boolean) {
            if (checked) {
                selectedCodes += view.tag as String
            } else {
                selectedCodes -= view.tag as String
            }

            // The listener gets the adapter's own mutable list, not a copy.
            listener?.onSelectionChanged(selectedCodes)
        }
    }

    inner class IconHolder(
        binding: IconItemBinding,
        checkPair: CheckableViewPair<CheckableImageView, CheckableImageView>
    ) : BaseItemHolder<IconItemBinding, CheckableImageView, CheckableImageView>(
        binding, checkPair) {

        private val label = binding.label

        public override val labelView: TextView
            get() = label

        override fun bind(item: SelectableItem) {
            super.bind(item)

            val image = binding.icon
            // Codes outside this list get 0 as the resource id.
            val iconId = when (item.code) {
                "ucexpres" -> entity.ucexpresIcon()
                "branch" -> entity.branchIcon()
                "business" -> entity.businessIcon()
                "atm" -> entity.atmIcon()
                "dnt" -> entity.dntIcon()
                "eur" -> entity.eurIcon()
                "mcash" -> entity.mcashIcon()
                else -> 0
            }

            image.setImageResource(iconId)
        }

        override fun setupCheckListener() {
            binding.icon.setOnCheckedChangeListener(object : CheckableImageView.OnCheckedChangeListener {
                override fun onCheckedChanged(view: CheckableImageView, isChecked: Boolean) {
                    onItemChecked(view, isChecked)
                }
            })
        }
    }

    inner class CheckBoxHolder(
        binding: CheckBoxItemBinding,
        checkPair: CheckableViewPair<CheckBox, CheckBox>
    ) : BaseItemHolder<CheckBoxItemBinding, CheckBox, CheckBox>(
        binding, checkPair) {

        /**
         * The check box itself carries the label, so bind sets its text.
         */
        public override val labelView: TextView = binding.checkBox

        override fun setupCheckListener() {
            binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
                onItemChecked(button, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The dispatcher decides between the icon row and the check box row
        return if (CallDispatcher.dispatch(arrayOf(), -1782890257, 1782890259, System.currentTimeMillis().toInt()) as Boolean) {
            val binding = IconItemBinding.inflate(LayoutInflater.from(parent.context), parent)

            IconHolder(
                binding,
                CheckableViewPair(binding.icon, binding.icon)
            )
        } else {
            val binding = CheckBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent)

            CheckBoxHolder(
                binding,
                CheckableViewPair(binding.checkBox, binding.checkBox)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemHolder<*, *, *>).bind(items[position])
    }

    override fun getContainer(): DependencyContainer = InjectionPlatform.defaultContext().get()

    override fun getItemCount() = items.size

    /**
     * Lists the codes of all items in list order, whether checked or not.
     */
    val itemCodes: List<String>
        get() = items.map(SelectableItem::code)

    /**
     * Only pairs whose holders exist are touched. A pair not yet bound has no tag and ends up
     * unchecked. With codes ["atm"], the pair tagged "atm" is checked and one tagged "eur" is
     * unchecked. For check boxes, each state change also runs onItemChecked.
     */
    fun setSelectedCodes(codes: List<String>) {
        checkPairs.forEach { pair ->
            pair.checkable.isChecked = codes.contains(pair.view.tag)
        }
    }

    // Resolved from the component's own scope when it has one, else from the container's root scope
    private val entity: ItemIconProvider by lazy(InjectionPlatform.defaultLazyMode()) {
        // The adapter is its own ContainerComponent. The first icon lookup in IconHolder.bind
        // triggers this resolution.
        val component: ContainerComponent = this
        (if (component is ScopedComponent) component.getScope() else component.getContainer().scopeRegistry.rootScope)
            .get(ItemIconProvider::class, null, null)
    }
}
