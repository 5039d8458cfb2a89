/*
 * Static helpers for walking a presenter tree and a parser-result tree. Group presenters expand
 * into their children, decorator presenters unwrap to the presenter they decorate, and any other
 * element is a leaf. The searches run depth-first. findInstance and findInstanceWhere return the
 * first hit in child order, findInResult keeps the last hit among list children, and collectPath
 * records the chain to a target as the recursion unwinds. The first two helpers reach a
 * BusActivity or its event bus by a safe cast on the hosting activity.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

object PresenterUtils {

    @JvmStatic
    fun activityFact2(activity: ActivityHolder): EventBus? {
        return (activity.activity as? BusActivity)?.eventBus
    }

    @JvmStatic
    fun busActivityFact(presenter: AEAbstractPresenter<out ParserResult>): BusActivity? {
        val activity = presenter.fragment.activity

        return activity as? BusActivity
    }

    @JvmStatic
    fun activityFact(actualType: Element): List<Element> {
        return if (actualType is AEGroupAbstractPresenter<*>) {
            List(actualType.children.size) { it }.map {
                activityFact(actualType.children[it])
            }.flatten()
        } else if (actualType is AEDecoratorPresenter<*>) {
            activityFact(actualType.decorated)
        } else {
            listOf(actualType)
        }
    }

    @JvmStatic
    fun <T> findInstance(node: Element, clazz: Class<T>): T? {
        // This check runs before unwrapping, so a decorator or group that is itself of the
        // requested class is returned rather than its contents.
        if (clazz.isAssignableFrom(node.javaClass)) {
            return node as T
        }
        if (node is AEDecoratorPresenter<*>) {
            return findInstance(node.decorated, clazz)
        }
        if (node is AEGroupAbstractPresenter<*>) {
            for (child in node.children) {
                findInstance(child, clazz)?.let { return it }
            }
        }
        return null
    }

    @JvmStatic
    fun <T> findInstanceWhere(node: Element, clazz: Class<T>, predicate: (T) -> Boolean): T? {
        if (clazz.isAssignableFrom(node.javaClass)) {
            val typed = node as T
            // A node of the requested class that fails the predicate ends the search on this
            // branch. Its decorated presenter or children are not examined.
            return if (predicate(typed)) typed else null
        }
        if (node is AEDecoratorPresenter<*>) {
            return findInstanceWhere(node.decorated, clazz, predicate)
        }
        if (node is AEGroupAbstractPresenter<*>) {
            for (child in node.children) {
                findInstanceWhere(child, clazz, predicate)?.let { return it }
            }
        }
        return null
    }

    // in list nodes the last match wins
    @JvmStatic
    fun <T> findInResult(result: ParserResult, clazz: Class<T>): T? {
        if (clazz.isAssignableFrom(result.javaClass)) {
            return result as T
        }
        var found: T? = null
        if (result is SectionListResult) {
            result.decodings.forEach {
                val match = findInResult(it.content, clazz)
                if (match != null) found = match
            }
        } else if (result is WrappedResult) {
            found = findInResult(result.nested, clazz)
        } else if (result is ResultGroup) {
            result.items.forEach {
                val match = findInResult(it, clazz)
                if (match != null) found = match
            }
        }
        return found
    }

    // collects the nodes from target up to node into out, target first
    @JvmStatic
    fun collectPath(node: Element, target: Element, out: MutableList<Element>): Boolean {
        val found = when {
            node == target -> true
            // any stops at the first child whose subtree contains target, so only one path is
            // recorded even if target occurs more than once.
            node is AEGroupAbstractPresenter<*> -> node.children.any { collectPath(it, target, out) }
            node is AEDecoratorPresenter<*> -> collectPath(node.decorated, target, out)
            else -> false
        }

        if (found) out.add(node)
        return found
    }
}
