/*
 * Queues resources of several kinds for asynchronous loading, advances that loading through
 * loadAResourceIfUnloadedExist, unloads resources by path and logs diagnostics.
 */
package com.sybeno.tkl.ui.assets;

import com.sybeno.tkl.ui.Progress;

public interface ResourceManager {
    void loadMusic(String resourcePath);

    void loadSkin(String resourcePath);

    void loadAtlas(String resourcePath);

    void loadSound(String resourcePath);

    void loadParticleEffect(String resourcePath);

    void loadImage(String resourcePath);


    Progress loadAResourceIfUnloadedExist();

    void unload(String path);

    void logStatistics();
}
