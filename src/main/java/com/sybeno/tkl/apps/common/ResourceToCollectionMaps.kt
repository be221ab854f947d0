/*
 * Builds the two asset mappings, each pairing a collection specification with the resource path
 * prefixes it covers.
 */
package com.sybeno.tkl.apps.common

import com.sybeno.tkl.termset.api.ALL_TERM_SET_NAMES
import com.sybeno.tkl.ui.assets.CollectionSpecification
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap

object ResourceToCollectionMaps {

    fun textureAtlasMap(): ResourceToCollectionMap {
        // Adds one "terms/<name>/" prefix for every entry in ALL_TERM_SET_NAMES, spread between
        // the fixed prefixes.
        return ResourceToCollectionMap(
            CollectionSpecification("atlas", "\\.png\$"),
            "memory/",
            *ALL_TERM_SET_NAMES.map { "terms/$it/" }.toTypedArray(),
            "terms-small/",
        )
    }

    fun skinsMap(): ResourceToCollectionMap {
        return ResourceToCollectionMap(
            CollectionSpecification("json", "(\\.png|/[^/.]+)$"),
            "tkl-ui/",
            "adults/",
            "category-selection/",
            "game-selection/",
        )
    }
}
