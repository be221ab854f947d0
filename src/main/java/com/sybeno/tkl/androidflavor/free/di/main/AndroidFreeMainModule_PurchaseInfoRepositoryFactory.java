/*
 * Binds PurchaseInfoRepository to the preference-backed PreferencePurchaseInfoRepository
 * implementation. get() resolves the concrete repository, and the static purchaseInfoRepository
 * passes it to the module method, then returns that same object typed as the interface.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PreferencePurchaseInfoRepository;
import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidFreeMainModule_PurchaseInfoRepositoryFactory
    implements Factory<PurchaseInfoRepository> {
  private final AndroidFreeMainModule module;

  private final Provider<PreferencePurchaseInfoRepository> repositoryProvider;

  public AndroidFreeMainModule_PurchaseInfoRepositoryFactory(
      AndroidFreeMainModule module,
      Provider<PreferencePurchaseInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseInfoRepository get() {
    return purchaseInfoRepository(module, repositoryProvider.get());
  }

  public static AndroidFreeMainModule_PurchaseInfoRepositoryFactory create(
      AndroidFreeMainModule module,
      Provider<PreferencePurchaseInfoRepository> repositoryProvider) {
    return new AndroidFreeMainModule_PurchaseInfoRepositoryFactory(
        module, repositoryProvider);
  }

  public static PurchaseInfoRepository purchaseInfoRepository(
      AndroidFreeMainModule instance, PreferencePurchaseInfoRepository repository) {
    // The module method is called only for its effect; its return value is not used, and the
    // factory's result is the repository argument itself.
    instance.purchaseInfoRepository(repository);
    // The null check applies to the argument: a null repository from the provider raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        repository,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
