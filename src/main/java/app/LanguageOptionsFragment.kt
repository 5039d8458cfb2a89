package app

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import o.ItemViewModel
import o.LanguageSelectionBinding

/**
 * The language screen's content: the options go in the layout's radio group, and its confirm
 * button saves the checked one.
 */
class LanguageOptionsFragment : LanguageSelectionFragment<LanguageSelectionBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindItem(ItemViewModel { onConfirmClicked() })
    }

    override fun resetOptions() = binding.selectLanguage.removeAllViews()

    override fun getContainer(): RadioGroup = binding.selectLanguage
}
