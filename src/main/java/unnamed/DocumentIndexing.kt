package unnamed

import android.content.Context

/**
 * The app content offered to on-device search: one entry per document, in catalog order.
 */
class DocumentCatalog {

    class Entry(val id: String, val name: String, val description: String?)

    val entries: MutableList<Entry> = mutableListOf()

    object Holder {
        private val instance = DocumentCatalog()

        @JvmStatic
        fun getInstance(): DocumentCatalog = instance
    }
}

/**
 * A note document of the search index.
 */
class NoteDigitalDocument(val id: String, val name: String, val description: String?)

/**
 * Builds a [NoteDigitalDocument]; id and name are required.
 */
class NoteDigitalDocumentBuilder private constructor() {
    private var id: String? = null
    private var name: String? = null
    private var description: String? = null

    fun setId(id: String) = apply { this.id = id }

    fun setName(name: String) = apply { this.name = name }

    fun setDescription(description: String?) = apply { this.description = description }

    fun build(): NoteDigitalDocument = NoteDigitalDocument(
        requireNotNull(id) { "A document needs an id" },
        requireNotNull(name) { "A document needs a name" },
        description
    )

    companion object {
        @JvmStatic
        fun create() = NoteDigitalDocumentBuilder()
    }
}

/**
 * The on-device search index of the app. No platform index service is part of this build, so the
 * documents are kept in memory, replacing earlier ones with the same id.
 */
class DocumentIndexer private constructor() {

    private val documents = LinkedHashMap<String, NoteDigitalDocument>()

    val indexedDocuments: List<NoteDigitalDocument>
        @Synchronized get() = documents.values.toList()

    @Synchronized
    fun index(vararg documents: NoteDigitalDocument): IndexResult = try {
        documents.forEach { this.documents[it.id] = it }
        IndexResult(null)
    } catch (e: Exception) {
        IndexResult(e)
    }

    /**
     * The outcome of one index call; the handler that matches it runs at once.
     */
    class IndexResult(private val error: Exception?) {
        fun onSuccess(handler: (Void?) -> Unit) = apply { if (error == null) handler(null) }

        fun onFailure(handler: (Exception) -> Unit) = apply { error?.let(handler) }
    }

    companion object {
        private val instance = DocumentIndexer()

        @JvmStatic
        fun getInstance(context: Context): DocumentIndexer = instance
    }
}
