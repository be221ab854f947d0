/*
 * Dagger factory for CanMakePayments: each get() calls the module's canMakePayments() through the
 * static helper. The helper throws NullPointerException with the message below if the module
 * returns null. The factory keeps only the module and caches nothing.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.ui.di.CanMakePayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_CanMakePaymentsFactory implements Factory<CanMakePayments> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_CanMakePaymentsFactory(AndroidCommonMainModule module) {  
    this.module = module;
  }

  @Override
  public CanMakePayments get() {  
    return canMakePayments(module);
  }

  public static AndroidCommonMainModule_CanMakePaymentsFactory create(AndroidCommonMainModule module) {  
    return new AndroidCommonMainModule_CanMakePaymentsFactory(module);
  }

  /**
   * The static entry point lets other code skip building the factory object.
   */
  public static CanMakePayments canMakePayments(AndroidCommonMainModule module) {  
    return Preconditions.checkNotNull(
        module.canMakePayments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
