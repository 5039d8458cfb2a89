package o

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Returns the fragment tagged with the name of the top back stack entry, or null if the back stack is empty
 */
fun findTopFragment(manager: treeAsTokens): isStructEnd? {
    // Null when the back stack list is null or empty.
    var fragment: isStructEnd? = null
    // Back stack entries
    val entryCount = manager.write?.size ?: 0
    if (entryCount > 0) {
        // The last index is the top of the back stack; its name is used as the fragment tag.
        val tag = (manager.write[entryCount - 1] as treeAsTokens.MediaBrowserCompatCustomActionResultReceiver)
            .MediaBrowserCompatCustomActionResultReceiver()
        fragment = manager.findFragmentByTag(tag)
    }
    return fragment
}

/**
 * Replaces the content of containerId with fade animations. The tag defaults to the fragment class
 * name and also names the back stack entry. Throws IllegalStateException if the transaction
 * disallows the back stack and IllegalArgumentException for container id 0.
 */
fun onBackPressed.replaceFragment(containerId: Int, fragment: isStructEnd, addToBackStack: Boolean = false, tag: String? = null) {
    val manager = supportFragmentManager
    val tx: asQuotedUTF8 = asString(manager)
    // Fade in animations
    tx.RatingCompat = android.R.anim.fade_in
    tx.MediaSessionCompatToken = android.R.anim.fade_out
    tx.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_in
    tx.PlaybackStateCompatCustomAction = android.R.anim.fade_out
    if (addToBackStack) {
        // Add to stack
        val name = tag ?: fragment.javaClass.name
        // This check must run before the back stack flag is set.
        if (!tx.IconCompatParcelizer_3) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        tx.read = true
        tx.MediaSessionCompatResultReceiverWrapper = name
    }
    // Replace
    if (containerId == 0) {
        throw IllegalArgumentException("Must use non-zero containerViewId")
    }
    tx.write(containerId, fragment, tag ?: fragment.javaClass.name, 2)
    // Commits normally only when both manager flags are false; otherwise tx.read() is used
    // instead, the same choice CommitRunnable makes later.
    if (!manager.addOnConfigurationChangedListener && !manager.addContentView) {
        // Commit
        tx.IconCompatParcelizer()
        try {
            // An IllegalStateException here is logged and the commit is retried once, 100 ms later
            // on the main looper.
            manager.PlaybackStateCompat()
        } catch (e: IllegalStateException) {
            // Log as non-fatal
            extractDocumentNumberNativeSet.IconCompatParcelizer().write().RemoteActionCompatParcelizer.read
                .read<DirectApiErrorListener>(DirectApiErrorListener::class, null, null).logError(e)
            // Let's try again after 0.1s
            Handler(Looper.getMainLooper()).postDelayed(CommitRunnable(manager, tx), 100)
        }
    } else {
        // State is already saved otherwise we would crash when committing
        tx.read()
    }
}

/**
 * Executes the add in FragmentManager of given activity to have fade in and fade out animations.
 * When for example adding a fragment to fragment manager of given [onBackPressed] from a [isStructEnd]
 * the transaction might run into IllegalStateException so this function is an attempt to fix the
 * IllegalStateException issue.
 * The fragment is always added to the content container and to the back stack, tagged with its class name.
 *
 * @param fragment Fragment to add
 */
