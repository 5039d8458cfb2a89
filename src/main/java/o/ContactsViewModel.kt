package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ContactItem
import app.ContactsLoader
import kotlinx.coroutines.launch

/**
 * State of the contact list: the phone contacts the loader finds, the progress dialog around a
 * load, and the request to add a new contact in the system's contacts app.
 */
class ContactsViewModel(val config: ContactsConfig, private val loader: ContactsLoader) : ViewModel() {

    val contacts: LiveData<List<ContactItem>> = MutableLiveData()
    val showDialog: LiveData<Unit> = MutableLiveData()
    val dismissDialog: LiveData<Unit> = MutableLiveData()
    val insertRequest: LiveData<Unit> = MutableLiveData()

    /** Loads the contacts (off the main thread); the dialog shows until they are there. */
    fun loadContacts() {
        (showDialog as MutableLiveData).value = Unit
        viewModelScope.launch {
            try {
                (contacts as MutableLiveData).value = ArrayList(loader.loadContacts())
            } finally {
                (dismissDialog as MutableLiveData).value = Unit
            }
        }
    }

    /** Asks the screen to open the contacts app on a new contact. */
    fun addContact() {
        (insertRequest as MutableLiveData).value = Unit
    }
}
