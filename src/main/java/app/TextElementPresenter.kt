package app

import android.view.ViewGroup
import common.AEContext
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

/** An element presenter of any element model, as the bindings read their presenter. */
typealias ElementPresenter = AEAbstractPresenter<*>

/** A formatted text that the view resolves in its context when it shows it. */
typealias FormattedText = BindableText

/**
 * What a text element shows: its text, the most lines it may take (null: no limit) and its
 * alignment code (0 centre, 1 end, 2 top, 3 bottom, any other start).
 */
interface TextElementModel : common.PresenterModel {
    val maxLines: Int?
    val text: FormattedText?
    val alignment: Int
}

/**
 * Presenter of a text element: its binding ([TextElementBinding], variable 24) shows the model's
 * text with its line limit and alignment.
 */
abstract class TextElementPresenter(
    fragment: AEContext,
    model: TextElementModel,
    container: ViewGroup
) : AEAbstractPresenter<TextElementModel>(fragment, model, container)
