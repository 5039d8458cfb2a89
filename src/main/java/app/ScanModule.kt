package app

import org.koin.dsl.module

/**
 * Factories of the scan and recognition components. Destructured values are the
 * parameters passed on creation; `get()` resolves the rest from the scope.
 */
val scanModule = module {
    // Each factory builds a new instance on every resolution, so no instance is shared.
    factory { (enableCachingData: Boolean) -> StorageClient(enableCachingData, get()) }
    factory { (write: StorageClient) -> StorageConsumer(write) }
    factory { MetadataConsumer(get()) }
    factory { RecognitionMetadataConsumer(get(), get()) }
    // Parameters bind by position, so parametersOf must pass enabled, publicSymbols, ansi in this
    // order; swapped Booleans go unnoticed.
    factory { (enabled: Boolean, publicSymbols: Boolean, ansi: Boolean) ->
        RecognitionSession(enabled, publicSymbols, ansi, get(), get())
    }
    factory { (enabled: Boolean?, imagePath: String, image: ScanImage) ->
        ScanImageTask(enabled, imagePath, image, get())
    }
    factory { (image: ScanImage) -> ScanImageRequest(image, get()) }
    factory { StatelessComponent() }
    factory { RecognitionProcessConsumer(get()) }
    // The QR scan screen's view model, for the element the screen shows.
    factory { (element: model.InputElement?) -> QrScanViewModel(element as QrScanElement) }
}
