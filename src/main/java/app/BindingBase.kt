package app

/** Base of the binding objects that carry nothing of their own (ReportNone). */
open class BindingBase
