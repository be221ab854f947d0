/*
 * getKeyFor accepts a name only if it starts with one of the configured prefixes and the
 * specification's regex finds a match in it. The collection file path is derived from the matched
 * prefix, and the key from the rest of the name with its image suffix removed. Accepted keys are
 * cached by name. Lookups change both the cache and the single shared Matcher, so calls on one
 * instance must not run concurrently.
 */
package com.sybeno.tkl.ui.assets;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resources sometimes live inside a collection, e.g. a skin contains images and color values,
 * and a texture atlas contains images.
 * This class contains the code that tells if a resource is part of a collection and if so,
 * where the collection lives and what the key for the resource is inside the collection.
 */
public class ResourceToCollectionMap {
    private String collectionFileExtension;
    private Matcher resourceFileNameMatcher;

    private Collection<String> collectionPathPrefixesIncludingSlash;

    public ResourceToCollectionMap(CollectionSpecification collectionSpecification, String... collectionPathPrefixesIncludingSlash) {
        this.collectionFileExtension = collectionSpecification.collectionFileExtension;
        this.resourceFileNameMatcher = Pattern.compile(collectionSpecification.resourceFileNameRegex).matcher("");
        this.collectionPathPrefixesIncludingSlash = Arrays.asList(collectionPathPrefixesIncludingSlash);
    }

    /**
     * Only successful lookups are stored; a name outside every collection repeats the prefix scan
     * and the regex on each call.
     */
    private Map<String, ResourceInCollectionKey> cachedKeys = new HashMap<String, ResourceInCollectionKey>();

    public ResourceInCollectionKey getKeyFor(String resourceName) {
        ResourceInCollectionKey key = cachedKeys.get(resourceName);
        return key == null ? createKeyIfPartOfCollection(resourceName) : key;
    }

    private ResourceInCollectionKey createKeyIfPartOfCollection(String resourceName) {
        String prefix = findMatchingPrefixIncludingSlash(resourceName);
        resourceFileNameMatcher.reset(resourceName);
        // find succeeds if the pattern occurs anywhere in the name, so an unanchored regex accepts
        // any name that merely contains a match.
        boolean fileNameMatchesRegEx = resourceFileNameMatcher.find();

        if (prefix != null && fileNameMatchesRegEx) {
            return createAndStoreKey(resourceName, prefix);
        } else {
            return null;
        }
    }

    private String findMatchingPrefixIncludingSlash(String resourceName) {
        String foundPrefixIncludingSlash = null;
        Iterator<String> iterator = collectionPathPrefixesIncludingSlash.iterator();
        // Prefixes are tried in constructor order and the first match wins, so a shorter prefix
        // listed before a longer overlapping one shadows it.
        while (foundPrefixIncludingSlash == null && iterator.hasNext()) {
            String nextPrefix = iterator.next();
            if (resourceName.startsWith(nextPrefix)) {
                foundPrefixIncludingSlash = nextPrefix;
            }
        }
        return foundPrefixIncludingSlash;
    }

    private ResourceInCollectionKey createAndStoreKey(String resourceName, String prefix) {
        ResourceInCollectionKey key = createKey(resourceName, prefix);
        cachedKeys.put(resourceName, key);
        return key;
    }

    private ResourceInCollectionKey createKey(String resourceName, String prefix) {
        // Example: prefix "tkl-ui/", extension "json" and name "tkl-ui/button.9.png" (length 19)
        // give the path "tkl-ui.json", an end index of 19 - 6 = 13, and the key substring(7, 13) =
        // "button".
        String collectionPath = prefix.substring(0, prefix.length() - 1) + "." + collectionFileExtension;
        int resourceKeyEndIndex = getResourceKeyEndIndex(resourceName);
        String resourceKey = resourceName.substring(prefix.length(), resourceKeyEndIndex);
        return new ResourceInCollectionKey(collectionPath, resourceKey);
    }

    private int getResourceKeyEndIndex(String resourceName) {
        // The nine-patch suffix must be tested first; checking ".png" alone would leave "button.9"
        // as the key.
        if (resourceName.endsWith(".9.png")) {
            return resourceName.length() - ".9.png".length();
        } else if (resourceName.endsWith(".png")) {
            return resourceName.length() - ".png".length();
        } else {
            return resourceName.length();
        }
    }
}
