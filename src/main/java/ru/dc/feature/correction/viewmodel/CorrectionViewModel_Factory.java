/*
 * Builds CorrectionViewModel instances for dependency injection from six use case providers. The
 * constructor, or the static create method, stores the providers. Each call to get pulls one value
 * from every provider and hands them to newInstance, which calls the view model constructor.
 * Nothing is cached here, so whether two get calls share use case objects depends only on what the
 * providers return. newInstance can also be called directly with objects that are already
 * resolved, skipping the providers.
 */
package ru.dc.feature.correction.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase;
import ru.dc.feature.correction.usecase.CorrectionUseCase;
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase;
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase;
import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase;

public final class CorrectionViewModel_Factory implements Factory<CorrectionViewModel> {
  private final Provider<CorrectionUseCase> correctionUseCaseProvider;

  private final Provider<RegSixStepUseCase> regSixStepUseCaseProvider;

  private final Provider<PhotoPickerUseCase> photoPickerUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider;

  private final Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider;

  public CorrectionViewModel_Factory(Provider<CorrectionUseCase> correctionUseCaseProvider,
      Provider<RegSixStepUseCase> regSixStepUseCaseProvider,
      Provider<PhotoPickerUseCase> photoPickerUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider,
      Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider) {
    this.correctionUseCaseProvider = correctionUseCaseProvider;
    this.regSixStepUseCaseProvider = regSixStepUseCaseProvider;
    this.photoPickerUseCaseProvider = photoPickerUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.regThirdStepUseCaseProvider = regThirdStepUseCaseProvider;
    this.regSecondStepUseCaseProvider = regSecondStepUseCaseProvider;
  }

  @Override
  public CorrectionViewModel get() {
    // Providers are read in the same order as the view model constructor's parameters. Each get
    // call triggers one get on all six providers, so a provider that throws stops construction
    // before any view model exists.
    return newInstance(correctionUseCaseProvider.get(), regSixStepUseCaseProvider.get(), photoPickerUseCaseProvider.get(), appSettingsUseCaseProvider.get(), regThirdStepUseCaseProvider.get(), regSecondStepUseCaseProvider.get());
  }

  public static CorrectionViewModel_Factory create(
      Provider<CorrectionUseCase> correctionUseCaseProvider,
      Provider<RegSixStepUseCase> regSixStepUseCaseProvider,
      Provider<PhotoPickerUseCase> photoPickerUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<RegThirdStepUseCase> regThirdStepUseCaseProvider,
      Provider<RegSecondStepUseCase> regSecondStepUseCaseProvider) {
    return new CorrectionViewModel_Factory(correctionUseCaseProvider, regSixStepUseCaseProvider, photoPickerUseCaseProvider, appSettingsUseCaseProvider, regThirdStepUseCaseProvider, regSecondStepUseCaseProvider);
  }

  /**
   * Takes objects that are already resolved, so a caller holding instances rather than providers
   * can build the view model the same way get does. The parameter order must match the
   * CorrectionViewModel constructor.
   */
  public static CorrectionViewModel newInstance(CorrectionUseCase cuc,
      RegSixStepUseCase regSixStepUseCase, PhotoPickerUseCase ppuc, AppSettingsUseCase asuc,
      RegThirdStepUseCase rtsuc, RegSecondStepUseCase regSecondStepUseCase) {
    return new CorrectionViewModel(cuc, regSixStepUseCase, ppuc, asuc, rtsuc, regSecondStepUseCase);
  }
}
