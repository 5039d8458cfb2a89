/*
 * Declares a factory contract extending BaseFactory. Each operation takes a name and a list of
 * FactoryArgument values and yields an Action, a ValueElement, a NodeElement or a RangeElement, or
 * returns nothing.
 */
package core

import app.Action

interface ElementFactory : BaseFactory {

    fun createAction(name: String, arguments: List<FactoryArgument>): Action

    fun createValue(name: String, arguments: List<FactoryArgument>): ValueElement

    fun buildValue(name: String, arguments: List<FactoryArgument>): ValueElement

    fun buildAction(name: String, arguments: List<FactoryArgument>): Action

    fun makeValue(name: String, arguments: List<FactoryArgument>): ValueElement

    fun createNode(name: String, arguments: List<FactoryArgument>): NodeElement

    fun buildNode(name: String, arguments: List<FactoryArgument>): NodeElement

    fun makeAction(name: String, arguments: List<FactoryArgument>): Action

    fun makeNode(name: String, arguments: List<FactoryArgument>): NodeElement

    /**
     * execute, dispatch and submit return Unit, so callers get no result from them.
     */
    fun execute(name: String, arguments: List<FactoryArgument>)

    fun dispatch(name: String, arguments: List<FactoryArgument>)

    fun submit(name: String, arguments: List<FactoryArgument>)

    fun parseNode(name: String, arguments: List<FactoryArgument>): NodeElement

    fun parseAction(name: String, arguments: List<FactoryArgument>): Action

    fun createRange(name: String, start: Int, end: Int, arguments: List<FactoryArgument>): RangeElement

    /**
     * The empty companion object gives ElementFactory.Companion as a target for extension
     * functions.
     */
    companion object
}
