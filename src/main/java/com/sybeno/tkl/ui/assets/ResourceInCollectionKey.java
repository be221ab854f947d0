/*
 * Locates one resource inside a collection: the path of the collection file that is loaded, and
 * the key the resource has inside that file.
 */
package com.sybeno.tkl.ui.assets;

public class ResourceInCollectionKey {
    private String collectionPath;
    private String resourceKey;

    public ResourceInCollectionKey(String collectionPath, String resourceKey) {
        this.collectionPath = collectionPath;
        this.resourceKey = resourceKey;
    }

    public String getCollectionPath() {
        return collectionPath;
    }

    public String getResourceKey() {
        return resourceKey;
    }

}
