@file:JvmName("CachingBlurredBackgroundGeneratorKt")

package com.sybeno.tkl.service.blurredcategorybackground.caching

/**
 * Buffer size used when reading and writing cached copies.
 */
internal const val SIXTEEN_KIBIBYTE_IN_BYTES = /*bytes */16 * /*kibibyte */1024
