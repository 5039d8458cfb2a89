package app

/** Hosts list components and takes their events (the listener of ModelItem and ComponentViewHolder). */
interface ComponentHost
