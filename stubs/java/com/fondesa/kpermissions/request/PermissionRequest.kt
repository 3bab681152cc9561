// Stand-in for KPermissions (com.github.fondesa:kpermissions): a request for a set of runtime permissions.
package com.fondesa.kpermissions.request

import com.fondesa.kpermissions.PermissionStatus

/**
 * The library's interface also has checkStatus() and removeAllListeners(), which this one lacks.
 */
interface PermissionRequest {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** Asks for the permissions; the listeners get one status per permission, in the order they were given. */
    fun send()

    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }
}
