package com.rallemex.rallemex.home

import androidx.navigation.NavController
import androidx.navigation.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Polls until the fragment container has a NavController, then hands it to the block.
internal suspend fun HomeActivity.safeController(block: (NavController) -> Unit) {
    // runCatching turns the findNavController throw into a retry, and each retry waits 50 ms.
    while (runCatching { binding.fragmentContainer.findNavController() }.isFailure) {
        withContext(Dispatchers.Main) {
            safeControllerDelay()
        }
    }
    block(binding.fragmentContainer.findNavController())
}
