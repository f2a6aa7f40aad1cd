/*
 * Pairs a loading flag with the loader it targets, MAIN or LIST.
 */
package com.rallemex.corev2.managers

data class LoadingState(val isLoading: Boolean, val type: Type = Type.MAIN) {
    enum class Type {
        MAIN, LIST
    }
}
