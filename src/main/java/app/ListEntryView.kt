/*
 * Wraps a ListEntryBinding in a BindingView for ListEntry items and returns that same binding
 * whenever the base class asks for its view binding.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater

class ListEntryView(context: Context?, protected val binding: ListEntryBinding) : BindingView<ListEntry>(context, binding, null) {

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    companion object {
        /**
         * Inflates the layout through BindingInflater with the given parent and a false flag, then
         * wraps the resulting binding in a new ListEntryView.
         */
        fun inflate(context: Context?, parent: ViewGroup): ListEntryView {
            return ListEntryView(context, BindingInflater.inflate(LayoutInflater.from(context), 2131558542, parent, false))
        }
    }
}
