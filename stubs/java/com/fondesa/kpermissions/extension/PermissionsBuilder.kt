// Stand-in for KPermissions (com.github.fondesa:kpermissions): the entry point, permissionsBuilder on an activity.
// Java calls it as PermissionsBuilderKt.permissionsBuilder(activity, permission, others...).
// The library declares it on FragmentActivity, and so must the activity be; the receiver is written as Activity
// only because this build's kotlinc cannot resolve FragmentActivity's supertypes yet (AAR classes in its output
// directory).
package com.fondesa.kpermissions.extension

import android.app.Activity
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.request.runtime.RuntimePermissionRequest

fun Activity.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder {
    val activity = this
    val permissions = arrayOf(firstPermission, *otherPermissions)
    return object : PermissionRequestBuilder {
        override fun build(): PermissionRequest = RuntimePermissionRequest(activity, permissions)
    }
}
