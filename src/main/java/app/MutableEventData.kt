package app

import androidx.lifecycle.MutableLiveData

/**
 * The LiveData that an EventStream sets its events on.
 */
class MutableEventData<T> : MutableLiveData<T>()
