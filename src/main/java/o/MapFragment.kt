/*
 * Shows a map inside a child fragment and hands the ready map to a caller, whether or not this
 * fragment's view exists yet. loadMap either calls showMap at once or defers it with a one-shot
 * listener registered on the fragment manager. showMap then asks the child container for its map
 * asynchronously and passes the result to the receiver, wrapped in a SignatureImage.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.jimba.mUCI.sme.rs.R

open class MapFragment : BaseFragment(), MapLoadable {


    private var cache: HashMap<*, *>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558591, container, false)
    }

    fun loadMap(onMapRead: MapCallbacks.SignatureImageReceiver) {
        if (this.view != null) {
            this.showMap(onMapRead)
        } else {
            val tokens = this.requireFragmentManager()
            // Waits until the view exists, then unregisters itself and shows the map
            val listener = object : FragmentManagerCompat.OnAttachListener {
                override fun onAttach(
                        manager: FragmentManagerCompat,
                        fragment: BaseFragment,
                        rootView: View) {
                    // Removing the listener before showing the map stops later attach events from
                    // requesting the map again.
                    manager.removeListener(this)
                    this@MapFragment.showMap(onMapRead)
                }
            }
            tokens.callbackHolder.callbacks.add(ListenerHolder.Entry(listener, false))
        }

    }

    private fun showMap(receiver: MapCallbacks.SignatureImageReceiver) {
        val fragment = childFragmentManager.findFragmentById(R.id.internal_map_fragment)
        val mapFragment = fragment as? MapContainerFragment
        // If the child fragment is missing or of another type, nothing happens and the receiver is
        // never called.
        if (mapFragment != null) {
            val callback = object : OnMapReadyCallback {
                override fun onMapReady(map: MapHandle) {
                    receiver.write(SignatureImage(map))
                }
            }
            if (!ThreadChecker.isMainThread()) {
                throw IllegalStateException("getMapAsync must be called on the main thread.")
            }
            mapFragment.mapHolder.getMapAsync(callback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
