/*
 * Receives the outcome of a restore: success, an error, or an invalid product code.
 */
package com.sybeno.tkl.service.api

interface RestoreListener {

	fun onRestoreSuccess()

	fun onRestoreError(error: Throwable)

	fun onRestoreInvalidProduct(invalidProductCode: String)
}
