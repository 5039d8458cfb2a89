/*
 * Builds one CyprusOldIdBackRecognizer when the object is first used and registers five factories
 * on it, each pairing a type with a lambda that creates its value from a
 * CyprusOldIdBackRecognizerTemplate. Every factory wraps a CroatiaIdBackRecognizerResult1 in
 * CyprusIdFrontRecognizer1 and passes it to write. When the IconCompatParcelizer flag is set, the
 * factory is also added to RemoteActionCompatParcelizer. The lambdas run later, when their type is
 * requested, so the template.read lookups inside them rely on those other types being registered
 * as well. read hands out the finished instance.
 */
package o

import android.graphics.PointF
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Constructor

object populateExecutionData {
    /**
     * The apply block runs once during object initialization, so every registration below is done
     * before read can return the instance.
     */
    private val instance: CyprusOldIdBackRecognizer = CyprusOldIdBackRecognizer(false).apply {
        // Produces setCloseIconEnabled by fetching a value through getCitizenship.read on the
        // template and wrapping it in populateFramesList; the second lambda argument is ignored
        // here, as in every factory in this block.
        val closeIconFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read() as setExtractExpiresOn,
            setCloseIconEnabled::class,
            null,
            { template: CyprusOldIdBackRecognizerTemplate, _: CyprusIdFrontRecognizerTemplateResult ->
                populateFramesList(getCitizenship.read(template) as setSuffixText as AutoValue_CrashlyticsReport_SessionBuilder) as setCloseIconEnabled
            },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        ))
        write(closeIconFactory)
        // Registration through write happens either way; this flag only decides the extra entry in
        // RemoteActionCompatParcelizer.
        if (IconCompatParcelizer) {
            RemoteActionCompatParcelizer.add(closeIconFactory)
        }
        Pair(this, closeIconFactory)

        // Chooses its builder by platform level each time the lambda runs: on API 23 and above it
        // passes the getCitizenship.read value into logDataCollectionState, below that it calls
        // getDataCollectionValueFromManifest with no dependency.
        val resultBundleFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read() as setExtractExpiresOn,
            BlinkCardEditResultBundle::class,
            null,
            { template: CyprusOldIdBackRecognizerTemplate, _: CyprusIdFrontRecognizerTemplateResult ->
                if (Build.VERSION.SDK_INT >= 23) logDataCollectionState(getCitizenship.read(template)) as BlinkCardEditResultBundle
                else getDataCollectionValueFromManifest() as BlinkCardEditResultBundle
            },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        ))
        write(resultBundleFactory)
        if (IconCompatParcelizer) {
            RemoteActionCompatParcelizer.add(resultBundleFactory)
        }
        Pair(this, resultBundleFactory)

        // Ignores both lambda arguments and returns the existing FabTransformationScrimBehavior
        // object, so each request for setArch yields that same object.
        val archFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read() as setExtractExpiresOn,
            setArch::class,
            null,
            { _: CyprusOldIdBackRecognizerTemplate, _: CyprusIdFrontRecognizerTemplateResult ->
                FabTransformationScrimBehavior as setArch
            },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        ))
        write(archFactory)
        if (IconCompatParcelizer) {
            RemoteActionCompatParcelizer.add(archFactory)
        }
        Pair(this, archFactory)

        // Same shape as the setArch factory: the persistFatalEvent object itself is returned as
        // MetadataCallbacksTemplate.
        val metadataCallbacksFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read() as setExtractExpiresOn,
            MetadataCallbacksTemplate::class,
            null,
            { _: CyprusOldIdBackRecognizerTemplate, _: CyprusIdFrontRecognizerTemplateResult ->
                persistFatalEvent as MetadataCallbacksTemplate
            },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        ))
        write(metadataCallbacksFactory)
        if (IconCompatParcelizer) {
            RemoteActionCompatParcelizer.add(metadataCallbacksFactory)
        }
        Pair(this, metadataCallbacksFactory)

        // Binds a class resolved at runtime; its instance is built reflectively from the encoder and close-icon dependencies
        val c = (22329 - TextUtils.indexOf("", "", 0)).toChar()
        val i = TextUtils.indexOf("", "", 0) + 1459
        val length = PointF.length(0.0f, 0.0f)
        val reflectiveFactory = CyprusIdFrontRecognizer1(CroatiaIdBackRecognizerResult1(
            CyprusOldIdBackRecognizerResult.write.read() as setExtractExpiresOn,
            (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(c, i, 29 - length.compareTo(0.0f)) as Class<*>).kotlin,
            null,
            { template: CyprusOldIdBackRecognizerTemplate, _: CyprusIdFrontRecognizerTemplateResult ->
                val encoder = template.read(AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder::class, null, null) as AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder
                // Both dependencies are resolved before the try, so a failure in either
                // template.read propagates without the unwrapping below.
                val closeIcon = template.read(setCloseIconEnabled::class, null, null) as setCloseIconEnabled
                try {
                    val arguments = arrayOf<Any?>(encoder, closeIcon)
                    // The constructor taking the encoder and close-icon types is looked up once
                    // and cached in addMenuProvider under a fixed key; later runs reuse it and
                    // skip getDeclaredConstructor.
                    var constructor = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-646536077)
                    if (constructor == null) {
                        constructor = (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            4401 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            17 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getDeclaredConstructor(
                            AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder::class.java,
                            setCloseIconEnabled::class.java
                        )
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-646536077, constructor)
                    }
                    (constructor as Constructor<*>).newInstance(*arguments)
                } catch (e: Throwable) {
                    // Reflective construction wraps the constructor's own exception as the cause,
                    // so that cause is rethrown when present, otherwise the caught throwable
                    // itself.
                    throw e.cause ?: e
                }
            },
            CroatiaIdFrontRecognizerResult.Singleton,
            emptyList()
        ))
        write(reflectiveFactory)
        if (IconCompatParcelizer) {
            RemoteActionCompatParcelizer.add(reflectiveFactory)
        }
        Pair(this, reflectiveFactory)
    }

    /**
     * JvmStatic lets Java callers use populateExecutionData.read() directly; each call returns the
     * instance built during initialization.
     */
    @JvmStatic
    fun read(): CyprusOldIdBackRecognizer = instance
}
