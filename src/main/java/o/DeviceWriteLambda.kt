/*
 * Forwards a boolean callback to a static method named read, which is found by reflection. It
 * passes along the captured owner, the presenter map, the presenter, the primary and secondary
 * actions of a branch action, and a handler. The Method is kept in a shared cache under a fixed
 * key, so the lookup runs only when the cache has no entry for that key. A failure during the call
 * is rethrown as its cause if it has one.
 */
package o

import android.text.TextUtils
import app.Action
import common.ValueElement as ValuePresenter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import java.lang.reflect.Method

class DeviceWriteLambda(private val `$context`: Any?,
                        private val `$platform`: Map<ValuePresenter, Boolean>,
                        private val `$modelName`: AEInteractiveValueAbstractPresenter<*>,
                        private val `$imageProperty`: Action,
                        private val `$buttonName`: ActionHandler) : Function1<Boolean, Unit> {
    fun dispatch(p0: Boolean) {
        val owner = `$context`
        val presenters = `$platform`
        val presenter = `$modelName` as ValuePresenter
        // The same captured action is cast to BranchAction twice. A value of any other type throws
        // ClassCastException before any reflection happens.
        val primaryAction = (`$imageProperty` as BranchAction).primaryAction
        val secondaryAction = (`$imageProperty` as BranchAction).secondaryAction
        val handler = `$buttonName`
        try {
            // The argument order must match the parameter types given to getMethod: owner, flag,
            // map, presenter, primary action, secondary action, handler.
            val args = arrayOfNulls<Any>(7)
            args[6] = handler
            args[5] = secondaryAction
            args[4] = primaryAction
            args[3] = presenter
            args[2] = presenters
            args[1] = p0
            args[0] = owner
            // Resolve the target method reflectively and cache it
            var method = ClassResolver.methodCache.get(771572912)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ClassResolver.resolve((29316 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                        TextUtils.indexOf("", '0') + 6883, (ViewConfiguration.getPressedStateDuration() shr 16) + 11) as Class<*>)
                        .getMethod("read",
                                ClassResolver.resolve((29315 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                        6882 - View.combineMeasuredStates(0, 0),
                                        10 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>,
                                Boolean::class.javaPrimitiveType, Map::class.java, ValuePresenter::class.java,
                                Action::class.java, Action::class.java, ActionHandler::class.java)
                ClassResolver.methodCache.put(771572912, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause lets the caller see the original exception, while lookup errors
            // without a cause are rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    override operator fun invoke(p0: Boolean) {
        dispatch(p0)
    }
}
