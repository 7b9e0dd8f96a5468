/*
 * Stand-in for Firestore's DocumentSnapshot, QueryDocumentSnapshot, QuerySnapshot and
 * DocumentChange (firebase-firestore, not served): read views of the in-memory store. Values are
 * kept as Firestore returns them (whole numbers as Long, maps as HashMap, lists as ArrayList);
 * toObject fills a class with a no-argument constructor field by field, naming fields by
 * @PropertyName where the property has one.
 */
package com.google.firebase.firestore

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type as JavaType

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: HashMap<String, Any?>?) {
    val id: String get() = reference.id
    val data: Map<String, Any?>? get() = fields?.let { HashMap(it) }

    fun exists(): Boolean = fields != null

    /**
     * Only a top-level key is looked up here, while Firestore's get also follows a dotted path
     * such as "a.b" into nested maps.
     */
    fun get(field: String): Any? = fields?.get(field)

    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { toObject(it, valueType) }

    internal companion object {
        fun stored(map: Map<*, *>): HashMap<String, Any?> = HashMap<String, Any?>().also { out -> map.forEach { (k, v) -> out[k.toString()] = storedValue(v) } }

        fun storedValue(value: Any?): Any? = when (value) {
            is Map<*, *> -> stored(value)
            is Collection<*> -> ArrayList(value.map { storedValue(it) })
            is Array<*> -> ArrayList(value.map { storedValue(it) })
            is Int -> value.toLong()
            is Short -> value.toLong()
            is Byte -> value.toLong()
            is Float -> value.toDouble()
            else -> value
        }

        fun <T> toObject(map: Map<*, *>, type: Class<T>): T {
            val target = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            var c: Class<*>? = type
            while (c != null && c != Any::class.java) {
                for (field in c.declaredFields) {
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                    val key = nameOf(c, field.name)
                    if (!map.containsKey(key)) continue
                    field.isAccessible = true
                    // Fields are set directly, so setters never run, unlike Firestore, which calls
                    // a property's setter when the class has one.
                    field.set(target, convert(map[key], field.genericType))
                }
                c = c.superclass
            }
            return target
        }

        private fun nameOf(c: Class<*>, property: String): String {
            val cap = property.replaceFirstChar { it.uppercase() }
            // Only annotated methods are searched here, while Firestore also reads @PropertyName
            // from public fields.
            return c.declaredMethods.firstOrNull { it.name in listOf("set$cap", "get$cap", "is$cap", property) && it.isAnnotationPresent(PropertyName::class.java) }
                ?.getAnnotation(PropertyName::class.java)?.value ?: property
        }

        private fun convert(value: Any?, type: JavaType): Any? {
            val raw = (type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*> ?: return value
            return when {
                value == null -> null
                // Any value becomes its text here, where Firestore fails to convert a non-string
                // value into a String property.
                raw == String::class.java -> value.toString()
                raw == Int::class.java || raw == Integer::class.java -> (value as Number).toInt()
                raw == Long::class.java || raw == java.lang.Long::class.java -> (value as Number).toLong()
                raw == Double::class.java || raw == java.lang.Double::class.java -> (value as Number).toDouble()
                raw == Float::class.java || raw == java.lang.Float::class.java -> (value as Number).toFloat()
                List::class.java.isAssignableFrom(raw) && value is List<*> ->
                    value.map { convert(it, (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java) }
                raw.isInstance(value) -> value
                value is Map<*, *> -> toObject(value, raw)
                else -> value
            }
        }
    }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: HashMap<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(
    val documents: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
) : Iterable<QueryDocumentSnapshot> {
    fun size(): Int = documents.size
    val isEmpty: Boolean get() = documents.isEmpty()
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}
