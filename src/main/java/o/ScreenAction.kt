package o

/** An action a screen runs: the back end's actions (navigate, back, focus, picker update ...). */
typealias ScreenAction = app.Action
