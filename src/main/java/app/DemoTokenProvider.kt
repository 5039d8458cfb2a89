/*
 * Supplies a title and item source, both derived from the application's onCreatePanelMenu() value.
 */
package app

class DemoTokenProvider(
    private val app: MyApplication
) : ItemProvider {
    override fun getTitle(): String = app.registerForActivityResult().lookup(app.onCreatePanelMenu())
    override fun getItemSource(): ItemSource<*> = DeviceArchitecture(app.onCreatePanelMenu())
}
