/*
 * Pairs a collection file's extension with the regex that resource names must match to count as
 * part of such a collection.
 */
package com.sybeno.tkl.ui.assets;

public class CollectionSpecification {

    public String collectionFileExtension;
    public String resourceFileNameRegex;

    public CollectionSpecification(String collectionFileExtension, String resourceFileNameRegex) {
        this.collectionFileExtension = collectionFileExtension;
        this.resourceFileNameRegex = resourceFileNameRegex;
    }
}
