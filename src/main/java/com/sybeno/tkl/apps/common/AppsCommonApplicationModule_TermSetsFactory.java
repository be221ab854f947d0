/*
 * Supplies the application's list of TermSet objects by delegating to
 * AppsCommonApplicationModule.termSets. Each get() reads the validation flag and the libGDX Files
 * handle from their providers, calls the module with them, and rejects a null list.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.termset.api.TermSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TermSetsFactory implements Factory<List<TermSet>> {
  private final AppsCommonApplicationModule module;

  /**
   * get() unboxes this value to a primitive boolean, so a provider that yields null makes get()
   * throw NullPointerException before the module is called.
   */
  private final Provider<Boolean> termSetResourceValidationEnabledProvider;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_TermSetsFactory(AppsCommonApplicationModule module,
      Provider<Boolean> termSetResourceValidationEnabledProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.termSetResourceValidationEnabledProvider = termSetResourceValidationEnabledProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public List<TermSet> get() {
    return termSets(module, termSetResourceValidationEnabledProvider.get(), filesProvider.get());
  }

  public static AppsCommonApplicationModule_TermSetsFactory create(
      AppsCommonApplicationModule module,
      Provider<Boolean> termSetResourceValidationEnabledProvider,
      Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_TermSetsFactory(module, termSetResourceValidationEnabledProvider, filesProvider);
  }

  /**
   * Static, so code that already holds the module and resolved values can make the same
   * null-checked call without a factory instance.
   */
  public static List<TermSet> termSets(AppsCommonApplicationModule instance,
      boolean termSetResourceValidationEnabled, Files files) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of returning null.
    return Preconditions.checkNotNull(instance.termSets(termSetResourceValidationEnabled, files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
