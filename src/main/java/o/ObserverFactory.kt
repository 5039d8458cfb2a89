/*
 * Turns any object into a LifecycleEventListener. create returns objects that already implement
 * the listener interfaces directly or wrapped in an adapter. For other objects it asks
 * getObserverType how their class is handled. For type 2, create instantiates the cached generated
 * adapter constructors for the target, wrapping one in a single observer or several in a
 * composite. For other classes it falls back to a reflective observer. Results are memoized per
 * class in two maps, and constructor lists are stored only for classes classified as 2.
 */
package o

import androidx.lifecycle.CompositeGeneratedAdaptersObserver
import androidx.lifecycle.DefaultLifecycleObserverAdapter
import androidx.lifecycle.ReflectiveGenericLifecycleObserver
import androidx.lifecycle.SingleGeneratedAdapterObserver
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap

object ObserverFactory {

    /**
     * create and the supertype merge in getObserverType dereference this map with !!, relying on
     * every type-2 class having an entry here.
     */
    private val constructorCache: MutableMap<Class<*>, List<Constructor<out LifecycleAdapter>>> = HashMap()

    private val typeCache: MutableMap<Class<*>, Int> = HashMap()

    /** Finds the constructor of the generated "<name>_LifecycleAdapter" class, or null if there is none. */
    private fun findGeneratedConstructor(klass: Class<*>): Constructor<out LifecycleAdapter>? {
        val name: String
        return try {
            val aPackage = klass.getPackage()
            var canonicalName: String = klass.getCanonicalName()
            if (aPackage != null) {
                name = aPackage.getName()
            } else {
                name = ""
            }
            if (name.length != 0) {
                canonicalName = canonicalName.substring(name.length + 1)
            }
            // For example, package "a.b" and canonical name "a.b.Outer.Inner" yield "Outer.Inner",
            // then "a.b.Outer_Inner_LifecycleAdapter".
            var replace: String = canonicalName.replace(".", "_") + "_LifecycleAdapter"
            if (name.length != 0) {
                replace = name + "." + replace
            }
            val cast: Class<out LifecycleAdapter> = Class.forName(replace) as Class<out LifecycleAdapter>
            // The adapter's constructor must take exactly the observed class. An adapter class
            // without that constructor raises a RuntimeException instead of returning null.
            val declaredConstructor: Constructor<out LifecycleAdapter> = cast.getDeclaredConstructor(klass) as Constructor<out LifecycleAdapter>
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true)
            }
            declaredConstructor
        } catch (e: ClassNotFoundException) {
            // A missing adapter class only means this class has no generated adapter.
            null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    /** Returns 1 for observers handled by reflection and 2 for observers with generated adapters. */
    private fun getObserverType(klass: Class<*>): Int {
        val num = typeCache[klass]
        if (num != null) {
            return num
        }
        // Classes without a canonical name, such as anonymous or local classes, skip every check
        // and end up as type 1.
        if (klass.getCanonicalName() != null) {
            val findGeneratedConstructor = findGeneratedConstructor(klass)
            // A generated adapter for the class itself takes precedence over annotated methods and
            // over supertypes.
            if (findGeneratedConstructor != null) {
                constructorCache.put(klass, listOf(findGeneratedConstructor))
                typeCache.put(klass, 2)
                return 2
            }
            val infoCache = CallbackInfoCache.instance
            val hasCallbacks = infoCache.hasCallbacks[klass]
            // A null value means the class has not been scanned yet. One method with
            // LifecycleCallback is enough to build callback info and choose type 1; if none is
            // found, false is stored so the scan is not repeated.
            if (hasCallbacks == null) {
                val methods = CallbackInfoCache.declaredMethodsOf(klass)
                for (method in methods) {
                    if (method.getAnnotation(LifecycleCallback::class.java) != null) {
                        infoCache.createInfo(klass, methods)
                        typeCache.put(klass, 1)
                        return 1
                    }
                }
                infoCache.hasCallbacks.put(klass, false)
            } else if (hasCallbacks) {
                typeCache.put(klass, 1)
                return 1
            }
            // Otherwise the type comes from supertypes. If any listener superclass or interface is
            // type 1, the class is type 1. If not, their constructors are merged, superclass first
            // and then the interfaces in order. For example, one superclass adapter plus one
            // interface adapter gives two constructors and a composite observer.
            val superclass: Class<*>? = klass.getSuperclass()
            var arrayList: MutableList<Constructor<out LifecycleAdapter>>? = null
            if (superclass != null && LifecycleListener::class.java.isAssignableFrom(superclass)) {
                if (getObserverType(superclass) == 1) {
                    typeCache.put(klass, 1)
                    return 1
                }
                arrayList = ArrayList<Constructor<out LifecycleAdapter>>(constructorCache[superclass]!!)
            }
            for (cls in klass.getInterfaces()) {
                if (cls != null && LifecycleListener::class.java.isAssignableFrom(cls)) {
                    if (getObserverType(cls) == 1) {
                        typeCache.put(klass, 1)
                        return 1
                    }
                    if (arrayList == null) {
                        arrayList = ArrayList()
                    }
                    arrayList.addAll(constructorCache[cls]!!)
                }
            }
            // A null list means no listener supertype contributed, so control falls through to
            // type 1.
            if (arrayList != null) {
                constructorCache.put(klass, arrayList)
                typeCache.put(klass, 2)
                return 2
            }
        }
        typeCache.put(klass, 1)
        return 1
    }

    @JvmStatic
    fun create(target: Any): LifecycleEventListener {
        val isEventListener: Boolean = target is LifecycleEventListener
        val isFullListener: Boolean = target is FullLifecycleListener
        // A target that implements both interfaces is passed to the adapter in both roles. A full
        // listener alone gets null for the event role. An event listener alone is returned
        // unchanged.
        if (isEventListener && isFullListener) {
            return DefaultLifecycleObserverAdapter(target as FullLifecycleListener, target as LifecycleEventListener) as LifecycleEventListener
        }
        if (isFullListener) {
            return DefaultLifecycleObserverAdapter(target as FullLifecycleListener, null) as LifecycleEventListener
        }
        if (isEventListener) {
            return target as LifecycleEventListener
        }
        val cls: Class<*> = target.javaClass
        if (getObserverType(cls) == 2) {
            val list: List<Constructor<out LifecycleAdapter>> = constructorCache[cls]!!
            // One constructor gives a single adapter. Otherwise one adapter is built per
            // constructor, in list order.
            if (list.size == 1) {
                return SingleGeneratedAdapterObserver(newAdapter(list[0], target)) as LifecycleEventListener
            }
            val adapters = arrayOfNulls<LifecycleAdapter>(list.size)
            val size = adapters.size
            for (j in 0 until size) {
                val idx = j
                adapters[idx] = newAdapter(list[j], target)
            }
            return CompositeGeneratedAdaptersObserver(adapters) as LifecycleEventListener
        }
        return ReflectiveGenericLifecycleObserver(target) as LifecycleEventListener
    }

    /**
     * Reflective failures are rethrown as unchecked RuntimeException, so create throws when an
     * adapter cannot be constructed.
     */
    private fun newAdapter(constructor: Constructor<out LifecycleAdapter>, target: Any): LifecycleAdapter {
        return try {
            constructor.newInstance(target)
        } catch (illegalAccessException: IllegalAccessException) {
            throw RuntimeException(illegalAccessException)
        } catch (instantiationException: InstantiationException) {
            throw RuntimeException(instantiationException)
        } catch (invocationTargetException: InvocationTargetException) {
            throw RuntimeException(invocationTargetException)
        }
    }
}
