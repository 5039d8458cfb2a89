package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The values a screen's elements read and write, by key. Until a key is set its value is null.
 */
class DataContext {

    private val values = HashMap<String, MutableLiveData<String?>>()

    /** Whether the elements of this context are shown while their own condition is unknown. */
    @JvmField
    var visible: Boolean = true

    fun valueOf(key: String): LiveData<String?> = values.getOrPut(key) { MutableLiveData() }

    fun setValue(key: String, value: String?) {
        (valueOf(key) as MutableLiveData<String?>).value = value
    }
}

data class VisibilityState(val visible: Boolean)

/**
 * Follows one condition of the data context: visible (or enabled) while the condition's value is
 * "true". A null condition always holds.
 */
class VisibilityData(dataContext: DataContext, condition: String?) : MediatorLiveData<VisibilityState>() {

    val contextVisible: Boolean = dataContext.visible

    init {
        if (condition == null) {
            value = VisibilityState(true)
        } else {
            addSource(dataContext.valueOf(condition)) {
                if (it != null) value = VisibilityState(it == "true")
            }
        }
    }
}
