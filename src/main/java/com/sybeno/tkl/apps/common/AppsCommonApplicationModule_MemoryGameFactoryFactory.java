/*
 * Supplies MemoryGameFactory to Dagger from a NativeLanguageRepository, a GameTermsFactory and a
 * number of memory pairs, forwarding them to AppsCommonApplicationModule.memoryGameFactory. get()
 * resolves the three providers and calls the static memoryGameFactory, which makes the module call
 * and checks the result for null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameFactoryFactory implements Factory<MemoryGameFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<GameTermsFactory> gameTermsFactoryProvider;

  /**
   * The pair count comes from a boxed Integer provider, and its value is unboxed to int when get()
   * passes it to memoryGameFactory.
   */
  private final Provider<Integer> numberOfMemoryPairsProvider;

  public AppsCommonApplicationModule_MemoryGameFactoryFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<Integer> numberOfMemoryPairsProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.gameTermsFactoryProvider = gameTermsFactoryProvider;
    this.numberOfMemoryPairsProvider = numberOfMemoryPairsProvider;
  }

  @Override
  public MemoryGameFactory get() {
    // Providers are asked left to right. If the pairs provider yields null, unboxing throws
    // NullPointerException after the first two dependencies have been fetched and before the
    // module is reached.
    return memoryGameFactory(module, nativeLanguageRepositoryProvider.get(), gameTermsFactoryProvider.get(), numberOfMemoryPairsProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryGameFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<Integer> numberOfMemoryPairsProvider) {
    return new AppsCommonApplicationModule_MemoryGameFactoryFactory(module, nativeLanguageRepositoryProvider, gameTermsFactoryProvider, numberOfMemoryPairsProvider);
  }

  public static MemoryGameFactory memoryGameFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, GameTermsFactory gameTermsFactory,
      int numberOfMemoryPairs) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memoryGameFactory(nativeLanguageRepository, gameTermsFactory, numberOfMemoryPairs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
