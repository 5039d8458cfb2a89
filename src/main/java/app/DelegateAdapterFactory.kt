/*
 * Builds component adapters that hand work to a fixed set of item and reference delegates. The
 * init block fills two lookup collections once, keying each delegate by the hash code of the type
 * it reports. Every adapter from createAdapter receives those same two collections and the shared
 * config, so delegates are shared across adapters instead of being rebuilt for each call.
 */
package app

import android.app.Application
import android.content.Context

import o.getLocale

class DelegateAdapterFactory(
    private val config: ComponentConfig,
    application: Application
) : AdapterFactory() {
    /**
     * Item delegates keyed by their itemType hash. Filled only in init and passed by reference
     * into each adapter.
     */
    val shiftingItems: getLocale<ItemDelegate<ComponentModel>>
    /**
     * Reference delegates keyed by their referenceType hash, built and shared the same way.
     */
    val inactiveItems: getLocale<ReferenceDelegate<ReferenceModel>>

    /**
     * Creates a new adapter on each call. The model may be null and is passed through without a
     * check here.
     */
    override fun createAdapter(parser: ComponentModel?, context: Context): ComponentAdapter {
        return DelegatingComponentAdapter(context, parser, this.shiftingItems, this.inactiveItems, this.config)
    }

    /**
     * Runs during construction, so both collections are complete before createAdapter can be
     * reached.
     */
    init {
        this.shiftingItems = getLocale(4)
        this.inactiveItems = getLocale(4)

        // Delegates are keyed by the hash of the type they handle.
        var itemDelegate = ConfigurableItemDelegate(config) as ItemDelegate<ComponentModel>
        this.shiftingItems.MediaBrowserCompatCustomActionResultReceiver(itemDelegate.itemType.hashCode(), itemDelegate)
        itemDelegate = BasicItemDelegate() as ItemDelegate<ComponentModel>
        this.shiftingItems.MediaBrowserCompatCustomActionResultReceiver(itemDelegate.itemType.hashCode(), itemDelegate)
        itemDelegate = ContextualItemDelegate(application, config) as ItemDelegate<ComponentModel>
        this.shiftingItems.MediaBrowserCompatCustomActionResultReceiver(itemDelegate.itemType.hashCode(), itemDelegate)
        itemDelegate = SimpleItemDelegate() as ItemDelegate<ComponentModel>
        this.shiftingItems.MediaBrowserCompatCustomActionResultReceiver(itemDelegate.itemType.hashCode(), itemDelegate)
        itemDelegate = DefaultItemDelegate() as ItemDelegate<ComponentModel>
        this.shiftingItems.MediaBrowserCompatCustomActionResultReceiver(itemDelegate.itemType.hashCode(), itemDelegate)
        // Reference delegates go into inactiveItems, apart from the item delegates, so an item
        // type and a reference type with equal hashes never share one collection.
        var referenceDelegate = ConfigurableReferenceDelegate(config) as ReferenceDelegate<ReferenceModel>
        this.inactiveItems.MediaBrowserCompatCustomActionResultReceiver(referenceDelegate.referenceType.hashCode(), referenceDelegate)
        referenceDelegate = BasicReferenceDelegate() as ReferenceDelegate<ReferenceModel>
        this.inactiveItems.MediaBrowserCompatCustomActionResultReceiver(referenceDelegate.referenceType.hashCode(), referenceDelegate)
        referenceDelegate = StandardReferenceDelegate() as ReferenceDelegate<ReferenceModel>
        this.inactiveItems.MediaBrowserCompatCustomActionResultReceiver(referenceDelegate.referenceType.hashCode(), referenceDelegate)
        referenceDelegate = SimpleReferenceDelegate() as ReferenceDelegate<ReferenceModel>
        this.inactiveItems.MediaBrowserCompatCustomActionResultReceiver(referenceDelegate.referenceType.hashCode(), referenceDelegate)
        referenceDelegate = DefaultReferenceDelegate() as ReferenceDelegate<ReferenceModel>
        this.inactiveItems.MediaBrowserCompatCustomActionResultReceiver(referenceDelegate.referenceType.hashCode(), referenceDelegate)
    }
}
