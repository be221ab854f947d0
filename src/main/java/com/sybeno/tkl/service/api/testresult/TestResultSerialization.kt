/*
 * Reads and writes typed values in a java.util.Properties, keyed by a KProperty's name, optionally
 * followed by a dot and a suffix. Every read goes through readString, which throws
 * IllegalArgumentException when the key is absent. Numbers are stored as decimal text and lists as
 * comma-joined text, so each reader undoes exactly its matching writer.
 */
package com.sybeno.tkl.service.api.testresult

import java.util.Properties

import kotlin.reflect.KProperty

internal fun Properties.readString(propertyName: String): String {
    return getProperty(propertyName) ?: throw IllegalArgumentException("No property found for: $propertyName")
}

internal fun Properties.readString(property: KProperty<*>): String {
    return readString(property.name)
}

/**
 * The suffix lets one property hold several entries, one per suffix.
 */
internal fun Properties.readString(property: KProperty<*>, suffix: String): String {
    return readString(getSuffixedPropertyName(property, suffix))
}

internal fun Properties.readInt(property: KProperty<Int>): Int {
    // toInt throws NumberFormatException if the stored text is not a whole number in Int range.
    return readString(property).toInt()
}

internal fun Properties.readLong(property: KProperty<Long>): Long {
    return readString(property).toLong()
}

internal fun Properties.readLong(key: KProperty<*>, index: String): Long {
    return readString(key, index).toLong()
}

internal fun Properties.readStringList(property: KProperty<Collection<String>>): List<String> {
    val value = readString(property)
    return when {
        // An empty value must map to an empty list, because splitting it would give one empty
        // string; values containing a comma do not survive a round trip.
        value.isEmpty() -> emptyList()
        else -> value.split(',')
    }
}

internal fun Properties.writeString(property: KProperty<*>, value: String) {
    setProperty(property.name, value)
}

internal fun Properties.writeString(property: KProperty<*>, suffix: String, value: String) {
    setProperty(getSuffixedPropertyName(property, suffix), value)
}

internal fun Properties.writeInt(property: KProperty<*>, value: Int) {
    writeString(property, value.toString())
}

internal fun Properties.writeLong(property: KProperty<*>, value: Long) {
    writeString(property, value.toString())
}

internal fun Properties.writeLong(property: KProperty<*>, suffix: String, value: Long) {
    writeString(property, suffix, value.toString())
}

internal fun Properties.writeStringList(property: KProperty<*>, values: Collection<String>) {
    // An empty collection writes an empty string, which readStringList turns back into an empty
    // list.
    writeString(property, values.joinToString(","))
}

/**
 * Example: a property named termStartTimestampsInMillis with suffix "7" gives the key
 * termStartTimestampsInMillis.7.
 */
private fun getSuffixedPropertyName(property: KProperty<*>, suffix: String) = "${property.name}.$suffix"
