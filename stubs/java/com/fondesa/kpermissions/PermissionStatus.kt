// Stand-in for KPermissions (com.github.fondesa:kpermissions): the status of one runtime permission after a
// request, and the List<PermissionStatus> helpers the callers use. Only what the app calls; not served by a registry.
package com.fondesa.kpermissions

/** The status of [permission]: granted, denied (permanently or with a rationale to show) or not yet asked. */
sealed class PermissionStatus {
    abstract val permission: String

    data class Granted(override val permission: String) : PermissionStatus()

    sealed class Denied : PermissionStatus() {
        /** Denied, and the system will not ask again ("don't ask again", or policy). */
        data class Permanently(override val permission: String) : Denied()

        /** Denied, and the app should explain why before asking again. */
        data class ShouldShowRationale(override val permission: String) : Denied()
    }

    /** Not granted, and a request has to be sent to know more. */
    data class RequestRequired(override val permission: String) : PermissionStatus()
}

fun List<PermissionStatus>.allGranted(): Boolean = all { it is PermissionStatus.Granted }

fun List<PermissionStatus>.anyDenied(): Boolean = any { it is PermissionStatus.Denied }

fun List<PermissionStatus>.anyShouldShowRationale(): Boolean = any { it is PermissionStatus.Denied.ShouldShowRationale }
