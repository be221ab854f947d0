/*
 * Dagger factory for a boolean flag read from the module's termSetResourceValidationEnabled() on
 * each get(). The primitive result cannot be null, so it is boxed with Boolean.valueOf and
 * returned without a check.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;

public final class AndroidCommonMainModule_TermSetResourceValidationEnabledFactory implements Factory<Boolean> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_TermSetResourceValidationEnabledFactory(AndroidCommonMainModule module) {  
    this.module = module;
  }

  @Override
  public Boolean get() {  
    return Boolean.valueOf(termSetResourceValidationEnabled(module));
  }

  public static AndroidCommonMainModule_TermSetResourceValidationEnabledFactory create(AndroidCommonMainModule module) {  
    return new AndroidCommonMainModule_TermSetResourceValidationEnabledFactory(module);
  }

  /**
   * The static helper returns the raw boolean for unboxed use.
   */
  public static boolean termSetResourceValidationEnabled(AndroidCommonMainModule module) {  
    return module.termSetResourceValidationEnabled();
  }
}
