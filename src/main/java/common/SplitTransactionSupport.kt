package common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide

/** The amount field under the name the split presenter uses. */
typealias AmountEditText = o.AmountEditText

/** What observes a value for as long as it lives. */
typealias LifecycleHost = LifecycleOwner

/** Told each value an observable value takes. */
typealias ValueObserver<T> = Observer<T>

/** A key-value parameter of an action or of a screen's request. */
typealias Parameter = o.RequestParameter

/** The binding of a split row. */
typealias SplitCardBinding = o.BaseItemBinding

/** A value its observers are told of each time it is set (IconCompatParcelizer(value) sets it on the main thread). */
typealias ObservableValue<T> = o.reportInvalidBase64Char<T>

/** The parameters a screen collects from its elements or hands back to them. */
class ParameterList : ArrayList<Parameter>()

/** An element that adds parameters to its screen's requests and takes the ones handed back to it. */
interface ParametersHandler {
    /** Adds the element's parameters and returns the list. */
    fun fillParameters(parameters: ParameterList): ParameterList = parameters

    /** Parameters handed back to the element (e.g. by a screen it opened). */
    fun onParametersReceived(parameters: ParameterList)
}

/** An element whose value a form sets or offers by key. */
interface ValueHandler {
    fun dataBinding(): androidx.databinding.ViewDataBinding
    fun updateValue(key: String, value: String?)
    fun applyValue(key: String, value: String?)
    fun isEditable(): Boolean
}

object FormatUtils {
    /** The number pattern with exactly [decimals] decimal places ("#,##0" and 2 give "#,##0.00"). */
    fun buildPattern(pattern: String, decimals: Int): String =
        if (decimals <= 0) pattern else pattern + "." + "0".repeat(decimals)
}

object TextStyles {
    fun setTextAppearance(view: TextView, style: Int) = TextViewCompat.setTextAppearance(view, style)
}

object ImageLoader {
    /** Shows the image at url in the view (placeholder meanwhile, error when it fails), cropped to a circle when asked. */
    fun load(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, circle: Boolean) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(error)
        if (circle) request = request.circleCrop()
        request.into(view)
    }
}
