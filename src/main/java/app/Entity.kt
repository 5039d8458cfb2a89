package app

/** An entity a Resolver builds from parser input (TypeBindingRegistry). */
interface Entity
