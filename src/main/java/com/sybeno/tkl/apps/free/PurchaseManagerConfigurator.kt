/*
 * Supplies the product code and fills the purchase configuration used at install.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.pay.PurchaseManagerConfig

interface PurchaseManagerConfigurator {

    fun productCode(): String

    fun configure(config: PurchaseManagerConfig)

}
