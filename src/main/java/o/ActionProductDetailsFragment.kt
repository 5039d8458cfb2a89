/*
 * Shows one product's detail rows. onViewReady fills the title and a back button from the fragment
 * argument, then passes that argument, its encrypted values and app-level objects to
 * ProductDetailsViewModel.decryptDetails. The success callback keeps the decrypted string, turns
 * each argument row into a DetailRow and attaches a vertical RowAdapter. The failure callback
 * shows an error dialog whose dismissal runs RetryAction, which calls back into this fragment.
 * newInstance sets the argument that onViewReady reads, plus an enter transition.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.rs.R

class ActionProductDetailsFragment : BindingFragment<FragmentActionProductDetailsBinding>() {
    private var rowAdapter: RowAdapter? = null
    var decryptedPayload: String? = null
    /**
     * Built once, under a lock, by ViewModelInitializer on the first read of value. onViewReady
     * and the success callback both cast the result to ProductDetailsViewModel.
     */
    val viewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this))
    /**
     * Delegated to FragmentArgument. It is assigned in newInstance and later read in onViewReady
     * and inside the success callback.
     */
    private var data: ActionProductDetailsEncrypted by FragmentArgument<ActionProductDetailsEncrypted>()

    override fun layoutResId(): Int {
        return 2131558474
    }

    override fun styleResId(): Int {
        return 2131951928
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding()
        val titleView: TextView = viewBinding().title
        titleView.text = data.title
        val toolbar = viewBinding().toolbar
        toolbar.navigationIcon = BackArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        val detailsViewModel = viewModel.value as ProductDetailsViewModel
        val details = data
        // A null list becomes an empty mutable list, so decryptDetails always receives a non-null
        // list.
        val encryptedValues = data.encryptedValues?.toMutableList() ?: ArrayList()
        // Both casts throw ClassCastException unless the application object is a MobileApplication
        // that also implements AppDependencies.
        val dependencies = (requireContext().applicationContext as MobileApplication) as AppDependencies
        val sessionContext = (requireContext().applicationContext as MobileApplication).sessionContext()
        // Takes two callbacks: a success callback that receives the decrypted string, and a
        // failure callback that receives an Exception.
        detailsViewModel.decryptDetails(
            details,
            encryptedValues,
            dependencies,
            sessionContext,
            childFragmentManager,
            { decrypted: String ->
                decryptedPayload = decrypted
                // Rows keep the order of data.rows. For example, a field whose value is null and
                // whose key lookup also returns null is shown with empty text instead of failing.
                val rows = data.rows.map { field ->
                    val label = field.label
                    var value = field.value
                    // Fields without a fixed value are looked up in the decrypted payload
                    if (value == null) {
                        value = (viewModel.value as ProductDetailsViewModel).extractValue(decrypted, field.valueKey ?: "") ?: ""
                    }
                    DetailRow(label, value, field.action, field.icon)
                }
                // The fragment is cast to RowActionListener, so taps on row action icons reach it
                // through onRowAction.
                val adapter = rowAdapter ?: RowAdapter(rows, this as RowActionListener)
                viewBinding().list.adapter = adapter
                val list = viewBinding().list
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
                list.layoutManager = LinearLayoutManager(context, 1, false)
            },
            { e: Exception ->
                showErrorDialog(context, e.message, 2131886526, onDismiss = RetryAction(this))
            }
        )
    }

    class RowAdapter(
        private val rows: List<DetailRow>,
        private val listener: RowActionListener
    ) : RecyclerView.Adapter<RowAdapter.RowViewHolder>() {

        override fun getItemCount(): Int {
            return rows.size
        }

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            val row = rows[position]
            holder.binding.titleText.text = row.title
            holder.binding.valueText.text = row.value
            val actionIcon = holder.binding.actionIcon
            val action = row.action
            // The else branch clears the listener so that a recycled holder cannot fire the
            // previous row's action.
            if (action != null) {
                actionIcon.visibility = View.VISIBLE
                BindingAdapters.bindIcon(actionIcon, action.icon, null, null, false)
                holder.binding.actionIcon.setOnClickListener { listener.onRowAction(action) }
            } else {
                holder.binding.actionIcon.visibility = View.GONE
                holder.binding.actionIcon.setOnClickListener(null)
            }
            val icon = row.icon
            if (icon != null) {
                BindingAdapters.bindIcon(holder.binding.rowIcon, icon, null, null, false)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            val rowBinding = ItemDetailRowBinding.inflate(LayoutInflater.from(parent.context), parent)
            return RowViewHolder(rowBinding)
        }

        inner class RowViewHolder(val binding: ItemDetailRowBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    }

    companion object {
        fun newInstance(details: ActionProductDetailsEncrypted): ActionProductDetailsFragment {
            val fragment = ActionProductDetailsFragment()
            fragment.data = details
            // The enter transition lasts 300 ms and targets the view with id screenModalContainer.
            val transition = ScreenTransition()
            transition.setDurationMillis(300L)
            val target: TransitionTarget = ViewIdTarget()
            target.setViewId(R.id.screenModalContainer)
            transition.addTarget(target)
            fragment.enterTransition = transition
            return fragment
        }
    }
}
