/*
 * Registers dependency definitions with a recognizer when the object is invoked as a function.
 * setUp builds each definition from a shared value returned by read(), a class, an optional
 * qualifier, a creation lambda and a kind (Singleton or Factory), then writes it into the
 * recognizer. Singleton definitions are also added to the recognizer's
 * RemoteActionCompatParcelizer collection when its IconCompatParcelizer flag is set. Qualifier
 * names come from decode, which needs cipherKey to be set by the init block and caches the
 * reflective methods it looks up in StringCipherRuntime.methodCache.
 */
package o

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hr.telleza.android.muci.ui.adaptive.elements.AEWebViewPresenter
import java.lang.reflect.Method

/**
 * The object itself is the function handed to the recognizer, so invoke just forwards to setUp and
 * returns Unit.
 */
internal object RecognizerSetup : Function1<CyprusOldIdBackRecognizer, Unit> {

	/**
	 * XORed with a fixed constant in decode to form the mask for each transformed value; it stays
	 * 0 until init calls initCipherKey.
	 */
	private var cipherKey = 0L

	private val methodNameData = byteArrayOf()

	/**
	 * Runs once, on first access to the object, so the key is in place before any call to decode.
	 */
	init {
		initCipherKey()
	}

	override fun invoke(recognizer: CyprusOldIdBackRecognizer) =
		setUp(recognizer)