fun onBackPressed.addFragment(containerId: Int, fragment: isStructEnd, addToBackStack: Boolean = false, tag: String? = null) {
    val manager = supportFragmentManager
    val tx: asQuotedUTF8 = asString(manager)
    // Fade in animations
    tx.RatingCompat = android.R.anim.fade_in
    tx.MediaSessionCompatToken = android.R.anim.fade_out
    tx.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_in
    tx.PlaybackStateCompatCustomAction = android.R.anim.fade_out
    // Add to stack
    val name = fragment.javaClass.name
    if (!tx.IconCompatParcelizer_3) {
        throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
    }
    tx.read = true
    tx.MediaSessionCompatResultReceiverWrapper = name
    // Add
    tx.write(com.microblink.library.R.id.content, fragment, fragment.javaClass.name, 1)
    if (!manager.addOnConfigurationChangedListener && !manager.addContentView) {
        // Commit
        tx.IconCompatParcelizer()
        try {
            manager.PlaybackStateCompat()
        } catch (e: IllegalStateException) {
            // Log as non-fatal
            extractDocumentNumberNativeSet.IconCompatParcelizer().write().RemoteActionCompatParcelizer.read
                .read<DirectApiErrorListener>(DirectApiErrorListener::class, null, null).logError(e)
            // Let's try again after 0.1s
            Handler(Looper.getMainLooper()).postDelayed(CommitRunnable(manager, tx), 100)
        }
    } else {
        // State is already saved otherwise we would crash when committing
        tx.read()
    }
}

/**
 * Shows the fragment in the child FragmentManager of this fragment with fade in and fade out animations.
 * When for example adding a fragment to fragment manager of given [isStructEnd] from another [isStructEnd]
 * the transaction might run into IllegalStateException so this function is an attempt to fix the
 * IllegalStateException issue.
 * A fragment that is not added yet is added to the navigation container.
 *
 * @param fragment Fragment to show
 * @param tag Tag that will be added to the added fragment
 */
fun isStructEnd.showInChild(containerId: Int, fragment: isStructEnd, tag: String? = null) {
    val fragmentManager = childFragmentManager
    var fragmentTransaction: asQuotedUTF8 = asString(fragmentManager)
    // Fade in animations
    fragmentTransaction.RatingCompat = android.R.anim.fade_in
    fragmentTransaction.MediaSessionCompatToken = android.R.anim.fade_out
    fragmentTransaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_in
    fragmentTransaction.PlaybackStateCompatCustomAction = android.R.anim.fade_out
    if (fragment.isAdded) {
        // The returned transaction replaces the local one and is the one committed below.
        fragmentTransaction = fragmentTransaction.IconCompatParcelizer(fragment)
    } else {
        // Fragments not yet added always go into navigationContainer.
        fragmentTransaction.write(R.id.navigationContainer, fragment, tag ?: fragment.javaClass.name, 1)
    }
    if (!fragmentManager.addOnConfigurationChangedListener && !fragmentManager.addContentView) {
        // Commit
        fragmentTransaction.IconCompatParcelizer()
        try {
            fragmentManager.PlaybackStateCompat()
        } catch (e: IllegalStateException) {
            // Log as non-fatal
            extractDocumentNumberNativeSet.IconCompatParcelizer().write().RemoteActionCompatParcelizer.read
                .read<DirectApiErrorListener>(DirectApiErrorListener::class, null, null).logError(e)
            // Let's try again after 0.1s,
            Handler(Looper.getMainLooper()).postDelayed(CommitRunnable(fragmentManager, fragmentTransaction), 100)
        }
    } else {
        // State is already saved otherwise we would crash when committing
        fragmentTransaction.read()
    }
}

/**
 * Shows an existing fragment in the child FragmentManager of this fragment with fade in and fade out animations.
 * When for example adding a fragment to fragment manager of given [isStructEnd] from another [isStructEnd]
 * the transaction might run into IllegalStateException so this function is an attempt to fix the
 * IllegalStateException issue
 *
 * @param existingFragment Fragment that already exists in a container and that should be shown
 */
