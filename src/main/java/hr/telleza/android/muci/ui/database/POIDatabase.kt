package hr.telleza.android.muci.ui.database

import o.SerializedString
import support.BuilderDao
import support.DeviceDao
import support.OrganizationDao

/**
 * POI database.
 */
abstract class POIDatabase : SerializedString() {

    /**
     * Abstract, so a concrete subclass has to supply every DAO.
     */
    abstract fun organization(): OrganizationDao

    abstract fun builder(): BuilderDao

    abstract fun device(): DeviceDao
}
