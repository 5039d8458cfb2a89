package app

/**
 * A text source whose text is already styled, not HTML: app.ViewBindings.bindText shows it as it
 * is instead of parsing it.
 */
interface SpannedTextSource : TextSource
