/*
 * Exposes the AndroidTklFreeMainObjectGraph supplied by objectGraphProvider as the MainObjectGraph
 * binding, running it through AndroidTklFreeMainModule.mainObjectGraph on each get().
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.ui.di.main.MainObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_MainObjectGraphFactory implements Factory<MainObjectGraph> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider;

  public AndroidTklFreeMainModule_MainObjectGraphFactory(AndroidTklFreeMainModule module, Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider) {
    this.module = module;
    this.objectGraphProvider = objectGraphProvider;
  }

  @Override
  public MainObjectGraph get() {
    return mainObjectGraph(module, objectGraphProvider.get());
  }

  public static AndroidTklFreeMainModule_MainObjectGraphFactory create(AndroidTklFreeMainModule module, Provider<AndroidTklFreeMainObjectGraph> objectGraphProvider) {
    return new AndroidTklFreeMainModule_MainObjectGraphFactory(module, objectGraphProvider);
  }

  public static MainObjectGraph mainObjectGraph(AndroidTklFreeMainModule instance, AndroidTklFreeMainObjectGraph objectGraph) {
    // The module method's return value is not used. The graph argument itself becomes the result,
    // so the module call matters only for what it does with that graph.
    instance.mainObjectGraph(objectGraph);
    // Because the argument is what gets returned, this check fails only when objectGraphProvider
    // yields null, and by then the module method has already been called with that null.
    return Preconditions.checkNotNull(objectGraph, "Cannot return null from a non-@Nullable @Provides method");
  }
}
