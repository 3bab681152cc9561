package `in`.gov.almerel.cova.Frames

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import `in`.gov.almerel.cova.Frames.DashboardFrameN.MapsInitCoroutine
import `in`.gov.almerel.cova.Frames.DashboardFrameN.NavigationUpdateCoroutine
import `in`.gov.almerel.cova.Frames.DashboardFrameN.RefreshTokenCoroutine

/**
 * Runs the refresh steps one after another when [shouldUpdate] is set: the first two
 * on the main thread, the last one on the IO dispatcher.
 */
internal suspend fun DashboardFrameN.refreshJobs(scope: CoroutineScope, shouldUpdate: Boolean) {
    if (!shouldUpdate) return

    // Each step is awaited before the next one starts, so the steps never overlap and the token
    // refresh always runs last.
    scope.async(Dispatchers.Main) { NavigationUpdateCoroutine(this@refreshJobs).invokeSuspend() }.await()
    scope.async(Dispatchers.Main) { MapsInitCoroutine(this@refreshJobs).invokeSuspend() }.await()
    scope.async(Dispatchers.IO) { RefreshTokenCoroutine(this@refreshJobs).invokeSuspend() }.await()
}
