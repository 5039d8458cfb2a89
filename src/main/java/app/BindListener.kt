package app

/**
 * The listener a [BindingViewHolder] is built with: the object its row's layout calls back.
 */
interface BindListener
