/*
 * Supplies a CategoryFinder built from a list of TermSet, a NativeLanguageRepository and the
 * learning Language through AppsCommonApplicationModule.categoryFinder. get resolves the three
 * Providers on every call, in field order, and passes them to the static helper, which calls the
 * module and throws a NullPointerException if it returns null. The list and the language are
 * passed on as received, so an empty term set list or any language value reaches the module
 * unchanged.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.termset.api.TermSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategoryFinderFactory implements Factory<CategoryFinder> {
  private final AppsCommonApplicationModule module;

  private final Provider<List<TermSet>> termSetsProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * This is bound as a bare Language, so the component must supply exactly one unqualified
   * Language binding for this Provider. A second unqualified Language binding would conflict.
   */
  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_CategoryFinderFactory(AppsCommonApplicationModule module,
      Provider<List<TermSet>> termSetsProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.termSetsProvider = termSetsProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public CategoryFinder get() {
    return categoryFinder(module, termSetsProvider.get(), nativeLanguageRepositoryProvider.get(), learningLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_CategoryFinderFactory create(
      AppsCommonApplicationModule module,
      Provider<List<TermSet>> termSetsProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_CategoryFinderFactory(module, termSetsProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
  }

  /**
   * Nothing here inspects the list; its contents and size are left to the module.
   */
  public static CategoryFinder categoryFinder(AppsCommonApplicationModule instance,
      List<TermSet> termSets, NativeLanguageRepository nativeLanguageRepository,
      Language learningLanguage) {
    return Preconditions.checkNotNull(instance.categoryFinder(termSets, nativeLanguageRepository, learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
