/*
 * Supplies the ApplicationFirstScreenFlow by calling
 * AppsCommonApplicationModule.initialLanguageChoiceScreenFlow with five dependencies: a sentence
 * sound player, the screen display, a category selection flow, a native-language choice flow and a
 * Boolean holder. get() resolves the five providers in that order. The static method then makes
 * the module call and converts a null result into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory implements Factory<ApplicationFirstScreenFlow> {
  private final AppsCommonApplicationModule module;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  /**
   * The field is named for settings but holds a Provider of ChooseNativeLanguageUiFlow; its value
   * reaches the module as the settingsUiFlow argument.
   */
  private final Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider;

  /**
   * Supplies the holder itself, passed on as nativeLanguageChoiceEverDisplayed; this class never
   * reads or updates the Boolean inside it.
   */
  private final Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider;

  /**
   * Stores the module and the five providers without null checks or provider calls; problems
   * appear only once get() runs.
   */
  public AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory(
      AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider) {
    this.module = module;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.settingsUiFlowProvider = settingsUiFlowProvider;
    this.nativeLanguageChoiceEverDisplayedProvider = nativeLanguageChoiceEverDisplayedProvider;
  }

  /**
   * Each call resolves all five providers afresh, left to right, and invokes the module method
   * again; an exception from a provider ends the call before the module is reached.
   */
  @Override
  public ApplicationFirstScreenFlow get() {
    return initialLanguageChoiceScreenFlow(module, sentenceSoundPlayerProvider.get(), screenDisplayProvider.get(), categorySelectionUiFlowProvider.get(), settingsUiFlowProvider.get(), nativeLanguageChoiceEverDisplayedProvider.get());
  }

  public static AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory create(
      AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider) {
    return new AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory(module, sentenceSoundPlayerProvider, screenDisplayProvider, categorySelectionUiFlowProvider, settingsUiFlowProvider, nativeLanguageChoiceEverDisplayedProvider);
  }

  /**
   * Direct route for callers that already hold the five dependencies; the argument order must
   * match the module method's parameter list, and a null result is rejected below.
   */
  public static ApplicationFirstScreenFlow initialLanguageChoiceScreenFlow(
      AppsCommonApplicationModule instance, SentenceSoundPlayer sentenceSoundPlayer,
      ScreenDisplay screenDisplay, CategorySelectionUiFlow categorySelectionUiFlow,
      ChooseNativeLanguageUiFlow settingsUiFlow,
      UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed) {
    return Preconditions.checkNotNull(instance.initialLanguageChoiceScreenFlow(sentenceSoundPlayer, screenDisplay, categorySelectionUiFlow, settingsUiFlow, nativeLanguageChoiceEverDisplayed), "Cannot return null from a non-@Nullable @Provides method");
  }
}
