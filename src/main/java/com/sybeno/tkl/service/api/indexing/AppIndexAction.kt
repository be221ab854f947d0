/*
 * Holds an app-indexing action made of a local path, a title and a description. It is assembled
 * through a fluent Builder whose setters each return that same builder. build passes the builder
 * to the private constructor, which copies the values out.
 */
package com.sybeno.tkl.service.api.indexing

class AppIndexAction private constructor(builder: Builder) {
    val localPath: String
    val title: String
    /**
     * Not exposed as a property; it appears only in toString.
     */
    private val description: String

    override fun toString(): String {
        return "AppIndexAction{" + "localPath='" + localPath + '\'' + ", title='" + title + '\'' + ", description='" + description + '\'' + '}'
    }

    init {
        // checkNotNull throws IllegalStateException when any of the three values was never set on
        // the builder before build.
        localPath = checkNotNull(builder.localPath)
        title = checkNotNull(builder.title)
        description = checkNotNull(builder.description)
    }

    class Builder {
        internal var localPath: String? = null
        internal var title: String? = null
        internal var description: String? = null

        fun localPath(value: String): Builder {
            localPath = value
            return this
        }

        fun title(value: String): Builder {
            title = value
            return this
        }

        fun description(value: String): Builder {
            description = value
            return this
        }

        fun build(): AppIndexAction {
            return AppIndexAction(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
