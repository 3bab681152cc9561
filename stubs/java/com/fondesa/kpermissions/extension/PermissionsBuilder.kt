// Stand-in for KPermissions (com.github.fondesa:kpermissions): the entry point, permissionsBuilder on an activity.
// Java calls it as PermissionsBuilderKt.permissionsBuilder(activity, permission, others...).
package com.fondesa.kpermissions.extension

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.request.runtime.RuntimePermissionRequest

fun FragmentActivity.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder {
    val activity = this
    val permissions = arrayOf(firstPermission, *otherPermissions)
    return object : PermissionRequestBuilder {
        override fun build(): PermissionRequest = RuntimePermissionRequest(activity, permissions)
    }
}
