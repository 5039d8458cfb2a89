package o

/**
 * Binding of the fragment host screen ([FragmentHostActivity]): the container its fragment goes in.
 */
typealias EventReceiver = app.ContainerBinding
