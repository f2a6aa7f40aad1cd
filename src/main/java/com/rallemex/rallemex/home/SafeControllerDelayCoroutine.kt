/*
 * Suspends for 50 milliseconds between safeController's checks for a NavController.
 */
package com.rallemex.rallemex.home

import kotlinx.coroutines.delay

internal suspend fun safeControllerDelay() {
    delay(50)
}
