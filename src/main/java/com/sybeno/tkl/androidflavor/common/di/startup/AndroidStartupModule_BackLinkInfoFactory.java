/*
 * Supplies a Holder of BackLinkInfo from AndroidStartupModule. get() returns the holder itself
 * rather than its content, and it fetches the holder from the module again on each call through
 * the static backLinkInfo.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_BackLinkInfoFactory implements Factory<Holder<BackLinkInfo>> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_BackLinkInfoFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public Holder<BackLinkInfo> get() {
    return backLinkInfo(module);
  }

  public static AndroidStartupModule_BackLinkInfoFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_BackLinkInfoFactory(module);
  }

  public static Holder<BackLinkInfo> backLinkInfo(AndroidStartupModule instance) {
    // Only the Holder is null-checked; whatever it holds is not inspected.
    return Preconditions.checkNotNull(instance.backLinkInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
