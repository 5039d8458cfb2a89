/*
 * Wraps a Permission as an action. The base is given the Android permission name mapped from the
 * permission's type string. Read visits report the read name, and write visits report the write
 * name, falling back to the read name.
 */
package o

import android.Manifest

class PermissionAction(
    val permission: Permission
) : BaseAction(
    permissionName(permission),
    null
) {
    override fun visitRead(visitor: ActionVisitor) {
        val permissionName = permission.read
        visitor.visit(permissionName)
    }

    override fun visitWrite(visitor: ActionVisitor) {
        // A null write name falls back to the read name.
        val permissionName = permission.write ?: permission.read
        visitor.visit(permissionName)
    }

    companion object {

        /**
         * Only these four type strings map to a Manifest permission; any other type yields null.
         */
        fun permissionName(permission: Permission): String? =
            when (permission.type) {
                "permissionTypeWriteExternalStorage" -> {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                "permissionType/camera" -> Manifest.permission.CAMERA
                "permissionType/readContacts" -> {
                    Manifest.permission.READ_CONTACTS
                }
                "permissionType/location" -> {
                    Manifest.permission.ACCESS_FINE_LOCATION
                }
                else -> null
            }
    }
}
