/*
 * Shows a searchable list of device contacts under a toolbar and hands the picked contact back
 * through the listener. onCreateView builds the binding, attaches the view model and an optional
 * empty-state view, then onBindingCreated wires the toolbar, adapter and search box and starts
 * loading contacts. onActivityCreated observes the view model's LiveData to drive the progress
 * dialog, the adapter, the list or empty-state visibility and the system insert-contact screen.
 * recognizerState must be assigned before the view is created, because the view model factory, the
 * dialog and the avatars all read it.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView

class ContactsFragment :
    BindingFragment<FragmentContactsBinding>(),
    ContactsAdapter.Listener,
    SearchView.OnQueryTextListener {
    override fun layoutId() = R.layout.fragment_contacts
    override fun themeId() = R.style.AppTheme
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recognizerState: ContactsConfig

    @JvmField
    var listener: Coordinator<*, *>? = null

    /**
     * Scoped to this fragment's viewModelStore; the factory passes recognizerState as the only
     * constructor argument, read when viewModel is first touched in onCreateView.
     */
    private val viewModel: ContactsViewModel by asUnquotedUTF8.RemoteActionCompatParcelizer(
        this,
        ContactsViewModel::class,
        { viewModelStore },
        {
            isDateOfExpiryPermanent.read(
                this,
                ContactsViewModel::class,
                null,
                { CyprusIdFrontRecognizerTemplateResult(arrayOf<Any?>(recognizerState).toMutableList()) },
                shouldExtractResidence.awx_(this)
            )
        }
    )

    /**
     * Although lazy, this is resolved during construction, because the contactsAdapter initializer
     * below reads it.
     */
    private val viewModelLookup: ImageLoader by lazy {
        shouldExtractResidence.awx_(this)
            .read<ImageLoader>(ImageLoader::class, null, null)
    }

    private val contactsAdapter = ContactsAdapter(this, viewModelLookup)

    /**
     * Created only on the first showDialog event; the application context must be a
     * BaseApplication or the cast throws.
     */
    private val progressDialog: Dialog by lazy {
        (requireContext().applicationContext as BaseApplication)
            .createProgressDialog(
                requireContext(),
                false,
                recognizerState.regionId
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setBinding(getCurrentTokenId.IE_(inflater, layoutId(), container, false))
        binding().setVariable(BR.viewModel, viewModel)
        binding().lifecycleOwner = this

        // The empty-state view is only added when a layout for it is available
        emptyLayoutId().takeIf { it != 0 }?.let { layout ->
            binding().container.addView(
                inflater.inflate(
                    layout,
                    binding().container,
                    false
                )
            )
        }

        // Runs after the view model and lifecycle owner are set, so LiveData bound in the layout
        // sees the load started there.
        onBindingCreated(savedInstanceState)
        return binding().root
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        binding().handler = this

        (requireActivity() as? onBackPressed)?.let {
            it.setSupportActionBar(binding().toolbar)
            it.supportActionBar?.apply {
                setTitle("")
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(BackIconDrawable(requireContext()))
            }
        }

        binding().toolbar.setNavigationOnClickListener { navigateBack() }

        binding().recyclerView.adapter = contactsAdapter

        binding().searchView.setOnQueryTextListener(this)

        // Called on every view creation, so returning to this screen reloads the list.
        viewModel.loadContacts()

        recognizerState.parser?.let {
            binding().avatar.setImageDrawable(
                ImageDrawables.loadDrawable(
                    requireContext(), viewModelLookup, it
                )
            )
        }

        recognizerState.secondParser?.let {
            binding().avatar2.setImageDrawable(
                ImageDrawables.loadDrawable(
                    requireContext(), viewModelLookup, it
                )
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
        // avoiding duplicate callbacks after recreation.
        viewModel.showDialog.observe(viewLifecycleOwner) {
            progressDialog.show()
        }

        viewModel.dismissDialog.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
        }

        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            contactsAdapter.update(contacts)

            // Toggle between the list and the empty-state view
            emptyLayoutId().takeIf { it != 0 }?.let {
                // For example, zero contacts hides the search box and list and shows the
                // empty-state container.
                val isNotEmpty = contacts.isNotEmpty()
                binding().searchView.setVisible(isNotEmpty)
                binding().recyclerView.setVisible(isNotEmpty)
                binding().container.setVisible(!isNotEmpty)
            }
        }

        viewModel.insertRequest.observe(viewLifecycleOwner) {
            // The extra asks the contacts app to close after saving; request code 1 returns
            // through onActivityResult.
            val contactPickerIntent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                .putExtra("finishActivityOnSaveCompleted", true)
            startActivityForResult(contactPickerIntent, 1)
        }
    }

    override fun onDataChanged(handler: ContactItem, filter: String) {
        listener?.select(handler.contact)

        // The contact is selected even without a key; the value is published only when a key is
        // configured, on the channel named by this string.
        val active = "SET"
        // Publish the chosen value on the event bus under the configured key
        recognizerState.key?.let { key ->
            listener?.eventBus()?.channel(active)?.publish(key, filter, null)
        }

        navigateBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any successful result triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadContacts()
        }
    }

    /**
     * Filtering already happens on each text change, so submit only hides the keyboard by clearing
     * focus.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        binding().searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every keystroke refilters the adapter, including a null or empty query.
        contactsAdapter.filter.filter(newText)
        return true
    }

    private fun emptyLayoutId(): Int = resolveLayout(R.layout.contacts_empty, resources)

    companion object
}
