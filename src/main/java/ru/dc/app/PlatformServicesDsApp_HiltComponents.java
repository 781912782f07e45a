/*
 * Declares the Dagger component tree that Hilt uses for this app: a singleton root, an
 * activity-retained level under it, activity and ViewModel levels under that, and fragment, view,
 * view-with-fragment and service levels at the leaves. Each nested builder module lists one
 * subcomponent and binds that subcomponent's Builder to Hilt's matching generic builder interface.
 * That is how a parent learns of its child, and how Hilt's component managers get the builder
 * through the entry-point interfaces the parent implements. Bindings flow downward only: a module
 * installed at one level is visible to that level and its descendants, never to its parent or
 * siblings. A component is built from its parent's builder, so a child can exist only once its
 * parent does.
 */
package ru.dc.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.dc.di.AppModule;
import ru.dc.di.ContourSwitcherModule;
import ru.dc.di.ProviderContextModule;
import ru.dc.di.SetUpNetworkModule;
import ru.dc.di.localeStorage.DataRepositoryModule;
import ru.dc.di.localeStorage.DataStorageModule;
import ru.dc.di.localeStorage.DataUseCaseModule;
import ru.dc.feature.appHistory.di.AppHistoryModule;
import ru.dc.feature.appHistory.di.AppHistoryRepositoryModule;
import ru.dc.feature.appHistory.viewmodel.AppHistoryViewModel_HiltModules;
import ru.dc.feature.authorization.di.AuthModule;
import ru.dc.feature.authorization.di.BindAuthHandlerModule;
import ru.dc.feature.authorization.di.BindAuthRepoModule;
import ru.dc.feature.authorization.viewmodel.AuthCodeViewModel_HiltModules;
import ru.dc.feature.authorization.viewmodel.AuthViewModel_HiltModules;
import ru.dc.feature.calculator.di.CalculatorModule;
import ru.dc.feature.calculator.di.CalculatorRepositoryModule;
import ru.dc.feature.calculator.di.CopyLastAppRepoModule;
import ru.dc.feature.calculator.di.CopyLastApplicationModule;
import ru.dc.feature.calculator.viewmodel.CalculatorViewModel_HiltModules;
import ru.dc.feature.cards.di.BindCardsRepoModule;
import ru.dc.feature.cards.di.CardsResponseHandlerModule;
import ru.dc.feature.cards.di.CardsUseCaseModule;
import ru.dc.feature.cards.viewmodel.CardsViewModel_HiltModules;
import ru.dc.feature.changePhone.di.ChangePhoneHandlerModule;
import ru.dc.feature.changePhone.di.ChangePhoneModule;
import ru.dc.feature.changePhone.di.ChangePhoneRepoModule;
import ru.dc.feature.changePhone.viewmodel.ChangePhoneViewModel_HiltModules;
import ru.dc.feature.chat.viewmodel.ChatViewModel_HiltModules;
import ru.dc.feature.commonFeature.agreement.di.AgreementModule;
import ru.dc.feature.commonFeature.agreement.di.AgreementRepoModule;
import ru.dc.feature.commonFeature.application.di.ApplicationModule;
import ru.dc.feature.commonFeature.application.di.ApplicationRepoModule;
import ru.dc.feature.commonFeature.applications.di.ApplicationsModule;
import ru.dc.feature.commonFeature.applications.di.ApplicationsRepoModule;
import ru.dc.feature.commonFeature.companies.di.CompaniesModule;
import ru.dc.feature.commonFeature.companies.di.CompaniesRepoModule;
import ru.dc.feature.commonFeature.config.di.ConfigModule;
import ru.dc.feature.commonFeature.config.di.ConfigRepositoryModule;
import ru.dc.feature.commonFeature.confirm.di.ConfirmModule;
import ru.dc.feature.commonFeature.confirm.di.ConfirmRepositoryModule;
import ru.dc.feature.commonFeature.correction.di.BindCorrectionRepoModule;
import ru.dc.feature.commonFeature.lastActiveAgreement.di.LastActiveAgreementModule;
import ru.dc.feature.commonFeature.lastActiveAgreement.di.LastActiveAgreementRepoModule;
import ru.dc.feature.commonFeature.lastActiveApplication.di.BindLastActiveApplicationRepoModule;
import ru.dc.feature.commonFeature.lastActiveApplication.di.LastActiveApplicationModule;
import ru.dc.feature.commonFeature.offerWmp.di.OfferWmpModule;
import ru.dc.feature.commonFeature.offerWmp.di.OfferWmpRepoModule;
import ru.dc.feature.commonFeature.offerWmpInfo.di.OfferWmpInfoModule;
import ru.dc.feature.commonFeature.offerWmpInfo.di.OfferWmpInfoRepoModule;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.di.GetRepaymentLinkModule;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.di.GetRepaymentLinkModuleRepoModule;
import ru.dc.feature.commonFeature.payments.partials.di.PaymentsPartialsModule;
import ru.dc.feature.commonFeature.payments.partials.di.PaymentsPartialsRepoModule;
import ru.dc.feature.commonFeature.photoPicker.di.PhotoPickerModule;
import ru.dc.feature.commonFeature.photoPicker.di.PhotoPickerRepoModule;
import ru.dc.feature.commonFeature.registerFive.di.BindPostRegFiveDataRepoModule;
import ru.dc.feature.commonFeature.registerFive.di.PostRegFiveStepModule;
import ru.dc.feature.commonFeature.simplifiedProlongation.di.BindSimplifiedProlongationRepoModule;
import ru.dc.feature.commonFeature.simplifiedProlongation.di.SimplifiedProlongationModule;
import ru.dc.feature.commonFeature.syncEvents.di.SyncEventRepositoryModule;
import ru.dc.feature.commonFeature.syncEvents.di.SyncEventUseCaseModule;
import ru.dc.feature.commonFeature.taxId.di.TaxIdRepoModule;
import ru.dc.feature.commonFeature.taxId.di.TaxIdUseCaseModule;
import ru.dc.feature.contacts.di.ContactsDocsModule;
import ru.dc.feature.contacts.viewModel.ContactsDocsViewModel_HiltModules;
import ru.dc.feature.contacts.viewModel.ContactsViewModel_HiltModules;
import ru.dc.feature.contentServiceDocuments.di.BindContentServiceDocumentsModule;
import ru.dc.feature.contentServiceDocuments.di.ContentServiceDocumentsModule;
import ru.dc.feature.contentServiceDocuments.viewModel.ContentServiceDocumentsViewModel_HiltModules;
import ru.dc.feature.correction.viewmodel.CorrectionViewModel_HiltModules;
import ru.dc.feature.debtPay.di.DebtPayModule;
import ru.dc.feature.debtPay.viewmodel.DebtPayViewModel_HiltModules;
import ru.dc.feature.documents.di.DocumentsModule;
import ru.dc.feature.documents.viewmodel.DocumentsViewModel_HiltModules;
import ru.dc.feature.earlyRepayment.di.BindEarlyRepaymentModule;
import ru.dc.feature.earlyRepayment.di.EarlyRepaymentModule;
import ru.dc.feature.earlyRepayment.viewmodel.EarlyRepaymentViewModel_HiltModules;
import ru.dc.feature.faq.di.BindFaqHandlerModule;
import ru.dc.feature.faq.di.BindFaqRepoModule;
import ru.dc.feature.faq.di.FaqModule;
import ru.dc.feature.faq.viewmodel.FaqViewModel_HiltModules;
import ru.dc.feature.insuranceAdvantages.viewmodel.InsuranceAdvantagesViewModel_HiltModules;
import ru.dc.feature.loanRepeater.di.LoadRepeaterModule;
import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel_HiltModules;
import ru.dc.feature.more.di.MoreModule;
import ru.dc.feature.more.viewmodel.MoreViewModel_HiltModules;
import ru.dc.feature.myLoan.installment.viewmodel.LoanInstallmentViewModel_HiltModules;
import ru.dc.feature.myLoan.pdl.di.LoanPdlModule;
import ru.dc.feature.myLoan.pdl.viewmodel.LoanPdlViewModel_HiltModules;
import ru.dc.feature.myLoan.rail.di.LoanRailModule;
import ru.dc.feature.myLoan.rail.viewmodel.LoanRailViewModel_HiltModules;
import ru.dc.feature.networkConnection.noConnection.di.NetworkStatusModule;
import ru.dc.feature.networkConnection.noConnection.viewmodel.NoConnectionViewModel_HiltModules;
import ru.dc.feature.offerTerms.di.OfferTermsModule;
import ru.dc.feature.offerTerms.viewModel.OfferTermsViewModel_HiltModules;
import ru.dc.feature.paymentWebView.di.PaymentWebViewModule;
import ru.dc.feature.paymentWebView.viewmodel.PaymentWebViewModel_HiltModules;
import ru.dc.feature.payments.makePayment.viewmodel.MakePaymentViewModel_HiltModules;
import ru.dc.feature.payments.paymentFailure.viewmodel.PaymentFailureViewModel_HiltModules;
import ru.dc.feature.pdf.di.BindPdfRepoModule;
import ru.dc.feature.pdf.di.PdfModule;
import ru.dc.feature.pdf.viewmodel.PdfViewModel_HiltModules;
import ru.dc.feature.policy.di.PolicyResponseHandlerModule;
import ru.dc.feature.policy.di.PolicyUseCaseModule;
import ru.dc.feature.policy.viewmodel.PolicyViewModel_HiltModules;
import ru.dc.feature.productOffer.di.BindProductOfferHandlerModule;
import ru.dc.feature.productOffer.di.BindProductOfferRepoModule;
import ru.dc.feature.productOffer.di.ProductOfferModule;
import ru.dc.feature.productOffer.viewmodel.ProductOfferViewModel_HiltModules;
import ru.dc.feature.profile.di.ProfileModule;
import ru.dc.feature.profile.viewmodel.ProfileViewModel_HiltModules;
import ru.dc.feature.prolongationPay.viewmodel.ProlongationPayViewModel_HiltModules;
import ru.dc.feature.registration.dadata.di.BindDaDaTaRepoModule;
import ru.dc.feature.registration.dadata.di.DaDaTaModule;
import ru.dc.feature.registration.firstStep.di.BindRegFirstStepRepoModule;
import ru.dc.feature.registration.firstStep.di.RegFirstStepModule;
import ru.dc.feature.registration.firstStep.viewmodel.RegFirstStepViewModel_HiltModules;
import ru.dc.feature.registration.fiveStep.di.BindRegFiveStepHandlerModule;
import ru.dc.feature.registration.fiveStep.di.BindRegFiveStepRepoModule;
import ru.dc.feature.registration.fiveStep.di.RegFiveStepModule;
import ru.dc.feature.registration.fiveStep.viewmodel.RegistrationFiveStepViewModel_HiltModules;
import ru.dc.feature.registration.fourthStep.di.BindFourthRegStepHandlerModule;
import ru.dc.feature.registration.fourthStep.di.BindFourthRegStepRepoModule;
import ru.dc.feature.registration.fourthStep.di.FourthRegStepModule;
import ru.dc.feature.registration.fourthStep.viewmodel.FourthRegStepViewModel_HiltModules;
import ru.dc.feature.registration.secondStep.di.BindRegSecondStepRepoModule;
import ru.dc.feature.registration.secondStep.di.RegSecondStepModule;
import ru.dc.feature.registration.secondStep.viewmodel.RegSecondStepViewModel_HiltModules;
import ru.dc.feature.registration.sixStep.di.SixStepModule;
import ru.dc.feature.registration.sixStep.di.SixStepRepoModule;
import ru.dc.feature.registration.sixStep.viewmodel.RegSixStepViewModel_HiltModules;
import ru.dc.feature.registration.thirdStep.di.BindRegThirdStepRepoModule;
import ru.dc.feature.registration.thirdStep.di.RegThirdStepModule;
import ru.dc.feature.registration.thirdStep.viewmodel.RegThirdStepViewModel_HiltModules;
import ru.dc.feature.signAgreement.di.SignAgreementModule;
import ru.dc.feature.signAgreement.viewmodel.SignAgreementViewModel_HiltModules;
import ru.dc.feature.splashScreen.di.SplashHandlerModule;
import ru.dc.feature.splashScreen.di.SplashUseCaseModule;
import ru.dc.feature.splashScreen.viewmodel.SplashViewModel_HiltModules;
import ru.dc.feature.statusAction.di.StatusActionModule;
import ru.dc.feature.statusAction.viewmodel.StatusActionViewModel_HiltModules;
import ru.dc.feature.statusRejected.di.StatusRejectedModel;
import ru.dc.feature.statusRejected.viewmodel.StatusRejectedViewModel_HiltModules;
import ru.dc.feature.statusWait.di.StatusWaitModule;
import ru.dc.feature.statusWait.di.StatusWaitRepoModule;
import ru.dc.feature.statusWait.viewmodel.StatusWaitViewModel_HiltModules;
import ru.dc.ui.mainActivity.MainActivity_GeneratedInjector;
import ru.dc.ui.mainActivity.TestActivity_GeneratedInjector;
import ru.dc.ui.mainActivity.di.MainActivityModule;
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel_HiltModules;

