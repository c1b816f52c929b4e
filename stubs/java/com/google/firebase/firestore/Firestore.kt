// Stand-in for firebase-firestore: documents are kept on this machine (in memory and in files/firestore.json), so what the app writes it reads back.
package com.google.firebase.firestore

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.Timestamp
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {
    /** Document path ("users/u1") to its fields. */
    internal val documents = HashMap<String, MutableMap<String, Any?>>()

    private val file = ActivityThread.currentApplication()?.let { File(it.filesDir, "firestore.json") }

    init {
        file?.takeIf { it.exists() }?.let { f ->
            val saved = JSONObject(f.readText())
            for (path in saved.keys()) documents[path] = Json.read(saved.getJSONObject(path)) as MutableMap<String, Any?>
        }
    }

    /** Called under the lock after every write. */
    internal fun save() {
        val f = file ?: return
        val all = JSONObject()
        for ((path, fields) in documents) all.put(path, Json.write(fields))
        f.writeText(all.toString())
    }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    fun document(documentPath: String) = DocumentReference(this, documentPath.trim('/'))

    /** Every collection with this id, at any depth (as the backend stand-in reads the project's documents). */
    fun collectionGroup(collectionId: String) = Query(this, collectionId, true)

    /** Runs the function once, under the store's lock, so its reads and writes are applied together. */
    fun <T> runTransaction(updateFunction: Transaction.Function<T>): Task<T> = synchronized(documents) {
        // The function runs on the calling thread and the task is already complete when returned,
        // while Firestore runs it on a background thread and may run it again when the documents
        // it read change.
        val transaction = Transaction(this)
        try {
            val result = updateFunction.apply(transaction)
            transaction.commit()
            save()
            Tasks.forResult(result)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    companion object {
        private val INSTANCE = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = INSTANCE
    }
}

open class Query internal constructor(internal val firestore: FirebaseFirestore, internal val path: String, private val group: Boolean = false) {
    /** The documents of this collection (of every collection of this id for a collection group), by path. */
    fun get(): Task<QuerySnapshot> = synchronized(firestore.documents) {
        val paths = firestore.documents.keys.filter { it.substringBeforeLast('/').let { parent -> if (group) parent.substringAfterLast('/') == path else parent == path } }
        Tasks.forResult(QuerySnapshot(paths.sorted().map { DocumentReference(firestore, it).snapshot() }))
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    fun getPath(): String = path

    fun document(documentPath: String) = DocumentReference(firestore, "$path/${documentPath.trim('/')}")

    /**
     * Ids here are 20 lowercase hex characters, while Firestore draws its auto-ids from upper and
     * lower case letters and digits.
     */
    fun document() = document(UUID.randomUUID().toString().replace("-", "").take(20))
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/${collectionPath.trim('/')}")

    fun get(): Task<DocumentSnapshot> = synchronized(firestore.documents) {
        // The task is complete before it is returned, here as for every read and write of this
        // store, while Firestore completes its tasks later.
        Tasks.forResult(snapshot())
    }

    internal fun snapshot() = DocumentSnapshot(this, firestore.documents[path]?.let { Values.copy(it) })

    fun set(data: Any): Task<Void> = write { Values.toMap(data) }

    fun set(data: Any, options: SetOptions): Task<Void> = write { old ->
        if (options.merge && old != null) Values.merge(old, Values.toMap(data)) else Values.toMap(data)
    }

    fun update(data: Map<String, Any?>): Task<Void> = write { old ->
        if (old == null) throw FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        Values.update(old, data)
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(Values.pairs(field, value, moreFieldsAndValues))

    fun delete(): Task<Void> = synchronized(firestore.documents) {
        firestore.documents.remove(path)
        firestore.save()
        Tasks.forResult(null)
    }

    internal fun put(fields: MutableMap<String, Any?>) {
        firestore.documents[path] = fields
    }

    private fun write(change: (MutableMap<String, Any?>?) -> MutableMap<String, Any?>): Task<Void> =
        synchronized(firestore.documents) {
            try {
                put(change(firestore.documents[path]))
                firestore.save()
                Tasks.forResult(null)
            } catch (e: Exception) {
                Tasks.forException(e)
            }
        }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path

    override fun hashCode() = path.hashCode()
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists(): Boolean = fields != null

    fun getData(): Map<String, Any?>? = fields

    /** A dotted path reads a nested field ("terms.market"). */
    operator fun get(field: String): Any? {
        var value: Any? = fields
        for (part in field.split('.')) value = (value as? Map<*, *>)?.get(part)
        return value
    }

    fun getString(field: String) = get(field) as String?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    fun getBoolean(field: String) = get(field) as Boolean?

    fun getTimestamp(field: String) = get(field) as Timestamp?

    fun <T> toObject(valueType: Class<T>): T? = fields?.let { Values.toObject(it, valueType) }
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = LinkedHashMap<DocumentReference, MutableMap<String, Any?>?>()

    fun interface Function<TResult> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): TResult
    }

    /**
     * A read after a write in the same transaction sees the pending write here, while Firestore
     * requires every read to come before the writes.
     */
    private fun current(ref: DocumentReference) =
        if (writes.containsKey(ref)) writes[ref] else firestore.documents[ref.path]?.let { Values.copy(it) }

    fun get(documentRef: DocumentReference): DocumentSnapshot = DocumentSnapshot(documentRef, current(documentRef))

    fun set(documentRef: DocumentReference, data: Any): Transaction = apply { writes[documentRef] = Values.toMap(data) }

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions): Transaction = apply {
        val old = current(documentRef)
        writes[documentRef] = if (options.merge && old != null) Values.merge(old, Values.toMap(data)) else Values.toMap(data)
    }

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): Transaction = apply {
        val old = current(documentRef)
            ?: throw FirebaseFirestoreException("No document to update: ${documentRef.path}", FirebaseFirestoreException.Code.NOT_FOUND)
        writes[documentRef] = Values.update(old, data)
    }

    fun update(documentRef: DocumentReference, field: String, value: Any?, vararg moreFieldsAndValues: Any?): Transaction =
        update(documentRef, Values.pairs(field, value, moreFieldsAndValues))

    fun delete(documentRef: DocumentReference): Transaction = apply { writes[documentRef] = null }

    internal fun commit() {
        for ((ref, fields) in writes) if (fields == null) firestore.documents.remove(ref.path) else ref.put(fields)
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

/** A value the store replaces when it writes the document. */
abstract class FieldValue internal constructor() {
    internal object ServerTimestamp : FieldValue()

    companion object {
        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp
    }
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PropertyName(val value: String)

class FirebaseFirestoreException(detailMessage: String, val code: Code) : FirebaseException(detailMessage) {
    enum class Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, ABORTED, UNAVAILABLE }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

/** Stored values in the file: maps and lists as JSON, a timestamp as {"__seconds", "__nanos"}. */
internal object Json {
    fun write(v: Any?): Any? = when (v) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { o -> v.forEach { (k, x) -> o.put(k as String, write(x)) } }
        is List<*> -> JSONArray().also { a -> v.forEach { a.put(write(it)) } }
        is Timestamp -> JSONObject().put("__seconds", v.seconds).put("__nanos", v.nanoseconds)
        is DocumentReference -> v.path
        else -> v
    }

    /**
     * After a reload, a stored DocumentReference reads back as its path string, not as a
     * DocumentReference as in Firestore.
     */
    fun read(v: Any?): Any? = when (v) {
        JSONObject.NULL -> null
        is JSONObject -> if (v.has("__seconds")) Timestamp(v.getLong("__seconds"), v.getInt("__nanos"))
            else v.keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) { read(v.get(it)) }
        is JSONArray -> (0 until v.length()).map { read(v.get(it)) }
        is Int -> v.toLong()
        else -> v
    }
}

/** Turns the app's objects into stored maps and back, by their getters and setters. */
internal object Values {
    fun pairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
        val map = linkedMapOf(field to value)
        for (i in 0 until more.size - 1 step 2) map[more[i] as String] = more[i + 1]
        return map
    }

    fun copy(map: Map<String, Any?>): MutableMap<String, Any?> =
        map.mapValuesTo(LinkedHashMap()) { (_, v) -> copyValue(v) }

    private fun copyValue(v: Any?): Any? = when (v) {
        is Map<*, *> -> copy(v.entries.associate { it.key as String to it.value })
        is List<*> -> v.map { copyValue(it) }
        else -> v
    }

    fun toMap(data: Any): MutableMap<String, Any?> = encode(data) as? MutableMap<String, Any?>
        ?: throw IllegalArgumentException("Document data must be a map or an object, was ${data.javaClass}")

    fun merge(old: MutableMap<String, Any?>, new: Map<String, Any?>): MutableMap<String, Any?> {
        for ((k, v) in new) {
            val o = old[k]
            old[k] = if (o is MutableMap<*, *> && v is Map<*, *>) merge(o as MutableMap<String, Any?>, v as Map<String, Any?>) else v
        }
        return old
    }

    /** Keys are field paths: "noti.marketing.enable" sets a nested field. */
    fun update(old: MutableMap<String, Any?>, data: Map<String, Any?>): MutableMap<String, Any?> {
        for ((path, v) in data) {
            val parts = path.split('.')
            var target = old
            for (part in parts.dropLast(1)) {
                target = (target[part] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { target[part] = it }
            }
            target[parts.last()] = encode(v)
        }
        return old
    }

    /**
     * A server timestamp becomes this machine's clock at write time, not the backend's time as in
     * Firestore, and Java arrays become lists where Firestore's mapper refuses them.
     */
    fun encode(v: Any?): Any? = when (v) {
        null, is String, is Boolean, is Long, is Double, is Timestamp, is ByteArray, is DocumentReference -> v
        is FieldValue.ServerTimestamp -> Timestamp.now()
        is Int, is Short, is Byte -> (v as Number).toLong()
        is Float -> v.toDouble()
        is Number -> v.toDouble()
        is Char -> v.toString()
        is Enum<*> -> v.name
        is java.util.Date -> Timestamp(v)
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to encode(it.value) }
        is Iterable<*> -> v.map { encode(it) }
        is Array<*> -> v.map { encode(it) }
        else -> LinkedHashMap<String, Any?>().also { map ->
            for (m in v.javaClass.methods) {
                // Only getters are read here, while Firestore's mapper also writes public fields
                // and honours annotations such as Exclude, which are ignored here.
                val name = propertyOf(m, getter = true) ?: continue
                map[m.getAnnotation(PropertyName::class.java)?.value ?: name] = encode(m.invoke(v))
            }
        }
    }

    private fun propertyOf(m: Method, getter: Boolean): String? {
        if (java.lang.reflect.Modifier.isStatic(m.modifiers) || m.declaringClass == Any::class.java) return null
        val n = m.name
        val raw = when {
            getter && m.parameterCount == 0 && n.startsWith("get") && n.length > 3 && n != "getClass" -> n.substring(3)
            getter && m.parameterCount == 0 && n.startsWith("is") && n.length > 2 &&
                (m.returnType == Boolean::class.javaPrimitiveType || m.returnType == java.lang.Boolean::class.java) -> n.substring(2)
            !getter && m.parameterCount == 1 && n.startsWith("set") && n.length > 3 -> n.substring(3)
            else -> return null
        }
        return raw.replaceFirstChar { it.lowercaseChar() }
    }

    /** Sets each stored field through its setter, or else through the field behind its getter (a Kotlin val). */
    fun <T> toObject(map: Map<String, Any?>, type: Class<T>): T {
        val obj = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val done = HashSet<String>()
        for (m in type.methods) {
            val name = propertyOf(m, getter = false) ?: continue
            val key = m.getAnnotation(PropertyName::class.java)?.value ?: name
            if (map.containsKey(key) && done.add(name)) m.invoke(obj, decode(map[key], m.genericParameterTypes[0]))
        }
        for (m in type.methods) {
            val name = propertyOf(m, getter = true) ?: continue
            val key = m.getAnnotation(PropertyName::class.java)?.value ?: name
            if (!map.containsKey(key) || !done.add(name)) continue
            val field = generateSequence<Class<*>>(type) { it.superclass }
                .firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == name } } ?: continue
            field.isAccessible = true
            field.set(obj, decode(map[key], field.genericType))
        }
        return obj
    }

    private fun decode(v: Any?, type: Type): Any? {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return v
        return when {
            v == null -> null
            raw == Int::class.javaPrimitiveType || raw == Integer::class.java -> (v as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == java.lang.Long::class.java -> (v as Number).toLong()
            raw == Float::class.javaPrimitiveType || raw == java.lang.Float::class.java -> (v as Number).toFloat()
            raw == Double::class.javaPrimitiveType || raw == java.lang.Double::class.java -> (v as Number).toDouble()
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == v }
            raw == java.util.Date::class.java && v is Timestamp -> v.toDate()
            List::class.java.isAssignableFrom(raw) && v is List<*> ->
                v.map { decode(it, (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java) }
            Map::class.java.isAssignableFrom(raw) && v is Map<*, *> ->
                v.mapValues { decode(it.value, (type as? ParameterizedType)?.actualTypeArguments?.get(1) ?: Any::class.java) }
            v is Map<*, *> && raw != Any::class.java -> toObject(v as Map<String, Any?>, raw)
            else -> v
        }
    }
}
