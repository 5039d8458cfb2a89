/*
 * Holds a RegistrationResultItemBinding for RegistrationResult rows and returns it to
 * BindingViewHolder as its data binding.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import o.getCurrentTokenId

class RegistrationResultViewHolder(context: Context?, protected var binding: RegistrationResultItemBinding, val config: ResultItemConfig) : BindingViewHolder<RegistrationResult>(context, binding, config) {
    
    override fun dataBinding(): ViewDataBinding {
        return this.binding
    }

    companion object {
        fun inflate(context: Context?, config: ResultItemConfig, parent: ViewGroup): RegistrationResultViewHolder {
            // Inflates the layout under parent without attaching it. The result is cast, so that
            // layout must yield a RegistrationResultItemBinding.
            return RegistrationResultViewHolder(context, getCurrentTokenId.IE_(LayoutInflater.from(context), 2131558547, parent, false) as RegistrationResultItemBinding, config)
        }
    }
}
