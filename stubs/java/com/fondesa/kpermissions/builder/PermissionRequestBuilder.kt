// Stand-in for KPermissions (com.github.fondesa:kpermissions): the builder that permissionsBuilder returns.
package com.fondesa.kpermissions.builder

import com.fondesa.kpermissions.request.PermissionRequest

interface PermissionRequestBuilder {
    fun build(): PermissionRequest
}
