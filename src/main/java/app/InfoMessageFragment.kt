package app

/** An information message with one button (title, text, button text): it is [ResultMessageFragment]. */
typealias InfoMessageFragment = ResultMessageFragment
