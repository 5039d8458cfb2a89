/*
 * Builds one shared CyprusOldIdBackRecognizer and registers eight definitions on it with write.
 * Each definition wraps a CroatiaIdBackRecognizerResult1 that holds a type key, a null, a lambda
 * that makes the instance, a kind and an empty list. Singleton kinds are wrapped in
 * CyprusIdFrontRecognizer1 and are also added to RemoteActionCompatParcelizer while
 * IconCompatParcelizer is true. Factory kinds are wrapped in CyprusIdBackRecognizer and are only
 * written.
 */
@file:JvmName("SharedRecognizer")

package o

import android.content.Context
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter

/**
 * As a top-level property, this is built once when the SharedRecognizer facade class is
 * initialised, so all registrations run before the value is first read.
 */
val sharedRecognizer: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).apply {
    val entityFactory = CyprusIdFrontRecognizer1(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            EntityInterface::class,
            null,
            { _, _ -> DefaultEntityInterface as EntityInterface },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
    )
    write(entityFactory)
    // single definitions are created eagerly when the module is created at start
    if (IconCompatParcelizer) {
        RemoteActionCompatParcelizer.add(entityFactory)
    }
    Pair(this, entityFactory)

    // The lambda asks its first argument for a Context, passing null for the other two parameters,
    // and wraps it with setLabelExpiryDate. The cast to the generic type is unchecked, so a wrong
    // type argument is not caught here.
    val dateOfBirthFactory = CyprusIdFrontRecognizer1(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            setExtractDateOfBirth::class,
            null,
            { template, _ -> setLabelExpiryDate(template.read(Context::class, null, null)) as setExtractDateOfBirth<FieldNullability> },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
    )
    write(dateOfBirthFactory)
    if (IconCompatParcelizer) {
        RemoteActionCompatParcelizer.add(dateOfBirthFactory)
    }
    Pair(this, dateOfBirthFactory)

    val licenseKeyFactory = CyprusIdFrontRecognizer1(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            setLicenseKey::class,
            null,
            { _, _ -> setLicenseBuffer as setLicenseKey },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
    )
    write(licenseKeyFactory)
    if (IconCompatParcelizer) {
        RemoteActionCompatParcelizer.add(licenseKeyFactory)
    }
    Pair(this, licenseKeyFactory)

    // This uses the Factory kind, so it is not wrapped in CyprusIdFrontRecognizer1 or added to
    // RemoteActionCompatParcelizer, and its lambda builds a new CrashlyticsReportBuilder.read
    // object each time it runs.
    val reportBuilderFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            CrashlyticsReportBuilder.read::class,
            null,
            { _, _ -> CrashlyticsReportBuilder.read() },
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    write(reportBuilderFactory)
    Pair(this, reportBuilderFactory)

    // The lambda takes positional values from its second argument: index 0 as a List, cast to
    // List<String> without checking its elements, and index 1 as setCloseIconStartPadding. Callers
    // must therefore supply them in that order.
    val webViewPresenterFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            AEWebViewPresenter.IconCompatParcelizer::class,
            null,
            { _, result -> AEWebViewPresenter.IconCompatParcelizer(result.IconCompatParcelizer(0, List::class) as List<String>, (result.IconCompatParcelizer(1, setCloseIconStartPadding::class) as setCloseIconStartPadding)) },
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    write(webViewPresenterFactory)
    Pair(this, webViewPresenterFactory)

    val reportFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            CrashlyticsReport::class,
            null,
            { _, _ -> CrashlyticsReport() },
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    write(reportFactory)
    Pair(this, reportFactory)

    val appIdentifierFactory = CyprusIdBackRecognizer(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            appIdentifier::class,
            null,
            { _, _ -> appIdentifier() },
            CroatiaIdFrontRecognizerResult.Factory,
            emptyList()
        )
    )
    write(appIdentifierFactory)
    Pair(this, appIdentifierFactory)

    // This is a Singleton kind like the first three, so it also joins RemoteActionCompatParcelizer
    // when IconCompatParcelizer is true.
    val licenseInformationFactory = CyprusIdFrontRecognizer1(
        CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.read(),
            onLicenseInformation.RemoteActionCompatParcelizer::class,
            null,
            { _, _ -> onLicenseInformation.RemoteActionCompatParcelizer() },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        )
    )
    write(licenseInformationFactory)
    if (IconCompatParcelizer) {
        RemoteActionCompatParcelizer.add(licenseInformationFactory)
    }
    Pair(this, licenseInformationFactory)
}
