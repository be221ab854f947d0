/*
 * File name and charset used to read the app version.
 */
@file:JvmName("GdxInternalFileVersionRepositoryKt")

package com.sybeno.tkl.service.version

internal const val VERSION_FILENAME = "version.txt"

internal const val VERSION_ENCODING_NAME = "UTF-8"
