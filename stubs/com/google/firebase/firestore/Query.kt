/*
 * Stand-in for Firestore's Query, CollectionReference and DocumentReference (firebase-firestore,
 * not served): queries really filter (whereLessThan/whereGreaterThan), order, page (startAfter)
 * and limit the documents of the in-memory store; references read and write its documents.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val cursor: List<Any>? = null,
    private val limit: Long? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<(Map<String, Any?>) -> Boolean> = this.filters, orders: List<Pair<String, Direction>> = this.orders,
        cursor: List<Any>? = this.cursor, limit: Long? = this.limit,
    ) = Query(firestore, collectionPath, filters, orders, cursor, limit)

    fun whereLessThan(field: String, value: Any): Query =
        copy(filters = filters + { doc -> doc[field]?.let { compare(it, value) < 0 } == true })

    fun whereGreaterThan(field: String, value: Any): Query =
        copy(filters = filters + { doc -> doc[field]?.let { compare(it, value) > 0 } == true })

    fun orderBy(field: String, direction: Direction): Query = copy(orders = orders + (field to direction))

    fun startAfter(vararg fieldValues: Any): Query = copy(cursor = fieldValues.toList())

    fun limit(limit: Long): Query = copy(limit = limit)

    fun get(): Task<QuerySnapshot> = run().let { Tasks.forResult(QuerySnapshot(it, it.map { d -> DocumentChange(DocumentChange.Type.ADDED, d) })) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = synchronized(firestore) {
        firestore.QueryListener(this, listener).also { firestore.listeners.add(it); it.refresh() }
    }

    /** The documents this query selects, in its order. */
    internal fun run(): List<QueryDocumentSnapshot> = synchronized(firestore) {
        val prefix = "$collectionPath/"
        var docs = firestore.documents.entries
            .filter { it.key.startsWith(prefix) && '/' !in it.key.removePrefix(prefix) }
            .map { QueryDocumentSnapshot(DocumentReference(firestore, it.key), HashMap(it.value)) }
            .filter { d -> filters.all { it(d.data!!) } && orders.all { d.data!![it.first] != null } }
        val comparator = orders.map { (field, direction) ->
            Comparator<QueryDocumentSnapshot> { a, b -> compare(a.data!![field]!!, b.data!![field]!!).let { if (direction == Direction.DESCENDING) -it else it } }
        }.fold(Comparator<QueryDocumentSnapshot> { a, b -> 0 }) { acc, c -> acc.then(c) }.then(compareBy { it.id })
        docs = docs.sortedWith(comparator)
        cursor?.let { values ->
            docs = docs.filter { d ->
                val order = orders.zip(values).map { (o, v) -> compare(d.data!![o.first]!!, v).let { if (o.second == Direction.DESCENDING) -it else it } }
                (order.firstOrNull { it != 0 } ?: 0) > 0
            }
        }
        limit?.let { docs = docs.take(it.toInt()) }
        docs
    }

    internal companion object {
        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any, b: Any): Int = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            // Unless both are numbers, values of different classes compare as text below;
            // Firestore orders by type instead, and range filters match only the same type.
            a is Comparable<*> && a::class == b::class -> (a as Comparable<Any>).compareTo(b)
            else -> a.toString().compareTo(b.toString())
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val id: String get() = collectionPath.substringAfterLast('/')
    val path: String get() = collectionPath

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$collectionPath/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, firestore.read(path)?.let { HashMap(it) }))

    fun set(data: Any): Task<Void> = set(data, null)

    fun set(data: Any, options: SetOptions?): Task<Void> {
        synchronized(firestore) {
            // Only a Map is accepted here, where Firestore's set also takes a custom object and
            // maps its properties.
            val fields = DocumentSnapshot.stored(data as Map<*, *>)
            // Merge copies only top-level fields, so a nested map replaces the stored one;
            // Firestore merges nested maps too.
            val merged = if (options?.merge == true) HashMap(firestore.read(path) ?: hashMapOf()).apply { putAll(fields) } else fields
            firestore.write(path, merged)
        }
        return Tasks.forResult(null)
    }

    fun update(field: String, value: Any?): Task<Void> = synchronized(firestore) {
        val current = firestore.read(path) ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $path"))
        // The field name is one literal key here; Firestore reads dots in it as a nested path.
        firestore.write(path, HashMap(current).apply { put(field, DocumentSnapshot.storedValue(value)) })
        Tasks.forResult(null)
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}
