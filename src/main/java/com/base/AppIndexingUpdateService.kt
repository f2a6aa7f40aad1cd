/*
 * Turns every catalog entry into a note document and hands them in one batch to a document
 * indexer, as background work. enqueue schedules the job with an empty Intent under job id 42.
 * onHandleWork then reads the shared catalog singleton and converts each entry into a document. It
 * calls the indexer only when at least one document exists, and reports the result through the
 * companion's log helpers.
 */
package com.base

import android.content.Context
import android.content.Intent
import unnamed.AppHolder
import unnamed.DocumentCatalog
import unnamed.DocumentIndexer
import androidx.core.app.JobIntentService
import unnamed.NoteDigitalDocument
import unnamed.NoteDigitalDocumentBuilder

class AppIndexingUpdateService : JobIntentService() {

    fun getDocuments(): List<DocumentCatalog.Entry> {
        return DocumentCatalog.Holder.getInstance().entries
    }

    override fun onHandleWork(intent: Intent) {

        val digitalDocuments = ArrayList<NoteDigitalDocument>()

        // Only id, name and description are carried over from each entry; any other catalog data
        // never reaches the indexer.
        for (entry in getDocuments()) {
            val document = NoteDigitalDocumentBuilder.create()
                .setId(entry.id)
                .setName(entry.name)
                .setDescription(entry.description)
                .build()
            digitalDocuments.add(document)
        }

        // An empty catalog skips the indexer entirely, so no success or failure is logged in that
        // case.
        if (digitalDocuments.size > 0) {

            val documentIndexer =
                DocumentIndexer.getInstance(AppHolder.getApplication().getContext())
            documentIndexer.index(*digitalDocuments.toTypedArray())
                .onSuccess(::logSuccess)
                .onFailure(::logError)
        }
    }

    companion object enqueuer {

        /**
         * Every call uses the same service class and job id.
         */
        fun enqueue(context: Context) {
            JobIntentService.enqueueWork(
                context,
                AppIndexingUpdateService::class.java,
                42,
                Intent()
            )
        }

        private fun logSuccess(aVoid: Void?) {
            print("AppIndexingUpdateService --> SUCCESS")
        }

        private fun logError(e: Exception) {
            e.printStackTrace()
        }
    }
}
