/*
 * Assembles the contour-switcher object graph. A builder collects five runtime values, and the
 * component wires them with module factories into providers for networking, URL storage, use cases
 * and two view models. Providers wrapped in DoubleCheck (OkHttp client, Moshi, Retrofit, test API,
 * URL saver) yield one shared instance per component. The repository, data source, use cases and
 * view models are built anew on each request. Fragments receive a ViewModelFactory built from a
 * map keyed by view-model class.
 */
package com.ds.libs.contour_switcher.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ds.libs.contour_switcher.api.ContourTestApi;
import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader;
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;
import com.ds.libs.contour_switcher.model.test.TestPath;
import com.ds.libs.contour_switcher.repository.ContourUrlSaver;
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource;
import com.ds.libs.contour_switcher.repository.TestApiRepoImpl;
import com.ds.libs.contour_switcher.repository.TestApiRepoImpl_Factory;
import com.ds.libs.contour_switcher.ui.BaseFragment_MembersInjector;
import com.ds.libs.contour_switcher.ui.CustomContourFragment;
import com.ds.libs.contour_switcher.ui.SwitchContourActivity;
import com.ds.libs.contour_switcher.ui.SwitchContourFragment;
import com.ds.libs.contour_switcher.usecase.CustomContourUseCase;
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase;
import com.ds.libs.contour_switcher.viewmodel.CustomContourViewModel;
import com.ds.libs.contour_switcher.viewmodel.CustomContourViewModel_Factory;
import com.ds.libs.contour_switcher.viewmodel.SwitchContourViewModel;
import com.ds.libs.contour_switcher.viewmodel.SwitchContourViewModel_Factory;
import com.lanlatix.ocmbaseapp.viewmodel.ViewModelFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point that callers reach only through builder(). The component implementation and its
 * builder are private nested classes exposed through the SwitchContourAppComponent interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSwitchContourAppComponent {
  // Not meant to be instantiated; it only hosts the static builder method.
  private DaggerSwitchContourAppComponent() {
  }

  // Returns a fresh builder each time, so separate calls produce independent components with their
  // own singleton instances.
  public static SwitchContourAppComponent.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null immediately and returns this, so values can be chained in any order
  // before build.
  private static final class Builder implements SwitchContourAppComponent.Builder {
    private Application application;

    private Context context;

    private SwitchContourHttpUrl switchContourHttpUrl;

    private TestPath testUrl;

    private ContourSwitcherAuthHeader contourSwitcherAuthHeader;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder switchContourHttpUrl(SwitchContourHttpUrl switchContourHttpUrl) {
      this.switchContourHttpUrl = Preconditions.checkNotNull(switchContourHttpUrl);
      return this;
    }

    @Override
    public Builder testUrl(TestPath testUrl) {
      this.testUrl = Preconditions.checkNotNull(testUrl);
      return this;
    }

    @Override
    public Builder contourSwitcherAuthHeader(ContourSwitcherAuthHeader contourSwitcherAuthHeader) {
      this.contourSwitcherAuthHeader = Preconditions.checkNotNull(contourSwitcherAuthHeader);
      return this;
    }

    /**
     * Every one of the five values must have been set before this call; a missing one makes build
     * fail instead of producing a half-wired component. The four modules are created here with
     * their default constructors.
     */
    @Override
    public SwitchContourAppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(switchContourHttpUrl, SwitchContourHttpUrl.class);
      Preconditions.checkBuilderRequirement(testUrl, TestPath.class);
      Preconditions.checkBuilderRequirement(contourSwitcherAuthHeader, ContourSwitcherAuthHeader.class);
      return new SwitchContourAppComponentImpl(new SwitchContourNetworkModule(), new SwitchContourUseCaseModule(), new CustomContourUseCaseModule(), new GeneralModule(), application, context, switchContourHttpUrl, testUrl, contourSwitcherAuthHeader);
    }
  }

  // Holds one provider per binding. All are assigned once in initialize, and later calls only read
  // them.
  private static final class SwitchContourAppComponentImpl implements SwitchContourAppComponent {
    private final SwitchContourAppComponentImpl switchContourAppComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Context> contextProvider;

    private Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider;

    private Provider<TestPath> testUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ContourTestApi> provideContourTestApiProvider;

    private Provider<TestApiRepoImpl> testApiRepoImplProvider;

    private Provider<ContourUrlSaver> provideContourUrlSaverProvider;

    private Provider<SwitchContourHttpUrlDataSource> provideSwitchContourHttpUrlDataSourceProvider;

    private Provider<SwitchContourUseCase> provideSwitchContourUseCaseProvider;

    private Provider<SwitchContourViewModel> switchContourViewModelProvider;

    private Provider<ContourSwitcherAuthHeader> contourSwitcherAuthHeaderProvider;

    private Provider<CustomContourUseCase> provideCustomContourUseCaseProvider;

    private Provider<CustomContourViewModel> customContourViewModelProvider;

    private SwitchContourAppComponentImpl(SwitchContourNetworkModule switchContourNetworkModuleParam,
        SwitchContourUseCaseModule switchContourUseCaseModuleParam,
        CustomContourUseCaseModule customContourUseCaseModuleParam, GeneralModule generalModuleParam,
        Application applicationParam, Context contextParam,
        SwitchContourHttpUrl switchContourHttpUrlParam, TestPath testUrlParam,
        ContourSwitcherAuthHeader contourSwitcherAuthHeaderParam) {

      initialize(switchContourNetworkModuleParam, switchContourUseCaseModuleParam, customContourUseCaseModuleParam, generalModuleParam, applicationParam, contextParam, switchContourHttpUrlParam, testUrlParam, contourSwitcherAuthHeaderParam);

    }

    /**
     * Maps exactly two view-model classes to their providers. The raw Provider casts let both
     * typed providers sit in one map of Provider of ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SwitchContourViewModel.class, (Provider) switchContourViewModelProvider).put(CustomContourViewModel.class, (Provider) customContourViewModelProvider).build();
    }

    /**
     * Builds a new factory and a new map on every call. Each injection therefore gets its own
     * factory object, though it draws from the same underlying providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters because each factory captures the provider fields passed to it at creation
     * time. A provider assigned later would still be null when captured. The auth header comes
     * first because the OkHttp factory depends on it, and Retrofit needs OkHttp, Moshi and the
     * HTTP URL already in place.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SwitchContourNetworkModule switchContourNetworkModuleParam,
        final SwitchContourUseCaseModule switchContourUseCaseModuleParam,
        final CustomContourUseCaseModule customContourUseCaseModuleParam,
        final GeneralModule generalModuleParam, final Application applicationParam,
        final Context contextParam, final SwitchContourHttpUrl switchContourHttpUrlParam,
        final TestPath testUrlParam,
        final ContourSwitcherAuthHeader contourSwitcherAuthHeaderParam) {
      this.contourSwitcherAuthHeaderProvider = InstanceFactory.create(contourSwitcherAuthHeaderParam);
      this.provideOkHttpProvider = DoubleCheck.provider(SwitchContourNetworkModule_ProvideOkHttpFactory.create(switchContourNetworkModuleParam, contourSwitcherAuthHeaderProvider));
      this.provideMoshiProvider = DoubleCheck.provider(SwitchContourNetworkModule_ProvideMoshiFactory.create(switchContourNetworkModuleParam));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.switchContourHttpUrlProvider = InstanceFactory.create(switchContourHttpUrlParam);
      this.testUrlProvider = InstanceFactory.create(testUrlParam);
      this.provideRetrofitProvider = DoubleCheck.provider(SwitchContourNetworkModule_ProvideRetrofitFactory.create(switchContourNetworkModuleParam, provideOkHttpProvider, provideMoshiProvider, switchContourHttpUrlProvider));
      this.provideContourTestApiProvider = DoubleCheck.provider(SwitchContourNetworkModule_ProvideContourTestApiFactory.create(switchContourNetworkModuleParam, provideRetrofitProvider));
      // Unscoped, so every request for the repository creates a new one, though each shares the
      // single ContourTestApi.
      this.testApiRepoImplProvider = TestApiRepoImpl_Factory.create(provideContourTestApiProvider);
      // Scoped with DoubleCheck, so the switch-contour and custom-contour use cases receive the
      // same ContourUrlSaver instance.
      this.provideContourUrlSaverProvider = DoubleCheck.provider(GeneralModule_ProvideContourUrlSaverFactory.create(generalModuleParam, contextProvider, switchContourHttpUrlProvider));
      this.provideSwitchContourHttpUrlDataSourceProvider = SwitchContourUseCaseModule_ProvideSwitchContourHttpUrlDataSourceFactory.create(switchContourUseCaseModuleParam, switchContourHttpUrlProvider, testUrlProvider);
      // The raw cast lets the TestApiRepoImpl provider be passed where the use-case factory
      // expects a provider of a different declared type.
      this.provideSwitchContourUseCaseProvider = SwitchContourUseCaseModule_ProvideSwitchContourUseCaseFactory.create(switchContourUseCaseModuleParam, (Provider) testApiRepoImplProvider, provideContourUrlSaverProvider, provideSwitchContourHttpUrlDataSourceProvider);
      this.switchContourViewModelProvider = SwitchContourViewModel_Factory.create(provideSwitchContourUseCaseProvider);
      // Asks the unscoped SwitchContourUseCase provider for a value each time it runs, so the
      // custom use case does not share a SwitchContourUseCase instance with
      // SwitchContourViewModel.
      this.provideCustomContourUseCaseProvider = CustomContourUseCaseModule_ProvideCustomContourUseCaseFactory.create(customContourUseCaseModuleParam, provideSwitchContourUseCaseProvider, provideContourUrlSaverProvider);
      this.customContourViewModelProvider = CustomContourViewModel_Factory.create(provideCustomContourUseCaseProvider);
    }

    @Override
    public void inject(SwitchContourFragment switchContourFragment) {
      injectSwitchContourFragment(switchContourFragment);
    }

    @Override
    public void inject(CustomContourFragment customContourFragment) {
      injectCustomContourFragment(customContourFragment);
    }

    /**
     * Performs no injection; the activity receives nothing from this component.
     */
    @Override
    public void inject(SwitchContourActivity switchContourActivity) {
    }

    /**
     * Sets the fragment's ViewModelFactory field through the base-fragment injector and returns
     * the same instance.
     */
    private SwitchContourFragment injectSwitchContourFragment(
        SwitchContourFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CustomContourFragment injectCustomContourFragment(
        CustomContourFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
