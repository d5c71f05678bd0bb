/*
 * Builds the application's object graph and injects view models or preferences into activities and
 * fragments. The Builder collects an ApiModule and an AppModule. The constructor then runs
 * initialize, which chains cached providers from SharedPreferences and the logging interceptor
 * through OkHttpClient and Retrofit to ApiService. Each inject overload forwards to a private
 * helper that passes dependencies to the target's members injector. Every view model shares one
 * ApiService and, where it takes one, one SharedPreferences, but the view models themselves are
 * created new on each injection.
 */
package com.taltanor.nalanda21.di;

import android.content.SharedPreferences;

import com.taltanor.nalanda21.api.ApiService;
import com.taltanor.nalanda21.ui.LauncherActivity;
import com.taltanor.nalanda21.ui.LauncherActivity_MembersInjector;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.MainActivity_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.basic.BasicFragment;
import com.taltanor.nalanda21.ui.dashboard.user.basic.BasicFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.coat.CoatFragment;
import com.taltanor.nalanda21.ui.dashboard.user.coat.CoatFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentFragment;
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentFragment_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity;
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity_MembersInjector;
import com.taltanor.nalanda21.ui.dashboard.user.upload.UploadActivity;
import com.taltanor.nalanda21.ui.dashboard.user.upload.UploadActivity_MembersInjector;
import com.taltanor.nalanda21.ui.login.AGLogin;
import com.taltanor.nalanda21.ui.login.AGLogin_MembersInjector;
import com.taltanor.nalanda21.ui.login.UserLogin;
import com.taltanor.nalanda21.ui.login.UserLogin_MembersInjector;
import com.taltanor.nalanda21.viewmodel.AGLoginViewModel;
import com.taltanor.nalanda21.viewmodel.AddressProofViewModel;
import com.taltanor.nalanda21.viewmodel.AgAproveViewModel;
import com.taltanor.nalanda21.viewmodel.CoatViewModel;
import com.taltanor.nalanda21.viewmodel.FamilyRentViewModel;
import com.taltanor.nalanda21.viewmodel.GetProfileViewModel;
import com.taltanor.nalanda21.viewmodel.GetUserPaymentViewModel;
import com.taltanor.nalanda21.viewmodel.LauncherViewModel;
import com.taltanor.nalanda21.viewmodel.LoginViewModel;
import com.taltanor.nalanda21.viewmodel.PersonalAgFragmentViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached through DoubleCheck in initialize, so every inject call and every view model receives
   * the same preferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * Kept as a field so that the client factory draws from this same cached interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Top of the chain from interceptor to client, Retrofit and ApiService. The first get() builds
   * every link beneath it, and later calls return the cached service.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Private so that instances come only through Builder.build, which guarantees a non-null
   * AppModule and an ApiModule.
   */
  private DaggerAppComponent(ApiModule apiModuleParam, AppModule appModuleParam) {

    initialize(apiModuleParam, appModuleParam);

  }

  /**
   * Entry point for creating the component; see Builder for which modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LoginViewModel on every call; only its ApiService and SharedPreferences arguments
   * are shared across calls.
   */
  private LoginViewModel getLoginViewModel() {
    return new LoginViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * Follows the same pattern: a new view model each time, built from the shared ApiService and
   * preferences.
   */
  private AGLoginViewModel getAGLoginViewModel() {
    return new AGLoginViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  private GetProfileViewModel getGetProfileViewModel() {
    return new GetProfileViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  private CoatViewModel getCoatViewModel() {
    return new CoatViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  private GetUserPaymentViewModel getGetUserPaymentViewModel() {
    return new GetUserPaymentViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  private AgAproveViewModel getAgAproveViewModel() {
    return new AgAproveViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  private FamilyRentViewModel getFamilyRentViewModel() {
    return new FamilyRentViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * Passes the preferences first and the ApiService second, matching this view model's
   * constructor, unlike the sibling builders above.
   */
  private AddressProofViewModel getAddressProofViewModel() {
    return new AddressProofViewModel(provideSharedPreferenceProvider.get(), provideApiServiceProvider.get());
  }

  private PersonalAgFragmentViewModel getPersonalAgFragmentViewModel() {
    return new PersonalAgFragmentViewModel(provideApiServiceProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * Takes only the ApiService; the launcher path receives no SharedPreferences from this
   * component.
   */
  private LauncherViewModel getLauncherViewModel() {
    return new LauncherViewModel(provideApiServiceProvider.get());
  }

  /**
   * Order matters. Each factory stores the provider field as it stands when create runs, so a
   * dependency assigned later would be captured as null and would fail on the first get().
   * DoubleCheck.provider makes each provider compute once and return that same object afterwards,
   * even across threads.
   */
  private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam) {
    this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(appModuleParam));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    // Because the client is cached, its factory asks the interceptor provider only once, on the
    // first request for the client or anything built on it.
    this.provideClientProvider = DoubleCheck.provider(ApiModule_ProvideClientFactory.create(apiModuleParam, provideLoggingInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider));
  }

  /**
   * Each public inject overload delegates to a private helper that sets fields and returns the
   * same instance; the returned value is ignored here.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(UserLogin userLogin) {
    injectUserLogin(userLogin);
  }

  @Override
  public void inject(AGLogin agLogin) {
    injectAGLogin(agLogin);
  }

  @Override
  public void inject(BasicFragment basicFragment) {
    injectBasicFragment(basicFragment);
  }

  @Override
  public void inject(CoatFragment coatFragment) {
    injectCoatFragment(coatFragment);
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  @Override
  public void inject(PersonalAgFragment personalAgFragment) {
    injectPersonalAgFragment(personalAgFragment);
  }

  @Override
  public void inject(CoatAgFragment coatAgFragment) {
    injectCoatAgFragment(coatAgFragment);
  }

  @Override
  public void inject(FamilyAgFragment familyAgFragment) {
    injectFamilyAgFragment(familyAgFragment);
  }

  @Override
  public void inject(BankAgFragment bankAgFragment) {
    injectBankAgFragment(bankAgFragment);
  }

  @Override
  public void inject(FamFragment famFragment) {
    injectFamFragment(famFragment);
  }

  @Override
  public void inject(AddressProofActivity addressProofActivity) {
    injectAddressProofActivity(addressProofActivity);
  }

  @Override
  public void inject(UploadActivity uploadActivity) {
    injectUploadActivity(uploadActivity);
  }

  @Override
  public void inject(DashBoardTab dashBoardTab) {
    injectDashBoardTab(dashBoardTab);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    injectLauncherActivity(launcherActivity);
  }

  /**
   * MainActivity receives only the shared SharedPreferences, not a view model.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
    return instance;
  }

  private UserLogin injectUserLogin(UserLogin instance) {
    UserLogin_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
    return instance;
  }

  private AGLogin injectAGLogin(AGLogin instance) {
    AGLogin_MembersInjector.injectAgLoginViewModel(instance, getAGLoginViewModel());
    return instance;
  }

  private BasicFragment injectBasicFragment(BasicFragment instance) {
    BasicFragment_MembersInjector.injectGetProfileViewModel(instance, getGetProfileViewModel());
    return instance;
  }

  private CoatFragment injectCoatFragment(CoatFragment instance) {
    CoatFragment_MembersInjector.injectCoatViewModel(instance, getCoatViewModel());
    return instance;
  }

  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectViewModel(instance, getGetUserPaymentViewModel());
    return instance;
  }

  /**
   * Each of the four Ag fragments gets its own AgAproveViewModel, because getAgAproveViewModel
   * builds a new one per call. They share state only through the cached ApiService and
   * SharedPreferences.
   */
  private PersonalAgFragment injectPersonalAgFragment(PersonalAgFragment instance) {
    PersonalAgFragment_MembersInjector.injectViewModel(instance, getAgAproveViewModel());
    return instance;
  }

  private CoatAgFragment injectCoatAgFragment(CoatAgFragment instance) {
    CoatAgFragment_MembersInjector.injectViewModel(instance, getAgAproveViewModel());
    return instance;
  }

  private FamilyAgFragment injectFamilyAgFragment(FamilyAgFragment instance) {
    FamilyAgFragment_MembersInjector.injectViewModel(instance, getAgAproveViewModel());
    return instance;
  }

  private BankAgFragment injectBankAgFragment(BankAgFragment instance) {
    BankAgFragment_MembersInjector.injectViewModel(instance, getAgAproveViewModel());
    return instance;
  }

  /**
   * FamFragment receives two view models, set in this order. The AddressProofViewModel here is a
   * separate instance from those given to AddressProofActivity and UploadActivity.
   */
  private FamFragment injectFamFragment(FamFragment instance) {
    FamFragment_MembersInjector.injectFamilyRentViewModel(instance, getFamilyRentViewModel());
    FamFragment_MembersInjector.injectAddressProofViewModel(instance, getAddressProofViewModel());
    return instance;
  }

  private AddressProofActivity injectAddressProofActivity(AddressProofActivity instance) {
    AddressProofActivity_MembersInjector.injectViewModel(instance, getAddressProofViewModel());
    return instance;
  }

  /**
   * UploadActivity also receives an AddressProofViewModel, built fresh just like the one for
   * AddressProofActivity.
   */
  private UploadActivity injectUploadActivity(UploadActivity instance) {
    UploadActivity_MembersInjector.injectViewModel(instance, getAddressProofViewModel());
    return instance;
  }

  /**
   * DashBoardTab receives a new PersonalAgFragmentViewModel through its injectUserViewModel
   * setter.
   */
  private DashBoardTab injectDashBoardTab(DashBoardTab instance) {
    DashBoardTab_MembersInjector.injectUserViewModel(instance, getPersonalAgFragmentViewModel());
    return instance;
  }

  /**
   * LauncherActivity gets a LauncherViewModel built from the shared ApiService alone.
   */
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    LauncherActivity_MembersInjector.injectLauncherViewModel(instance, getLauncherViewModel());
    return instance;
  }

  /**
   * Collects the two modules before construction. The setters may be called in any order and
   * repeated, and the last value wins.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once, so build never sees a null that was
     * passed in explicitly.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * ApiModule is optional and falls back to a new default instance. AppModule has no default, so
     * checkBuilderRequirement throws IllegalStateException when appModule was never set. For
     * example, builder().build() with no modules fails on the AppModule check, while
     * builder().appModule(m).build() succeeds with a fresh ApiModule.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(apiModule, appModule);
    }
  }
}
