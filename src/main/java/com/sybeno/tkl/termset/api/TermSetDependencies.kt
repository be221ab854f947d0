/*
 * Returns a fixed list of Class objects: the package's own API types plus the collection, string,
 * boxed and primitive types they use.
 */
package com.sybeno.tkl.termset.api

internal object TermSetDependencies {
    fun termSetDependencies(): Collection<Class<*>> {
        // Kotlin's Int::class.java and similar forms give the primitive classes, and
        // java.lang.Integer::class.java and similar give the boxed ones, so each numeric, char and
        // boolean type appears in both forms. Void.TYPE is primitive void, and the empty-list
        // entry is the runtime class of Collections.emptyList.
        return listOf<Class<*>>(
            java.util.Collections.emptyList<Any>().javaClass,
            LocalizedTerm::class.java,
            LocalizedTermSetMetadata::class.java,
            Term::class.java,
            TermSet::class.java,
            TsLanguage::class.java,
            MutableCollection::class.java,
            HashMap::class.java,
            LinkedHashMap::class.java,
            MutableMap::class.java,
            LinkedHashSet::class.java,
            MutableSet::class.java,
            String::class.java,
            Double::class.java,
            java.lang.Float::class.java,
            java.lang.Short::class.java,
            Char::class.java,
            Void::class.java,
            Short::class.java,
            ArrayList::class.java,
            java.lang.Integer::class.java,
            java.lang.Byte::class.java,
            Int::class.java,
            Boolean::class.java,
            Float::class.java,
            Long::class.java,
            java.lang.Boolean::class.java,
            java.lang.Void.TYPE,
            java.lang.Character::class.java,
            java.lang.Long::class.java,
            Byte::class.java,
            java.lang.Double::class.java
        )
    }
}
