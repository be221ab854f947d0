/*
 * Supplies a RateUsDialogPolicy from AndroidConnectedMainModule. It needs no inputs beyond the
 * module, and get() asks the module through the static rateUsDialogPolicy on every call.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.category.RateUsDialogPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidConnectedMainModule_RateUsDialogPolicyFactory implements Factory<RateUsDialogPolicy> {
  private final AndroidConnectedMainModule module;

  public AndroidConnectedMainModule_RateUsDialogPolicyFactory(AndroidConnectedMainModule module) {
    this.module = module;
  }

  @Override
  public RateUsDialogPolicy get() {
    return rateUsDialogPolicy(module);
  }

  public static AndroidConnectedMainModule_RateUsDialogPolicyFactory create(
      AndroidConnectedMainModule module) {
    return new AndroidConnectedMainModule_RateUsDialogPolicyFactory(module);
  }

  public static RateUsDialogPolicy rateUsDialogPolicy(AndroidConnectedMainModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.rateUsDialogPolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
