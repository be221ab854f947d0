/*
 * Supplies the name of the learning language, both plain and capitalized.
 */
package com.sybeno.tkl.service.api

interface LanguageLocalizer {
	fun capitalizedLearningLanguage(): String
	fun learningLanguage(): String
}