/**
 * Holds every component and builder module as nested types so they can name one another directly,
 * as each builder module does with a sibling's Builder interface.
 */
public final class PlatformServicesDsApp_HiltComponents {
    /**
     * Private and empty, so the holder itself cannot be instantiated from outside; only its nested
     * types are used.
     */
    private PlatformServicesDsApp_HiltComponents() {
    }

    /**
     * Listing ActivityRetainedC under subcomponents is what attaches it to SingletonC, whose
     * module list includes this module. If the module is removed from that list, the
     * activity-retained level and everything beneath it (activity, ViewModel, fragment and view
     * components) can no longer be reached from the root.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ActivityRetainedC.class
    )
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC rather than in SingletonC. ActivityC is therefore a child of
     * the activity-retained level, and every activity component can see bindings from
     * ActivityRetainedC's modules, such as MainActivityModule.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ActivityC.class
    )
    interface ActivityCBuilderModule {
        /**
         * ActivityRetainedC implements
         * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and the builder handed out
         * through that entry point is the one bound here. Without this binding, a request for
         * ActivityComponentBuilder in ActivityRetainedC or below has no source, and Dagger stops
         * the build.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather
     * than its child. ViewModels see bindings from SingletonC and ActivityRetainedC but nothing
     * from ActivityC's modules. An activity likewise sees nothing from the feature modules
     * installed in ViewModelC.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewModelC.class
    )
    interface ViewModelCBuilderModule {
        /**
         * Maps ViewModelC.Builder to the generic ViewModelComponentBuilder, so a request for the
         * generic type anywhere at the activity-retained level or below yields a builder for
         * ViewModelC.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, so each fragment component is built beneath an activity component.
     * It inherits that activity's bindings along with everything from the activity-retained and
     * singleton levels.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.FragmentC.class
    )
    interface FragmentCBuilderModule {
        /**
         * ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, and
         * the builder obtained through that entry point is the FragmentC.Builder bound here.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Also installed in ActivityC, so ViewC sits directly under the activity level as a sibling of
     * FragmentC. A view built this way sees activity bindings but none that belong to a fragment.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewC.class
    )
    interface ViewCBuilderModule {
        /**
         * ActivityC implements ViewComponentManager.ViewComponentBuilderEntryPoint, through which
         * this binding supplies ViewC.Builder as the generic ViewComponentBuilder.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC is built beneath a fragment component. Views
     * that need fragment-level bindings come from here, while ViewC covers views tied only to an
     * activity.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewWithFragmentC.class
    )
    interface ViewWithFragmentCBuilderModule {
        /**
         * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
         * and this binding is what that entry point returns as the generic
         * ViewWithFragmentComponentBuilder.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in SingletonC, so ServiceC hangs directly off the root beside ActivityRetainedC. A
     * service component can reach singleton bindings only, never those installed at the
     * activity-retained, activity or ViewModel levels.
     */
    @dagger.Module(
            subcomponents = ru.dc.app.PlatformServicesDsApp_HiltComponents.ServiceC.class
    )
    interface ServiceCBuilderModule {
        /**
         * SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, through
         * which this binding exposes ServiceC.Builder as the generic ServiceComponentBuilder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    @Component(
            modules = {
                    AgreementModule.class,
                    AgreementRepoModule.class,
                    AppModule.class,
                    ApplicationContextModule.class,
                    ApplicationModule.class,
                    ApplicationRepoModule.class,
                    ApplicationsModule.class,
                    ApplicationsRepoModule.class,
                    BindContentServiceDocumentsModule.class,
                    BindLastActiveApplicationRepoModule.class,
                    ContourSwitcherModule.class,
                    DataRepositoryModule.class,
                    DataStorageModule.class,
                    DataUseCaseModule.class,
                    GetRepaymentLinkModule.class,
                    GetRepaymentLinkModuleRepoModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    LastActiveAgreementModule.class,
                    LastActiveAgreementRepoModule.class,
                    LastActiveApplicationModule.class,
                    NetworkStatusModule.class,
                    OfferWmpInfoModule.class,
                    OfferWmpInfoRepoModule.class,
                    OfferWmpModule.class,
                    OfferWmpRepoModule.class,
                    PaymentsPartialsModule.class,
                    PaymentsPartialsRepoModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.ActivityRetainedCBuilderModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.ServiceCBuilderModule.class,
                    ProviderContextModule.class,
                    SetUpNetworkModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements PlatformServicesDsApp_GeneratedInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Feature modules for repositories, use cases and handlers are installed here rather than in
     * SingletonC, so their bindings are reachable only from ViewModels. An activity, fragment or
     * service that injects one of those types fails to resolve it, because those components are
     * not descendants of ViewModelC. Each ViewModel's BindsModule is listed here, while its
     * KeyModule is listed in ActivityRetainedC, and both lists name the same ViewModel classes. A
     * new ViewModel therefore needs an entry in both places. No scope annotation is placed on
     * ViewModelC here.
     */
    @Subcomponent(
            modules = {
                    AppHistoryViewModel_HiltModules.BindsModule.class,
                    AppHistoryModule.class,
                    AppHistoryRepositoryModule.class,
                    AuthViewModel_HiltModules.BindsModule.class,
                    AuthModule.class,
                    AuthCodeViewModel_HiltModules.BindsModule.class,
                    BindAuthHandlerModule.class,
                    BindAuthRepoModule.class,
                    CalculatorViewModel_HiltModules.BindsModule.class,
                    CalculatorModule.class,
                    CalculatorRepositoryModule.class,
                    CopyLastAppRepoModule.class,
                    CopyLastApplicationModule.class,
                    CardsViewModel_HiltModules.BindsModule.class,
                    CardsResponseHandlerModule.class,
                    CardsUseCaseModule.class,
                    BindCardsRepoModule.class,
                    CorrectionViewModel_HiltModules.BindsModule.class,
                    BindCorrectionRepoModule.class,
                    DaDaTaModule.class,
                    BindDaDaTaRepoModule.class,
                    FaqViewModel_HiltModules.BindsModule.class,
                    FaqModule.class,
                    BindFaqHandlerModule.class,
                    BindFaqRepoModule.class,
                    MakePaymentViewModel_HiltModules.BindsModule.class,
                    PaymentFailureViewModel_HiltModules.BindsModule.class,
                    MoreViewModel_HiltModules.BindsModule.class,
                    MoreModule.class,
                    PaymentWebViewModel_HiltModules.BindsModule.class,
                    DebtPayViewModel_HiltModules.BindsModule.class,
                    DebtPayModule.class,
                    CompaniesModule.class,
                    CompaniesRepoModule.class,
                    DocumentsViewModel_HiltModules.BindsModule.class,
                    DocumentsModule.class,
                    EarlyRepaymentViewModel_HiltModules.BindsModule.class,
                    EarlyRepaymentModule.class,
                    BindEarlyRepaymentModule.class,
                    LoadRepeaterModule.class,
                    LoanRepeaterViewModel_HiltModules.BindsModule.class,
                    OfferTermsViewModel_HiltModules.BindsModule.class,
                    OfferTermsModule.class,
                    ProfileViewModel_HiltModules.BindsModule.class,
                    ProfileModule.class,
                    RegFirstStepViewModel_HiltModules.BindsModule.class,
                    RegFirstStepModule.class,
                    BindRegFirstStepRepoModule.class,
                    SixStepModule.class,
                    SixStepRepoModule.class,
                    PostRegFiveStepModule.class,
                    BindPostRegFiveDataRepoModule.class,
                    RegSecondStepViewModel_HiltModules.BindsModule.class,
                    RegThirdStepModule.class,
                    BindRegThirdStepRepoModule.class,
                    RegSecondStepModule.class,
                    BindRegSecondStepRepoModule.class,
                    RegThirdStepViewModel_HiltModules.BindsModule.class,
                    ChangePhoneViewModel_HiltModules.BindsModule.class,
                    ChangePhoneModule.class,
                    ChangePhoneRepoModule.class,
                    ChangePhoneHandlerModule.class,
                    ChatViewModel_HiltModules.BindsModule.class,
                    ContactsViewModel_HiltModules.BindsModule.class,
                    ConfigModule.class,
                    ConfigRepositoryModule.class,
                    ConfirmModule.class,
                    ConfirmRepositoryModule.class,
                    PdfModule.class,
                    BindPdfRepoModule.class,
                    PdfViewModel_HiltModules.BindsModule.class,
                    FourthRegStepViewModel_HiltModules.BindsModule.class,
                    FourthRegStepModule.class,
                    BindFourthRegStepRepoModule.class,
                    BindFourthRegStepHandlerModule.class,
                    ProductOfferViewModel_HiltModules.BindsModule.class,
                    BindProductOfferRepoModule.class,
                    BindProductOfferHandlerModule.class,
                    ProductOfferModule.class,
                    ProlongationPayViewModel_HiltModules.BindsModule.class,
                    ContactsDocsViewModel_HiltModules.BindsModule.class,
                    ContactsDocsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    NoConnectionViewModel_HiltModules.BindsModule.class,
                    MainActivityViewModel_HiltModules.BindsModule.class,
                    ContentServiceDocumentsViewModel_HiltModules.BindsModule.class,
                    ContentServiceDocumentsModule.class,
                    StatusWaitViewModel_HiltModules.BindsModule.class,
                    StatusWaitModule.class,
                    StatusWaitRepoModule.class,
                    StatusActionViewModel_HiltModules.BindsModule.class,
                    StatusActionModule.class,
                    StatusRejectedViewModel_HiltModules.BindsModule.class,
                    StatusRejectedModel.class,
                    SignAgreementViewModel_HiltModules.BindsModule.class,
                    SignAgreementModule.class,
                    RegistrationFiveStepViewModel_HiltModules.BindsModule.class,
                    RegFiveStepModule.class,
                    BindRegFiveStepRepoModule.class,
                    BindRegFiveStepHandlerModule.class,
                    SplashViewModel_HiltModules.BindsModule.class,
                    SplashUseCaseModule.class,
                    SplashHandlerModule.class,
                    PaymentWebViewModule.class,
                    RegSixStepViewModel_HiltModules.BindsModule.class,
                    LoanPdlViewModel_HiltModules.BindsModule.class,
                    LoanPdlModule.class,
                    LoanRailViewModel_HiltModules.BindsModule.class,
                    LoanRailModule.class,
                    InsuranceAdvantagesViewModel_HiltModules.BindsModule.class,
                    TaxIdUseCaseModule.class,
                    TaxIdRepoModule.class,
                    PhotoPickerRepoModule.class,
                    PhotoPickerModule.class,
                    PolicyResponseHandlerModule.class,
                    PolicyViewModel_HiltModules.BindsModule.class,
                    PolicyUseCaseModule.class,
                    SimplifiedProlongationModule.class,
                    BindSimplifiedProlongationRepoModule.class,
                    LoanInstallmentViewModel_HiltModules.BindsModule.class,
                    SyncEventUseCaseModule.class,
                    SyncEventRepositoryModule.class
            }
    )
    public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
            GeneratedComponent {
        // Declares nothing of its own. Its setters and build method come from
        // ViewModelComponentBuilder, and ViewModelCBuilderModule binds this type to that
        // interface, so it is reached only through the generic type.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Installs Hilt's activity module and the default ViewModel factory module, plus the builder
     * modules that make FragmentC and ViewC its children. It implements
     * MainActivity_GeneratedInjector and TestActivity_GeneratedInjector, the two activity injector
     * interfaces on this component, so those are the activities it can field-inject. The ViewModel
     * factory entry points let an activity obtain Hilt's ViewModel factory from its own component.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.FragmentCBuilderModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewCBuilderModule.class
            }
    )
    public abstract static class ActivityC implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, TestActivity_GeneratedInjector, ActivityComponent, GeneratedComponent {
        // Obtained through the activity-component builder entry point on ActivityRetainedC. An
        // activity component can therefore be created only after its activity-retained component
        // exists.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @Subcomponent(
            modules = {
                    AppHistoryViewModel_HiltModules.KeyModule.class,
                    AuthViewModel_HiltModules.KeyModule.class,
                    AuthCodeViewModel_HiltModules.KeyModule.class,
                    CalculatorViewModel_HiltModules.KeyModule.class,
                    CardsViewModel_HiltModules.KeyModule.class,
                    CorrectionViewModel_HiltModules.KeyModule.class,
                    FaqViewModel_HiltModules.KeyModule.class,
                    MakePaymentViewModel_HiltModules.KeyModule.class,
                    PaymentFailureViewModel_HiltModules.KeyModule.class,
                    MoreViewModel_HiltModules.KeyModule.class,
                    PaymentWebViewModel_HiltModules.KeyModule.class,
                    DebtPayViewModel_HiltModules.KeyModule.class,
                    DocumentsViewModel_HiltModules.KeyModule.class,
                    EarlyRepaymentViewModel_HiltModules.KeyModule.class,
                    LoanRepeaterViewModel_HiltModules.KeyModule.class,
                    OfferTermsViewModel_HiltModules.KeyModule.class,
                    ProfileViewModel_HiltModules.KeyModule.class,
                    RegFirstStepViewModel_HiltModules.KeyModule.class,
                    RegThirdStepViewModel_HiltModules.KeyModule.class,
                    RegSecondStepViewModel_HiltModules.KeyModule.class,
                    ChangePhoneViewModel_HiltModules.KeyModule.class,
                    ChatViewModel_HiltModules.KeyModule.class,
                    ContactsViewModel_HiltModules.KeyModule.class,
                    PdfViewModel_HiltModules.KeyModule.class,
                    FourthRegStepViewModel_HiltModules.KeyModule.class,
                    ProductOfferViewModel_HiltModules.KeyModule.class,
                    ProlongationPayViewModel_HiltModules.KeyModule.class,
                    ContactsDocsViewModel_HiltModules.KeyModule.class,
                    NoConnectionViewModel_HiltModules.KeyModule.class,
                    MainActivityViewModel_HiltModules.KeyModule.class,
                    ContentServiceDocumentsViewModel_HiltModules.KeyModule.class,
                    StatusWaitViewModel_HiltModules.KeyModule.class,
                    StatusActionViewModel_HiltModules.KeyModule.class,
                    StatusRejectedViewModel_HiltModules.KeyModule.class,
                    SignAgreementViewModel_HiltModules.KeyModule.class,
                    RegistrationFiveStepViewModel_HiltModules.KeyModule.class,
                    SplashViewModel_HiltModules.KeyModule.class,
                    RegSixStepViewModel_HiltModules.KeyModule.class,
                    LoanPdlViewModel_HiltModules.KeyModule.class,
                    LoanRailViewModel_HiltModules.KeyModule.class,
                    InsuranceAdvantagesViewModel_HiltModules.KeyModule.class,
                    PolicyViewModel_HiltModules.KeyModule.class,
                    LoanInstallmentViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_SavedStateHandleModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.ActivityCBuilderModule.class,
                    ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewModelCBuilderModule.class,
                    MainActivityModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent,
            GeneratedComponent {
        // Obtained through the ActivityRetainedComponentBuilder entry point that SingletonC
        // implements. The root therefore has to exist first, and each activity-retained component
        // is built from it.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Its only module is the builder module that attaches ViewWithFragmentC. A fragment component
     * therefore contributes no bindings of its own here and resolves everything it injects from
     * ActivityC and the levels above. The FragmentEntryPoint it implements gives fragments access
     * to the default ViewModel factories.
     */
    @Subcomponent(
            modules = ru.dc.app.PlatformServicesDsApp_HiltComponents.ViewWithFragmentCBuilderModule.class
    )
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        /**
         * Obtained through FragmentComponentManager's builder entry point on ActivityC, so every
         * fragment component is tied to an existing activity component.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * No modules are listed, so ViewC resolves only what it inherits from ActivityC,
     * ActivityRetainedC and SingletonC. A type bound only in FragmentC's subtree or in ViewModelC
     * cannot be injected into such a view.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Reached through ViewComponentManager's view-builder entry point on ActivityC and bound
         * to the generic type by ViewCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * No modules are listed. Bindings come from the chain FragmentC, ActivityC, ActivityRetainedC,
     * SingletonC, which makes this the deepest component in the tree.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Reached through the view-with-fragment builder entry point that FragmentC implements, so
         * a fragment component must exist before one of these can be built.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * No modules are listed, and the parent is SingletonC, so a service component can inject only
     * singleton-level bindings. Feature repositories installed in ViewModelC are not visible to
     * it.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Bound to the generic ServiceComponentBuilder by ServiceCBuilderModule, which is how
         * ServiceComponentManager obtains it from SingletonC's entry point.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
