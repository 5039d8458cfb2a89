/*
 * Adapts a DataSetObserver so that adapter change notifications reach a
 * PagerAdapterBase.DataSetListener.
 */
package o

import android.database.DataSetObserver

class DataSetObserverWrapper internal constructor(private val listener: PagerAdapterBase.DataSetListener) : DataSetObserver() {

    override fun onChanged() {
        super.onChanged()
        listener.onDataChanged()
    }
}