	/**
	 * Registration order is the singleton service, the factory service, the Arguments factory,
	 * then four qualified singletons pairing Source and Target with the primary and secondary
	 * implementations; the Pair built after each step is not kept.
	 */
	fun setUp(recognizer: CyprusOldIdBackRecognizer) {
		val serviceFactory = CyprusIdFrontRecognizer1(
			CroatiaIdBackRecognizerResult1<SingletonService>(
				CyprusOldIdBackRecognizerResult.read(),
				SingletonService::class,
				null,
				{ _, _ -> SingletonServiceImpl() },
				CroatiaIdFrontRecognizerResult.Singleton,
				emptyList()
			)
		)
		recognizer.write(serviceFactory)
		// Only singleton definitions take this extra step; factory definitions are only written.
		if (recognizer.IconCompatParcelizer) {
			recognizer.RemoteActionCompatParcelizer.add(serviceFactory)
		}
		Pair(recognizer, serviceFactory)

		// Factory kind, so the lambda runs again for each request instead of sharing one instance.
		val factoryServiceFactory = CyprusIdBackRecognizer(
			CroatiaIdBackRecognizerResult1<FactoryService>(
				CyprusOldIdBackRecognizerResult.read(),
				FactoryService::class,
				null,
				{ _, _ -> FactoryServiceImpl() },
				CroatiaIdFrontRecognizerResult.Factory,
				emptyList()
			)
		)
		recognizer.write(factoryServiceFactory)
		Pair(recognizer, factoryServiceFactory)

		// The creation lambda reads the two constructor values from the parameters by position:
		// index 0 as a List and index 1 as PresenterOptions.
		val argumentsFactory = CyprusIdBackRecognizer(
			CroatiaIdBackRecognizerResult1<AEWebViewPresenter.Arguments>(
				CyprusOldIdBackRecognizerResult.read(),
				AEWebViewPresenter.Arguments::class,
				null,
				{ _, params ->
					AEWebViewPresenter.Arguments(
						params.IconCompatParcelizer(0, List::class),
						params.IconCompatParcelizer(1, PresenterOptions::class)
					)
				},
				CroatiaIdFrontRecognizerResult.Factory,
				emptyList()
			)
		)
		recognizer.write(argumentsFactory)
		Pair(recognizer, argumentsFactory)

		// decode writes its result into slot 0 of this array; the string is interned and turned
		// into the qualifier that keeps this Source binding apart from the secondary one below.
		val firstNameOut = arrayOfNulls<Any>(1)
		decode(TextUtils.getTrimmedLength("") + 31469, charArrayOf(), firstNameOut)
		val firstQualifier: setExtractExpiresOn = extractExpiresOnNativeGet((firstNameOut[0] as String).intern())
		val primarySourceFactory = CyprusIdFrontRecognizer1(
			CroatiaIdBackRecognizerResult1<SourceContract.Source>(
				CyprusOldIdBackRecognizerResult.read(),
				SourceContract.Source::class,
				firstQualifier,
				{ _, _ -> PrimaryImplementation },
				CroatiaIdFrontRecognizerResult.Singleton,
				emptyList()
			)
		)
		recognizer.write(primarySourceFactory)
		if (recognizer.IconCompatParcelizer) {
			recognizer.RemoteActionCompatParcelizer.add(primarySourceFactory)
		}
		Pair(recognizer, primarySourceFactory)

		val scrollFriction = ViewConfiguration.getScrollFriction()
		val secondNameOut = arrayOfNulls<Any>(1)
		// The seed is the base plus the sign of the scroll friction, which is -1, 0 or 1.
		decode(
			(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31468,
			charArrayOf(),
			secondNameOut
		)
		val secondQualifier: setExtractExpiresOn = extractExpiresOnNativeGet((secondNameOut[0] as String).intern())
		// Target returns the same PrimaryImplementation value as the Source binding, but under its
		// own qualifier.
		val primaryTargetFactory = CyprusIdFrontRecognizer1(
			CroatiaIdBackRecognizerResult1<TargetContract.Target>(
				CyprusOldIdBackRecognizerResult.read(),
				TargetContract.Target::class,
				secondQualifier,
				{ _, _ -> PrimaryImplementation },
				CroatiaIdFrontRecognizerResult.Singleton,
				emptyList()
			)
		)
		recognizer.write(primaryTargetFactory)
		if (recognizer.IconCompatParcelizer) {
			recognizer.RemoteActionCompatParcelizer.add(primaryTargetFactory)
		}
		Pair(recognizer, primaryTargetFactory)

		val thirdNameOut = arrayOfNulls<Any>(1)
		// The seed adds the thread id shifted right by 22 bits to the base.
		decode((Process.myTid() shr 22) + 42709, charArrayOf(), thirdNameOut)
		val thirdQualifier: setExtractExpiresOn = extractExpiresOnNativeGet((thirdNameOut[0] as String).intern())
		val secondarySourceFactory = CyprusIdFrontRecognizer1(
			CroatiaIdBackRecognizerResult1<SourceContract.Source>(
				CyprusOldIdBackRecognizerResult.read(),
				SourceContract.Source::class,
				thirdQualifier,
				{ _, _ -> SecondaryImplementation },
				CroatiaIdFrontRecognizerResult.Singleton,
				emptyList()
			)
		)
		recognizer.write(secondarySourceFactory)
		if (recognizer.IconCompatParcelizer) {
			recognizer.RemoteActionCompatParcelizer.add(secondarySourceFactory)
		}
		Pair(recognizer, secondarySourceFactory)

		val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
		val fourthNameOut = arrayOfNulls<Any>(1)
		// The seed is the base plus the sign (-1, 0 or 1) of the packed child position.
		decode(
			(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 42710,
			charArrayOf(),
			fourthNameOut
		)
		val fourthQualifier: setExtractExpiresOn = extractExpiresOnNativeGet((fourthNameOut[0] as String).intern())
		val secondaryTargetFactory = CyprusIdFrontRecognizer1(
			CroatiaIdBackRecognizerResult1<TargetContract.Target>(
				CyprusOldIdBackRecognizerResult.read(),
				TargetContract.Target::class,
				fourthQualifier,
				{ _, _ -> SecondaryImplementation },
				CroatiaIdFrontRecognizerResult.Singleton,
				emptyList()
			)
		)
		recognizer.write(secondaryTargetFactory)
		if (recognizer.IconCompatParcelizer) {
			recognizer.RemoteActionCompatParcelizer.add(secondaryTargetFactory)
		}
		Pair(recognizer, secondaryTargetFactory)
	}

	/**
	 * Decodes an encoded string; the result is stored at index 0 of [out].
	 */
	private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
		// state carries the seed and the current index between the reflective calls; nothing in
		// this method moves state.index inside the loops, so each loop relies on the advance
		// method to step it.
		val state = CipherState()
		state.seed = seed
		val length = chars.size
		val values = LongArray(length)
		state.index = 0
		val decoded = CharArray(length)
		try {
			// First pass: each character code goes through the transform method together with
			// state, and the Long result is masked with cipherKey XOR the constant.
			while (state.index < chars.size) {
				val position = state.index
				val c = chars[state.index]
				// Looked up once and cached under a fixed key, so later characters and later calls
				// skip the class loading and reflection.
				var transform = StringCipherRuntime.methodCache[7830469]
				if (transform == null) {
					val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
					val classTag = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
							+ 50392).toChar()
					val classOffset = 1148 - (Process.myTid() shr 22)
					val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val runtimeClass = StringCipherRuntime.loadClass(
						classTag,
						classOffset,
						(if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 28
					) as Class<*>
					val zero: Byte = 0
					transform = runtimeClass.getMethod(
						methodName(zero.toShort(), zero.toShort(), zero.toShort()),
						Int::class.javaPrimitiveType,
						Any::class.java,
						Any::class.java
					)
					StringCipherRuntime.methodCache[7830469] = transform
				}
				// A null receiver means a static call; state is passed as both object arguments.
				val value = (transform as Method).invoke(null, c.code, state, state) as Long
				values[position] = value xor (cipherKey xor 0xa8fa4cf411dcd69aUL.toLong())
				var advance = StringCipherRuntime.methodCache[955152191]
				if (advance == null) {
					advance = (StringCipherRuntime.loadClass(
						(8661 - View.MeasureSpec.getSize(0)).toChar(),
						7879 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
						17 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					StringCipherRuntime.methodCache[955152191] = advance
				}
				(advance as Method).invoke(null, state, state)
			}
			// Second pass resets the index and keeps only the low 16 bits of each masked value as
			// a char.
			state.index = 0
			while (state.index < chars.size) {
				decoded[state.index] = values[state.index].toInt().toChar()
				var advance = StringCipherRuntime.methodCache[955152191]
				if (advance == null) {
					val classTag = (8661 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
					val classOffset = 7879 - ExpandableListView.getPackedPositionGroup(0L)
					val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
					advance = (StringCipherRuntime.loadClass(
						classTag,
						classOffset,
						17 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					StringCipherRuntime.methodCache[955152191] = advance
				}
				(advance as Method).invoke(null, state, state)
			}
		} catch (e: Throwable) {
			// Method.invoke wraps exceptions from the called method in InvocationTargetException;
			// rethrowing the cause surfaces the underlying exception, falling back to e when there
			// is none.
			throw e.cause ?: e
		}
		// Reached only after both passes finish; when an exception propagates, out[0] is left
		// untouched.
		out[0] = String(decoded)
	}

	private fun initCipherKey() {
		cipherKey = -4440411893558180581L
	}

	/**
	 * Builds the name of the decoding method from [methodNameData].
	 */
	private fun methodName(s: Short, s1: Short, s2: Short): String {
		// value starts at 108 - 3*s, offset at 4 - 4*s2 and the array length is 1 - 2*s1; each
		// later byte is the previous value minus the next byte of data. With all three arguments
		// 0, as decode passes them, the array holds one byte and last is 0, so the method returns
		// right after writing the first byte without reading data.
		val data: ByteArray? = methodNameData
		var value = 108 - s * 3
		var offset = 4 - s2 * 4
		val doubled = s1 * 2
		val bytes = ByteArray(1 - doubled)
		val last = 0 - doubled
		var step: Int
		var next: Int
		if (data == null) {
			step = last
			value = offset
			next = 0
		} else {
			val first = 0
			bytes[first] = value.toByte()
			next = first + 1
			if (first == last) {
				// The String(byte[], hibyte) constructor gives each char a high byte of 0 and the
				// array byte as its low byte.
				return java.lang.String(bytes, 0).toString()
			}
			step = data[offset].toInt()
		}
		// Each round moves offset forward, subtracts step from value, stores the byte and stops
		// once the index last has been written.
		while (true) {
			offset++
			value += -step
			val position = next
			bytes[position] = value.toByte()
			next = position + 1
			if (position == last) {
				break
			}
			step = data!![offset].toInt()
		}
		return java.lang.String(bytes, 0).toString()
	}
}
