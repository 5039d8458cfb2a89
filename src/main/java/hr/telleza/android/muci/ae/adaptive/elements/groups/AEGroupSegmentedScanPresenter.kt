/*
 * Presents a group whose child fields are filled in by a segmented camera scan. It inflates its
 * own binding, and initView registers it as the scanner's listener. Each scanned value is
 * published as SET on the host event bus. After a final result, onScanResult deactivates the
 * current item, resolves the next one through findItem, and updates the scanner's title and data.
 * It then activates that item, collapsing an expanded collapsible ancestor first. Lifecycle
 * callbacks start the scanner and resume, pause, stop and destroy its recognizer view.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.microblink.util.CameraPermissionManager
import common.AEContext
import common.Presenter as AEElement
import common.ElementTree
import o.SegmentedScanGroupBinding as ScanBinding
import o.SegmentedScanView as ScanDevice
import common.ScanGroupModel
import common.ScanPresenter
import common.SegmentedData
import common.SegmentedScanItem
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter

/**
 * AE group segmented scan presenter.
 */
class AEGroupSegmentedScanPresenter(
        viewContext: AEContext,
        model: ScanGroupModel,
        parent: ViewGroup
) : AEGroupAbstractPresenter<ScanGroupModel>(viewContext, model, parent),
        ScanPresenter, ScanDevice.SegmentedScanListener {

    /** Scan binding. */
    val scanBinding: ScanBinding = DataBindingUtil.inflate(LayoutInflater.from(viewContext.context), 2131558774, parent, false)

    /**
     * Created in initView only when the host has an activity; otherwise it stays null.
     */
    var permissionManager: CameraPermissionManager? = null

    /**
     * The item being scanned. onScanResult and onRelease cast it to SegmentedScanItem, so it has
     * to hold one when they run.
     */
    var activeGroup: AEElement? = null

    override val mBinding: ViewDataBinding
        get() = scanBinding

    override val groupView: ViewGroup get() = scanBinding.container

    override fun initView() {
        super.initView()
        host.activity?.let { permissionManager = CameraPermissionManager(it) }
        scanBinding.segmentedScan.segmentedScanListener = this
    }

    fun onScanResult(subItemSegmentedScan: String?, toChildCheck: String?) {
        (activeGroup as SegmentedScanItem).setActive(false)

        // The next item is resolved only when a key is given. A null key, or an item without
        // segmented data, hides the scanner and leaves activeGroup as it was.
        val childItem = toChildCheck?.let { findItem(it) }
        val segmentedData = childItem?.segmentedData()
        if (childItem != null && segmentedData != null) {
            scanBinding.segmentedScan.setSegmentedTitle(childItem.segmentTitle())
            updateTitle(segmentedData)
            scanBinding.segmentedScan.setSegmentedData(segmentedData)

            val newActiveGroup = childItem as? AEElement
            if (newActiveGroup != null) {
                // Elements between this group and the new active one
                val path = ArrayList<AEElement>()
                ElementTree.collectPath(this as AEElement, newActiveGroup, path)
                // Takes the first collapsible group on the path from this group to the new item.
                // If that group is expanded it is collapsed and activation waits 300 ms. If it is
                // collapsed, or there is no such group, the item is activated at once.
                path.find { it is AEGroupCollapsibleAbstractPresenter<*> }
                        ?.let { it as AEGroupCollapsibleAbstractPresenter<*> }
                        ?.apply {
                            if (collapsibleState.expanded) {
                                toggleExpanded()

                                Handler()
                                        .postDelayed({ childItem.setActive(true) }, 300)
                            } else {
                                childItem.setActive(true)
                            }
                        } ?: run { childItem.setActive(true) }
            } else
                childItem.setActive(true)

            activeGroup = newActiveGroup
        } else {
            scanBinding.segmentedScan.hideScanner()
        }

        // If the item named by the first argument is a SegmentedScanItem with characters, those
        // characters become the host's character filter.
        subItemSegmentedScan?.let { toCheck ->
            (host.findElement(toCheck) as? SegmentedScanItem)?.let { it ->
                val characters = it.characters()
                if (characters != null) {
                    host.applyCharacterFilter(characters)
                }
            }
        }
    }

    /**
     * The title gets the next label when the header key resolves to an item that has segmented
     * data. A null key or any other case gets the finish label.
     */
    fun updateTitle(segmentedData: SegmentedData) {
        val segmentedDataHeader = segmentedData.header

        val labelId = segmentedDataHeader.key?.let {
            val childItem = findItem(it)
            if (childItem?.segmentedData() != null)
                R.string.as_segmented_scan_next
            else
                R.string.as_segmented_scan_finish
        } ?: R.string.as_segmented_scan_finish

        segmentedDataHeader.title = host.requireContext().getString(labelId)
    }

    /**
     * Resolves an id to a scan item and unwraps decorator presenters. An item with segmented data
     * is followed through its header key, recursively. For example, if A's header key is B and B
     * has no segmented data, findItem(A) returns B.
     */
    private fun findItem(id: String): SegmentedScanItem? {
        val rootItem = when (val item = host.findElement(id)) {
            is SegmentedScanItem -> item
            is AEDecoratorPresenter<*> -> item.delegate as? SegmentedScanItem
            else -> null
        }

        return if (rootItem != null) {
            if (rootItem.hasSegmentedData()) {
                rootItem.segmentedData()?.header?.key?.let { findItem(it) }
            } else rootItem
        } else null
    }

    override fun isSegmentedScan() = true

    /** The scanner read the value of the field named key: it is set, and the scan moves on to the next field. */
    override fun onResult(key: String, result: String) {
        setValueOnUiThread(key, result)
        // The header key of the current item's segmented data names the next item, which is passed
        // on as the one to activate.
        onScanResult(key, (activeGroup as? SegmentedScanItem)?.segmentedData()?.header?.key)
    }

    /** The scanner was hidden: the scan is released. */
    override fun onScanStopped() = onRelease()

    override fun onIntermediateResult(key: String, result: String) = setValueOnUiThread(key, result)

    /**
     * Turns off touch interception, puts back the group model's character filter if it has one,
     * and deactivates the active item.
     */
    override fun onRelease() {
        scanBinding.touchView.setShouldInterceptTouch(false)
        (model as ScanGroupModel).characters?.let { host.applyCharacterFilter(it) }
        activeGroup.run {
            (this as SegmentedScanItem).setActive(false)
        }
    }

    /**
     * Runs only when the host has an activity, and a null key publishes nothing.
     */
    override fun setValueOnUiThread(optionalMethod: String?, barcodeValue: String?) {
        (host.activity)?.runOnUiThread {
            optionalMethod?.let {
                host.eventBus().channel("SET").publish(optionalMethod, barcodeValue, null)
            }
        }
    }

    /**
     * On start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Scanning begins at ON_START. The other lifecycle callbacks do nothing when
        // recognizerView is null.
        scanBinding.segmentedScan.startScanning()
    }

    /**
     * On resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        scanBinding.segmentedScan.recognizerView?.resume()
    }

    /**
     * On pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        scanBinding.segmentedScan.recognizerView?.pause()

    }

    /**
     * On stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        scanBinding.segmentedScan.recognizerView?.stop()
    }

    /**
     * On destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        scanBinding.segmentedScan.recognizerView?.destroy()
    }

}
