package app

/** The app's name for the watcher that groups a field's digits (a space after each group). */
typealias TextFieldWatcher = o.GroupingTextWatcher
