package common

/** An activity that hosts a screen's elements; the elements' actions use it as their Context. */
interface HostActivity
