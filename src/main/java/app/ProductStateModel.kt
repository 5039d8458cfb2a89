package app

/**
 * The product-state element as its row binds it: icon, title, detail and note, the label and
 * subtitle shown by default and those shown while the state is set, the row's minimum height and
 * the action a tap runs.
 */
interface ProductStateModel : common.ProductStateModel {
    val icon: IconData?
    val title: TextData?
    val subtitle: TextData?
    val detail: TextData?
    val note: TextData?
    val label: TextData?
    val labelWhenTrue: TextData?
    val subtitleWhenTrue: TextData?
    val minHeight: Int
    val action: Action
}

/** Icon of a product-state row. */
typealias IconData = o.ImageModel

/** Text of a product-state row. */
typealias TextData = o.TextModel
