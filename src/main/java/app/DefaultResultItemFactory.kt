/*
 * Supplies the base factory with items: createItem ignores its key and sources and always returns
 * a fresh DefaultResultItem.
 */
package app

class DefaultResultItemFactory(context: ResultContext, options: ResultOptions?, settings: ResultConfig.Settings, listener: ResultListener) : ResultItemFactory(context, options, settings, listener) {

    override fun createItem(key: String, items: List<ItemSource>?): ResultItem {
        return DefaultResultItem()
    }
}
