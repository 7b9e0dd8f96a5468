/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore, not served): an
 * in-memory document store with the members the app calls. Documents live in one process-wide
 * store; writes are visible to every reference and notify the snapshot listeners of the queries
 * they change, on the main looper as the real SDK does.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

class FirebaseFirestore private constructor() {
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    internal val documents = java.util.TreeMap<String, HashMap<String, Any?>>()
    internal val listeners = mutableListOf<QueryListener>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath.trim('/'))

    /** Drops every document and listener (the real SDK's local-cache reset; tests use it between runs). */
    @Synchronized
    fun clearPersistence(): com.google.android.gms.tasks.Task<Void> {
        documents.clear()
        listeners.clear()
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    @Synchronized
    internal fun write(path: String, data: HashMap<String, Any?>?) {
        if (data == null) documents.remove(path) else documents[path] = data
        listeners.toList().forEach { it.refresh() }
    }

    @Synchronized
    internal fun read(path: String): HashMap<String, Any?>? = documents[path]

    /** A query's live registration: re-runs the query after each write and reports the changes. */
    internal inner class QueryListener(private val query: Query, private val listener: EventListener<QuerySnapshot>) : ListenerRegistration {
        private var last: List<QueryDocumentSnapshot> = emptyList()
        private var delivered = false

        fun refresh() {
            val now = query.run()
            val before = last.associateBy { it.id }
            val after = now.associateBy { it.id }
            val changes = now.filter { before[it.id]?.data != it.data }.map {
                DocumentChange(if (it.id in before) DocumentChange.Type.MODIFIED else DocumentChange.Type.ADDED, it)
            } + last.filter { it.id !in after }.map { DocumentChange(DocumentChange.Type.REMOVED, it) }
            if (changes.isEmpty() && delivered) return
            delivered = true
            last = now
            val snapshot = QuerySnapshot(now, changes)
            Handler(Looper.getMainLooper()).post { listener.onEvent(snapshot, null) }
        }

        override fun remove() {
            synchronized(this@FirebaseFirestore) { listeners.remove(this) }
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { instance = it }

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = getInstance()
    }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        private var persistence = true
        fun setPersistenceEnabled(value: Boolean): Builder = apply { persistence = value }
        fun build(): FirebaseFirestoreSettings = FirebaseFirestoreSettings(persistence)
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

class FirebaseFirestoreException(message: String) : FirebaseException(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

/** Names a property's field in the stored document (read by DocumentSnapshot.toObject). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
annotation class PropertyName(val value: String)
