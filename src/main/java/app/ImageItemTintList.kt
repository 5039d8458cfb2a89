/*
 * Modal controller for AEScreenModal that exposes a holder for an Overlay.
 */
package app

class ImageItemTintList(item: AEScreenModal) : ModalController<AEScreenModal>(item) {

    val touchTargetSize = ValueHolder<Overlay>()
}
