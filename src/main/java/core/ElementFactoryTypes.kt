package core

// The kinds of things ElementFactory takes and makes; no caller reads a member of them yet.

/** A factory of named elements (see ElementFactory). */
interface BaseFactory

/** One argument of a factory call. */
interface FactoryArgument

/** An element made by an ElementFactory that holds child elements. */
interface NodeElement

/** An element made by an ElementFactory that covers a range between a start and an end. */
interface RangeElement

/** An element made by an ElementFactory that holds a value. */
interface ValueElement
