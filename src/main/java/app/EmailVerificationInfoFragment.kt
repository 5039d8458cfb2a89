/*
 * Builds the e-mail verification note and wires it up. The view model is made through a factory
 * that hands it the app's analytics tracker. onCreateView binds the layout to that model.
 * onViewCreated turns the model's events into closing the activity, showing a dialog or opening
 * the bank's contact screen with a title.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.ActivationFragmentBinding

/**
 * The note that the verification went to the user's e-mail, where it goes on (o.ActivationFragmentBinding
 * over [VerificationInfoViewModel]): Continue leaves the activation screen; "request code" asks in a
 * dialog to call the bank, whose call opens the bank's contacts.
 */
class EmailVerificationInfoFragment : Fragment() {

    /**
     * The factory runs only when this fragment's ViewModelStore has no VerificationInfoViewModel
     * yet, so a recreated view after rotation gets the same model and its state.
     */
    val viewModel: VerificationInfoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VerificationInfoViewModel(AnalyticsTracker.instance) as T
        }).get(VerificationInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_verification_info, container, false)
        // Setting the view's lifecycle owner lets LiveData in the layout stop updating once the
        // view is destroyed; executePendingBindings binds at once, so the first frame already
        // shows the model's values.
        ActivationFragmentBinding(null, root).apply {
            lifecycleOwner = viewLifecycleOwner
            write(viewModel)
            executePendingBindings()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with the view's lifecycle drops this observer when the view goes, so a
        // recreated view does not add a second one; events not listed here are ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is VerificationInfoViewModel.Event.ContinueClicked, is VerificationInfoViewModel.Companion.Close -> activity?.finish()
                is ScreenEvent.ShowDialog -> event.data.show(requireContext())
                is VerificationInfoViewModel.Companion.StartContactActivity ->
                    startActivity(Intent(requireContext(), o.ContactUsActivity::class.java)
                        .putExtra(o.ContactUsActivity.EXTRA_TITLE, getString(event.contactResId)))
                else -> Unit
            }
        }
    }
}
