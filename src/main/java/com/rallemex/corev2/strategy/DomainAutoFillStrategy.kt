/*
 * Suggests an email domain completion: it takes the text before replacementStartIndex, finds its
 * first '@', matches the typed domain prefix against the suggestion list, and returns a completion
 * with a marked range, a Mismatch, or NoNeedHandle.
 */
package com.rallemex.corev2.strategy

class DomainAutoFillStrategy(private val suggestion: List<String>) {
    /**
     * Set once a completion is offered, so that a later call with no '@' reports Mismatch once
     * instead of NoNeedHandle.
     */
    private var isSuggested: Boolean = false

    /**
     * Takes input text change and returns suggestion result.
     */
    fun execute(text: String, replacementStartIndex: Int): Result {
        val aheadText = text.substring(0, replacementStartIndex)
        val index = aheadText.indexOf('@')
        if (index <= -1 || index >= (text.lastIndex)) {
            if (isSuggested && index == -1) {
                isSuggested = false
                return Result.Mismatch(aheadText)
            }
            return Result.NoNeedHandle
        }

        val domain = aheadText.substring(index + 1, aheadText.length)
        val foundDomainName = suggestion.firstOrNull { it.startsWith(domain) }.let { domainName ->
            return@let if (domainName == null || domain.isEmpty()) {
                Result.Mismatch(aheadText)
            } else {
                isSuggested = true
                val suggestedDomain = domainName.removePrefix(domain)
                val fullText = aheadText + suggestedDomain
                Result.OnSuggest(fullText, aheadText.length, fullText.length)
            }
        }

        return foundDomainName
    }

    sealed class Result {
        data class OnSuggest(
            val completionText: String,
            val markedStart: Int = 0,
            val markedEnd: Int = 0
        ) : Result() {
            fun getMarkedText() = completionText.substring(markedStart, markedEnd)
        }

        data class Mismatch(val fullText: String) : Result()
        object NoNeedHandle : Result()

        fun isSuggest() = this is OnSuggest
        fun isMismatch() = this is Mismatch
        fun isNoNeedHandle() = this is NoNeedHandle
        fun getOnSuggestOrThrowable() = this as OnSuggest
        fun getMismatchOrThrowable() = this as Mismatch
    }

}
