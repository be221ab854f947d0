/*
 * Supplies a GameSelectionScreenFactory by handing sixteen dependencies to
 * AppsCommonApplicationModule.gameSelectionScreenFactory and refusing a null result. The instance
 * form keeps the module and one Provider per dependency. Each get() pulls a value from every
 * provider, then routes the values through the static gameSelectionScreenFactory method, which
 * makes the actual module call. Callers that already hold the dependency objects can use that
 * static method directly and skip the providers. The class keeps no state beyond its final fields,
 * so every get() runs the module method again instead of reusing an earlier result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so instances can stand wherever a
 * Provider<GameSelectionScreenFactory> is expected; all state is set once in the constructor and
 * never changes afterwards.
 */
public final class AppsCommonApplicationModule_GameSelectionScreenFactoryFactory implements Factory<GameSelectionScreenFactory> {
  /**
   * Receiver for the module call in get(); it is stored without a null check, so a null module
   * shows up only as a NullPointerException on the first get().
   */
  private final AppsCommonApplicationModule module;

  /**
   * Each provider field feeds exactly one parameter of the module method, and none is read until
   * get() runs, so resolving dependencies waits until a screen factory is actually requested.
   */
  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  private final Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider;

  private final Provider<QuizButtonFactory> quizButtonFactoryProvider;

  private final Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider;

  private final Provider<MemoryButtonFactory> memoryButtonFactoryProvider;

  /**
   * Unlike its neighbours, this field name has no Provider suffix and matches the dependency
   * type's name, but it is still a Provider and is unwrapped with get() like the others.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Copies the module and the sixteen providers into final fields without validating them or
   * calling them; a null provider goes unnoticed until get() uses it.
   */
  public AppsCommonApplicationModule_GameSelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider,
      Provider<QuizButtonFactory> quizButtonFactoryProvider,
      Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider,
      Provider<MemoryButtonFactory> memoryButtonFactoryProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.slideshowButtonFactoryProvider = slideshowButtonFactoryProvider;
    this.quizButtonFactoryProvider = quizButtonFactoryProvider;
    this.puzzleButtonFactoryProvider = puzzleButtonFactoryProvider;
    this.memoryButtonFactoryProvider = memoryButtonFactoryProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so tklBaseScreenConfigurationProvider is queried
   * first and soundPlayerProvider last; if one provider throws, the later ones are not asked and
   * the module method is never reached.
   */
  @Override
  public GameSelectionScreenFactory get() {
    // Example: one get() makes 16 provider.get() calls plus 1 module call, and a second get()
    // repeats all 17 calls, because this class caches nothing between calls.
    return gameSelectionScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), sequentialSoundPlayerProvider.get(), sentenceSoundPlayerProvider.get(), nativeLanguageRepositoryProvider.get(), paymentManagerProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), languageLocalizerProvider.get(), slideshowButtonFactoryProvider.get(), quizButtonFactoryProvider.get(), puzzleButtonFactoryProvider.get(), memoryButtonFactoryProvider.get(), blurredCategoryBackgroundProvider.get(), freeCategoryRepositoryProvider.get(), soundPlayerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same arguments in the same order; it adds no
   * checks and returns a new factory object on every call.
   */
  public static AppsCommonApplicationModule_GameSelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SlideshowButtonFactory> slideshowButtonFactoryProvider,
      Provider<QuizButtonFactory> quizButtonFactoryProvider,
      Provider<PuzzleButtonFactory> puzzleButtonFactoryProvider,
      Provider<MemoryButtonFactory> memoryButtonFactoryProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    return new AppsCommonApplicationModule_GameSelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, nativeLanguageRepositoryProvider, paymentManagerProvider, buttonFactoryProvider, labelFactoryProvider, languageLocalizerProvider, slideshowButtonFactoryProvider, quizButtonFactoryProvider, puzzleButtonFactoryProvider, memoryButtonFactoryProvider, blurredCategoryBackgroundProvider, freeCategoryRepositoryProvider, soundPlayerProvider);
  }

  /**
   * Performs the module call with dependencies that are already resolved; the argument order here
   * must line up with the parameter list of
   * AppsCommonApplicationModule.gameSelectionScreenFactory.
   */
  public static GameSelectionScreenFactory gameSelectionScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider, SequentialSoundPlayer sequentialSoundPlayer,
      SentenceSoundPlayer sentenceSoundPlayer, NativeLanguageRepository nativeLanguageRepository,
      PaymentManager paymentManager, ButtonFactory buttonFactory, LabelFactory labelFactory,
      LanguageLocalizer languageLocalizer, SlideshowButtonFactory slideshowButtonFactory,
      QuizButtonFactory quizButtonFactory, PuzzleButtonFactory puzzleButtonFactory,
      MemoryButtonFactory memoryButtonFactory,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
      FreeCategoryRepository freeCategoryRepository, SoundPlayer soundPlayer) {
    // checkNotNull passes a non-null result through unchanged and throws a NullPointerException
    // with the quoted message when the module method returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.gameSelectionScreenFactory(tklBaseScreenConfiguration, resourceProvider, sequentialSoundPlayer, sentenceSoundPlayer, nativeLanguageRepository, paymentManager, buttonFactory, labelFactory, languageLocalizer, slideshowButtonFactory, quizButtonFactory, puzzleButtonFactory, memoryButtonFactory, blurredCategoryBackgroundProvider, freeCategoryRepository, soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