fun isStructEnd.showExisting(existingFragment: isStructEnd) {
    val fragmentManager = childFragmentManager
    val fragmentTransaction: asQuotedUTF8 = asString(fragmentManager)
    // Fade in animations
    fragmentTransaction.RatingCompat = android.R.anim.fade_in
    fragmentTransaction.MediaSessionCompatToken = android.R.anim.fade_out
    fragmentTransaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_in
    fragmentTransaction.PlaybackStateCompatCustomAction = android.R.anim.fade_out
    // A fragment that is not added leaves only the animations in the transaction, which is still
    // committed.
    if (existingFragment.isAdded) {
        fragmentTransaction.read(existingFragment)
    }
    if (!fragmentManager.addOnConfigurationChangedListener && !fragmentManager.addContentView) {
        // Commit
        fragmentTransaction.IconCompatParcelizer()
        try {
            fragmentManager.PlaybackStateCompat()
        } catch (e: IllegalStateException) {
            // Log as non-fatal
            extractDocumentNumberNativeSet.IconCompatParcelizer().write().RemoteActionCompatParcelizer.read
                .read<DirectApiErrorListener>(DirectApiErrorListener::class, null, null).logError(e)
            // Let's try again after 0.1s,
            Handler(Looper.getMainLooper()).postDelayed(CommitRunnable(fragmentManager, fragmentTransaction), 100)
        }
    } else {
        // State is already saved otherwise we would crash when committing
        fragmentTransaction.read()
    }
}

/**
 * Executes attach() transaction on this fragment's child manager
 *
 * @param existingFragment Fragment that already exists in a container and that should be attached
 */
fun isStructEnd.attachChild(existingFragment: isStructEnd?) {
    val fragmentManager = childFragmentManager
    val fragmentTransaction: asQuotedUTF8 = asString(fragmentManager)
    // Fade in animations
    fragmentTransaction.RatingCompat = android.R.anim.fade_in
    fragmentTransaction.MediaSessionCompatToken = android.R.anim.fade_out
    fragmentTransaction.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = android.R.anim.fade_in
    fragmentTransaction.PlaybackStateCompatCustomAction = android.R.anim.fade_out
    // A null fragment still commits a transaction holding only the animations.
    existingFragment?.let {
        fragmentTransaction.RemoteActionCompatParcelizer(it)
    }
    if (!fragmentManager.addOnConfigurationChangedListener && !fragmentManager.addContentView) {
        // Commit
        fragmentTransaction.IconCompatParcelizer()
        try {
            fragmentManager.PlaybackStateCompat()
        } catch (e: IllegalStateException) {
            // Log as non-fatal
            extractDocumentNumberNativeSet.IconCompatParcelizer().write().RemoteActionCompatParcelizer.read
                .read<DirectApiErrorListener>(DirectApiErrorListener::class, null, null).logError(e)
            // Let's try again after 0.1s,
            Handler(Looper.getMainLooper()).postDelayed(CommitRunnable(fragmentManager, fragmentTransaction), 100)
        }
    } else {
        // State is already saved otherwise we would crash when committing
        fragmentTransaction.read()
    }
}

/**
 * Helper function that searches for parent of specific type by
 * following 1) the fragment itself - 2) parent fragment - 3) target fragment - 4) parent activity
 * @return non-null parent T or null if none found
 */
fun <T> isStructEnd.findParent(param: String? = null, mClass: Class<T>): T? {
    // The first match wins. isInstance(null) is false, so a missing parent, target or activity is
    // skipped.
    var parent: T? = null
        when {
        mClass.isInstance(this) -> {
            parent = mClass.cast(this)
        }
        else -> {
            val parentFragment = parentFragment
            when {
            mClass.isInstance(parentFragment) -> {
                parent = mClass.cast(parentFragment)
            }
            else -> {
                val targetFragment = targetFragment
                when {
                mClass.isInstance(targetFragment) -> {
                    parent= mClass.cast(targetFragment)
                }
                else -> {
                    val parentActivity = activity
                    if (mClass.isInstance(parentActivity)) {
                        parent = mClass.cast(parentActivity)
                    }
                }
            }
        }
    }
}
}
    return parent
}

/**
 * An extension function for isStructEnd that will show keyboard delayed for the given [EditText]
 */
fun isStructEnd.showKeyboardDelayed(editText: EditText, threadSafe: Boolean) {
    // Handler() binds to the calling thread's Looper, so this must be called on a thread that has
    // one. The keyboard request runs 300 ms later.
    val handler = Handler()
    handler.postDelayed(KeyboardShowRunnable(threadSafe, editText, this), 300)
}
