/*
 * Builds SQL upserting the given identity hash into master-table row 42.
 */
package app

object MasterTableQueries {

    @JvmStatic
    fun createInsertQuery(hash: String): String {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$hash')"
    }
}
