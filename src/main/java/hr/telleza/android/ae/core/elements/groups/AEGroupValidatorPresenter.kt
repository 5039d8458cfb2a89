/*
 * Shows a validator group that turns the group's collected state into a boolean and publishes it.
 * validate builds a fresh StateSet through collectState and checks every expected entry in the
 * model's states against it. It stores the outcome in valid and posts it on the "MAIN" event
 * channel under the model's key. collectState also writes valid under that key, so the next state
 * read carries the previous outcome.
 */
package hr.telleza.android.ae.core.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.R

import o.getCurrentTokenId
import common.AEContext
import shared.StateSet
import shared.ValidatorGroupModel

class AEGroupValidatorPresenter<MODEL : ValidatorGroupModel>(
    host: AEContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(host, model, parent) {

    override val binding: ViewDataBinding =
        getCurrentTokenId.IE_(
            LayoutInflater.from(host.context),
            R.layout.group_validator,
            parent,
            false
        )

    private var valid = true

    override val dataBinding: ViewDataBinding
        get() = binding

    /**
     * The own key is written before the base class adds its entries, so its value is the result of
     * the last validate, or "true" before the first one.
     */
    override fun collectState(source: StateSet): StateSet {
        source.put(
            model.key,
            valid.toString()
        )
        return super.collectState(source)
    }

    /**
     * The returned value is only the base class result; valid affects what is published, not what
     * is returned.
     */
    override fun validate(): Boolean {
        val result = super.validate()
        val channel = host.eventBus().channel("MAIN")
        val key = model.key
        val source = collectState(StateSet())

        // svaki zapis koji postoji u state_set-u mora imati istu vrijednost,
        // a zapis kojeg nema u state_set-u mora imati vrijednost null
        val sets = model.states
        // Example: with states a="x" and b=null, a source holding a="x" and no b gives true. An
        // empty states list also gives true.
        valid = sets.all {
            if (source.containsKey(it.key)) {
                source.firstOrNull { state_set ->
                    state_set.key == it.key
                }?.value == it.value
            } else {
                it.value == null
            }
        }
        // The published value is the string "true" or "false", with null as the third argument.
        channel.publish(key, valid.toString(), null)
        return result
    }
}
