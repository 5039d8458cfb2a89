/*
 * A fallback presenter that inflates its binding at construction and calls load() on the model
 * after the base bind() sequence has run.
 */
package hr.telleza.android.ae.core.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import common.AEContext
import common.PresenterModel
import common.UnknownPresenterBinding

class AEUnknownPresenter(
    fragment: AEContext,
    model: PresenterModel,
    container: ViewGroup
) : AEAbstractPresenter<PresenterModel>(fragment, model, container) {

    override lateinit var binding: UnknownPresenterBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            2131558780,
            container,
            false
        )
    }

    override fun bind() {
        super.bind()
        // load() runs after super.bind(), so the visibility observers and setup hooks are already
        // in place.
        model.load()
    }
}
