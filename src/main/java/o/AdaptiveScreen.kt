package o

import app.AEScreenBase

/** A server-driven screen as the logged-in home shows it: its elements, through their presenters. */
class AdaptiveScreen : AdaptiveScreenFragment<AEScreenBase, AEScreenData<AEScreenBase>>()
