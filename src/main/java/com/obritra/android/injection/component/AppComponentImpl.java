/*
 * Wires the app's dependency graph: a root object holds the app-wide providers, and inner classes
 * form subcomponents for each activity, fragment, receiver and worker. The root Builder requires
 * the application and four modules, and the constructor runs initialize, which assigns the root
 * providers in dependency order. Calling inject on the application installs a dispatcher over six
 * activities and three receivers. Each activity subcomponent builds a 30-entry dispatcher that
 * adds 21 fragment types, and each fragment gets a dispatcher over that map plus the shared
 * preference store and view model factory. Workers get a subcomponent built from their
 * WorkerParameters through the worker factory.
 */
package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseActivityInjector;
import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.config.AppConfigFactory;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.di.database.AppStorageFactory;
import com.obritra.android.di.database.ConfigStorageFactory;
import com.obritra.android.di.database.FileStorageFactory;
import com.obritra.android.di.database.HistoryStorageFactory;
import com.obritra.android.di.database.ReportStorageFactory;
import com.obritra.android.di.database.ScanStorageFactory;
import com.obritra.android.injection.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.AppDataFactory;
import com.obritra.android.injection.BoostMemoryActivitySubcomponent;
import com.obritra.android.injection.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.injection.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.CleanFileFragmentSubcomponent;
import com.obritra.android.injection.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.injection.CleanStorageActivitySubcomponent;
import com.obritra.android.injection.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.ContextFactory;
import com.obritra.android.injection.ContextModule;
import com.obritra.android.injection.DatabaseModule;
import com.obritra.android.injection.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.injection.DuplicateNameFragmentSubcomponent;
import com.obritra.android.injection.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.injection.FileActionFragmentSubcomponent;
import com.obritra.android.injection.FilesActionFragmentSubcomponent;
import com.obritra.android.injection.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
import com.obritra.android.injection.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.MainActivitySubcomponent;
import com.obritra.android.injection.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.injection.MainSettingsFragmentSubcomponent;
import com.obritra.android.injection.ModelModule;
import com.obritra.android.injection.OptimizeFragmentSubcomponent;
import com.obritra.android.injection.PKDatabaseFactory;
import com.obritra.android.injection.PinAppFragmentSubcomponent;
import com.obritra.android.injection.ProcessBoostFragmentSubcomponent;
import com.obritra.android.injection.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.injection.SupportModule;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.platform.receiver.LanguageChangeReceiverInjector;
import com.obritra.android.platform.works.CacheWorker;
import com.obritra.android.platform.works.CacheWorkerFactory;
import com.obritra.android.platform.works.DeepFileWorker;
import com.obritra.android.platform.works.DeepFileWorkerFactory;
import com.obritra.android.platform.works.DeletePinAppWorker;
import com.obritra.android.platform.works.DeletePinAppWorkerFactory;
import com.obritra.android.platform.works.DuplicateFileWorker;
import com.obritra.android.platform.works.DuplicateFileWorkerFactory;
import com.obritra.android.platform.works.ElbeNexWorker;
import com.obritra.android.platform.works.ElbeNexWorkerFactory;
import com.obritra.android.platform.works.FilterDuplicateContactsWorker;
import com.obritra.android.platform.works.FilterDuplicateContactsWorkerFactory;
import com.obritra.android.platform.works.InfrequentlyUsedAppsWorker;
import com.obritra.android.platform.works.InfrequentlyUsedAppsWorkerFactory;
import com.obritra.android.platform.works.InstallationFileWorker;
import com.obritra.android.platform.works.InstallationFileWorkerFactory;
import com.obritra.android.platform.works.LargeFileWorker;
import com.obritra.android.platform.works.LargeFileWorkerFactory;
import com.obritra.android.platform.works.ReminderWorker;
import com.obritra.android.platform.works.ReminderWorkerFactory;
import com.obritra.android.platform.works.ResidualFileWorker;
import com.obritra.android.platform.works.ResidualFileWorkerFactory;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.PinAppSource;
import com.obritra.android.repository.ScanSource;
import com.obritra.android.repository.StubSource;
import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;
import com.obritra.android.ui.modules.contact.ContactFactory;
import com.obritra.android.ui.modules.contact.ContactHelper;
import com.obritra.android.ui.modules.contact.ContactHelperFactory;
import com.obritra.android.ui.modules.contact.DuplicateContactActivity;
import com.obritra.android.ui.modules.contact.DuplicateContactBaseViewModel;
import com.obritra.android.ui.modules.contact.DuplicateNameFragment;
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;
import com.obritra.android.ui.modules.contact.LinkedContactsFragment;
import com.obritra.android.ui.modules.home.HomeFactory;
import com.obritra.android.ui.modules.home.MainActivity;
import com.obritra.android.ui.modules.home.MainFragment;
import com.obritra.android.ui.modules.home.MainFragmentViewModel;
import com.obritra.android.ui.modules.memory.BoostMemoryActivity;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryViewModel;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryFragment;
import com.obritra.android.ui.modules.memory.MemoryCleanerFactory;
import com.obritra.android.ui.modules.memory.MemoryReporterFactory;
import com.obritra.android.ui.modules.memory.MemoryStatsFactory;
import com.obritra.android.ui.modules.memory.PinAppFragment;
import com.obritra.android.ui.modules.memory.PinAppViewModel;
import com.obritra.android.ui.modules.memory.ProcessBoostFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostViewModel;
import com.obritra.android.ui.modules.optimize.OptimizeFragment;
import com.obritra.android.ui.modules.optimize.OptimizeTaskFactory;
import com.obritra.android.ui.modules.optimize.OptimizeViewModel;
import com.obritra.android.ui.modules.settings.AboutUsFragment;
import com.obritra.android.ui.modules.settings.MainSettingsActivity;
import com.obritra.android.ui.modules.settings.MainSettingsFragment;
import com.obritra.android.ui.modules.settings.SettingsStoreFactory;
import com.obritra.android.ui.modules.settings.SettingsViewModel;
import com.obritra.android.ui.modules.splash.SplashActivity;
import com.obritra.android.ui.modules.splash.SplashViewModel;
import com.obritra.android.ui.modules.splash.SplashViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileViewModel;
import com.obritra.android.ui.modules.storage.CleanFileFragment;
import com.obritra.android.ui.modules.storage.CleanFileViewModel;
import com.obritra.android.ui.modules.storage.CleanFileViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppViewModel;
import com.obritra.android.ui.modules.storage.CleanStorageActivity;
import com.obritra.android.ui.modules.storage.CleanStorageFragmentViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanStorageSettingsFragment;
import com.obritra.android.ui.modules.storage.CleanStorageSettingsViewModel;
import com.obritra.android.ui.modules.storage.CleanStorageViewModelFactory;
import com.obritra.android.ui.modules.storage.DeepCleanStorageFragment;
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.StorageCleanViewModelFactory;
import com.obritra.android.ui.modules.storage.StorageSettingsViewModelFactory;
import com.obritra.android.ui.modules.storage.StorageViewModelFactory;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.viewmodel.ViewModelFactoryFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component wiring the activities, receivers, fragments and workers of the app.
 *
 * Root dependency graph for the app. App-wide providers live in the fields below. Each activity,
 * receiver and fragment gets its own nested subcomponent that reads those fields through
 * AppComponentImpl.this, so every screen shares the same provider objects.
 *
 * Root component. Shared objects such as the database, repositories and preference store are wired
 * once in initialize; activities, receivers and workers get per-instance subcomponents through the
 * factory classes nested below.
 *
 * Dagger-style root component implementation. Each nested builder/impl pair serves one Android
 * type and pulls its members from the app-level providers held here, so a fragment, activity or
 * receiver only gets values once its subcomponent has run inject on it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  /**
   * All providers below are fields on the root, not on subcomponents, so every nested impl reads
   * the same provider instances. A value shared between two screens depends only on how that
   * provider itself is scoped.
   *
   * None of the provider fields is final. Each one must hold a provider before any inject call
   * that reads it runs. Otherwise the get() call fails with a NullPointerException at injection
   * time, not at component creation.
   */
  private Provider<CleanStorageSettingsViewModel> cleanStorageSettingsViewModelProvider;

  // Provider for CleanFileViewModel, built by CleanFileViewModelFactory from the application and
  // file source providers. Unlike the source providers it is not wrapped in DoubleCheck, so
  // whether two requests share one view model object is decided by that factory alone. Callers
  // reach it only through the CleanFileViewModel key of viewModelFactoryMap, which keeps this
  // provider object from the moment initialize builds the map.
  private Provider<CleanFileViewModel>
        cleanFileViewModelProvider;

  // Provider for CleanInfrequentlyUsedAppViewModel. CleanStorageFragmentViewModelFactory builds it
  // from appSourceProvider alone, so it is the one storage view model here that does not take the
  // application provider. Its only ordering needs are to be assigned after appSourceProvider and
  // before viewModelFactoryMap.
  private Provider<CleanInfrequentlyUsedAppViewModel> cleanInfrequentlyUsedAppViewModelProvider;

  // Provider for CleanDuplicatedFileViewModel, built by StorageCleanViewModelFactory from the
  // application and the shared file source. Because viewModelFactoryMap keeps the provider object
  // it was given, reassigning this field after initialize would leave the map, and so the view
  // model factory, using the old provider.
  private Provider<CleanDuplicatedFileViewModel> cleanDuplicatedFileViewModelProvider;

  // Provider for DuplicateContactBaseViewModel, built from the application, the contact source and
  // the preference store. It and the deep-clean provider are the two view-model providers that
  // take storeProvider, so both must stay below the storeProvider assignment in initialize, or
  // they would capture a null provider.
  private Provider<DuplicateContactBaseViewModel> duplicateContactBaseViewModelProvider;

  // Provider for BoostMemoryViewModel from MemoryStatsFactory. Its arguments are the pin-app
  // source first and the application second, the reverse of the order most factories in initialize
  // use, so check the factory's parameter list before editing the call.
  private Provider<BoostMemoryViewModel>
        boostMemoryViewModelProvider;

  // Provider for ProcessBoostViewModel from MemoryReporterFactory, taking the same two inputs in
  // the same order as the boost-memory provider. Because pinAppSourceProvider is cached by
  // DoubleCheck, both view models read one PinAppSource object.
  private Provider<ProcessBoostViewModel>
        processBoostViewModelProvider;

  // Provider for PinAppViewModel from MemoryCleanerFactory, over the pin-app source and the
  // application. It is the last of the 15 entries put into viewModelFactoryMap.
  private Provider<PinAppViewModel> pinAppViewModelProvider;

  // Provider of the class-keyed map behind the view model factory. Its value is a map of
  // providers, not of view models, so building the map constructs nothing. A view model is created
  // only when code holding the map calls get on the provider stored under that view model's class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        viewModelFactoryMap;

  /**
   * Every fragment injector reads this view model factory through get. A fragment injected
   * before it is assigned would fail at that call rather than at construction.
   *
   * Shared view model factory, read on every activity and fragment injection.
   *
   * The factory is fetched on every inject call, so activities and fragments receive whatever this
   * provider returns at that moment.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Handed to workers through the worker factory provider. Each worker gets its own component
   * built from its WorkerParameters.
   *
   * Supplies worker subcomponent builders. A builder needs its WorkerParameters set before build.
   */
  private Provider<WorkerComponent.Builder> workerBuilderProvider;

  // Cached by DoubleCheck, so the first get builds the WorkerFactory through AppConfigFactory and
  // every later get, including each getWorkerFactory call, returns that same object. The factory
  // is built over workerBuilderProvider, whose every get returns a new, empty worker subcomponent
  // builder.
  private Provider<WorkerFactory> workerFactoryProvider;

  // Wraps the Application given to the builder with InstanceFactory, so every get returns that one
  // object. It is the most widely read root field: the context, the store, most view models and
  // all eleven worker providers take it, so it must be the first input assigned after the worker
  // factory.
  private Provider<Application> applicationProvider;

  // Context provider derived from ContextModule and the application provider. Within this
  // component the database provider is its only reader.
  private Provider<Context> contextProvider;

  // One PKDatabase per component, since DoubleCheck caches the first result of PKDatabaseFactory.
  // All six source providers are built on this provider, so every repository in the graph works
  // against the same database object.
  private Provider<PKDatabase> databaseProvider;

  // Provider of splash activity builders; each get returns a new
  // SplashActivitySubcomponentBuilder. The same provider object is placed in the root map and in
  // every activity-level map, so a SplashActivity dispatched from any of those maps goes through
  // it.
  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  // Provider of MainActivity builders. Its get returns a MainActivityInjectorFactory, which
  // despite its name implements MainActivitySubcomponent.Builder and produces one activity
  // subcomponent per create call.
  private Provider<MainActivitySubcomponent.Builder> mainBuilderProvider;

  // Provider of BoostMemoryActivity builders. Nothing is cached, so every injected
  // BoostMemoryActivity gets its own subcomponent with its own set of 21 fragment builder
  // providers.
  private Provider<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivityBuilderProvider;

  // Provider of CleanStorageActivity builders, returning a new CleanStorageActivityInjectorFactory
  // per get. The dispatcher looks entries up by the exact class of the instance, so this entry
  // serves CleanStorageActivity itself and not any subclass of it.
  private Provider<CleanStorageActivitySubcomponent.Builder> cleanStorageActivityBuilderProvider;

  // Provider of DuplicateContactActivity builders. Like its siblings it is a plain anonymous
  // Provider rather than a DoubleCheck, so a new builder is allocated for every lookup and
  // discarded after its create call.
  private Provider<DuplicateContactActivitySubcomponent.Builder> duplicateContactActivityBuilderProvider;

  // Provider of MainSettingsActivity builders. The subcomponent it leads to names its fragment
  // builders differently from the other activities, but fills the same 30-entry map and injects
  // the same three members.
  private Provider<MainSettingsActivitySubcomponent.Builder> mainSettingsActivityBuilderProvider;

  // Provider of BootCompleteReceiver builders; the subcomponent it produces sets only the
  // preference store on the receiver.
  private Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverBuilderProvider;

  // Provider of LanguageChangeReceiver builders; as with the boot receiver, the resulting
  // subcomponent sets the store and nothing else.
  private Provider<LanguageChangeReceiverSubcomponent.Builder>
        languageChangeBuilderProvider;

  // Provider of AlarmReceiver builders. That subcomponent's inject does nothing, but the map entry
  // still matters: if an AlarmReceiver is handed to a dispatcher that lacks this entry, the
  // dispatcher finds no factory and throws instead of returning quietly.
  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverBuilderProvider;

  /**
   * The preference store provider is read by every fragment and receiver injector in this file.
   * It must be set before any subcomponent's inject runs, or the get call below will fail on a
   * null provider.
   *
   * Read by every injection in this file, including the boot receiver.
   *
   * Store provider read by receivers, activities and fragments alike. Every injection path goes
   * through this one field.
   *
   * storeProvider is read by every receiver and fragment injection in this file. Changing how it
   * is provided affects all of them at once.
   */
  private Provider<PreferenceStore> storeProvider;

  // One AppSource per component, built by AppStorageFactory over the shared database. The
  // quick-clean, deep-clean and infrequently-used-app view models read it, as do CacheWorker and
  // InfrequentlyUsedAppsWorker.
  private Provider<AppSource> appSourceProvider;

  // One FileSource per component, from FileStorageFactory. Four view models and five workers read
  // it, more readers than any other source, so changing how it is provided touches most of the
  // storage view models and the file workers at once.
  private Provider<FileSource> fileSourceProvider;

  // One PinAppSource per component, built by ConfigStorageFactory. The optimize view model, the
  // three memory view models and DeletePinAppWorker read it.
  private Provider<PinAppSource> pinAppSourceProvider;

  // One ContactSource per component, built by ScanStorageFactory. The deep-clean and
  // duplicate-contact view models and FilterDuplicateContactsWorker read it.
  private Provider<ContactSource> contactSourceProvider;

  // Provider for MainFragmentViewModel, made by HomeFactory from the application alone. The field
  // name differs from the type name, so search by MainFragmentViewModel when tracing where it is
  // used.
  private Provider<MainFragmentViewModel> homeViewModelProvider;

  // Provider for OptimizeViewModel from OptimizeTaskFactory, over the application and the pin-app
  // source.
  private Provider<OptimizeViewModel> optimizeViewModelProvider;

  // One ScanSource per component, from HistoryStorageFactory. Its only readers are the quick-clean
  // and deep-clean view models.
  private Provider<ScanSource> scanSourceProvider;

  // Provider for QuickCleanStorageViewModel, made by StorageViewModelFactory from the application
  // and the scan, file and app sources.
  private Provider<QuickCleanStorageViewModel> quickCleanStorageViewModelProvider;

  // One StubSource per component, from ReportStorageFactory; the deep-clean view model is its only
  // reader.
  private Provider<StubSource> stubSourceProvider;

  // Provider for DeepCleanStorageViewModel. With seven inputs it has the most dependencies of any
  // view model here, which is why it is assigned after every source and the store.
  private Provider<DeepCleanStorageViewModel> deepCleanStorageViewModelProvider;

  /**
   * Only contextModule, databaseModule, repositoryModule and application are read in initialize. The
   * other module arguments are accepted but not used when wiring.
   */
  private AppComponentImpl(
      ContextModule contextModule,
      DatabaseModule databaseModule,
      com.obritra.android.di.database.DatabaseModule repositoryModule,
      Application application,
      DatabaseModule databaseModule2,
      ModelModule modelModule,
      SupportModule supportModule,
      com.obritra.android.di.database.DatabaseModule repositoryModule2) {

    // initialize runs before the constructor returns, so the component that build hands out
    // already has every root provider assigned. The arguments are forwarded in the order received.
    initialize(
        contextModule,
        databaseModule,
        repositoryModule,
        application,
        databaseModule2,
        modelModule,
        supportModule,
        repositoryModule2);
  }

  // Static entry point: callers set the application and the four modules on the returned builder
  // and then call build, which throws if any of the five is missing.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new application-level dispatcher on each call, over the nine-entry map below and an
  // empty string-keyed map. It covers only activities and receivers; a fragment handed to this
  // dispatcher would find no factory here.
  private DispatchingAndroidInjector<Object> createInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
  createInjectorMap() {
    // Nine entries: six activities, then three receivers. Each value is a builder provider cast to
    // the raw Provider type so it fits the map's value type. On dispatch the injector calls get on
    // the provider, then create with the instance, then inject on the subcomponent that create
    // returned.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
        .put(SplashActivity.class, (Provider) splashActivityBuilderProvider)
        .put(MainActivity.class, (Provider) mainBuilderProvider)
        .put(BoostMemoryActivity.class, (Provider) boostMemoryActivityBuilderProvider)
        .put(CleanStorageActivity.class, (Provider) cleanStorageActivityBuilderProvider)
        .put(DuplicateContactActivity.class, (Provider) duplicateContactActivityBuilderProvider)
        .put(MainSettingsActivity.class, (Provider) mainSettingsActivityBuilderProvider)
        .put(BootCompleteReceiver.class, (Provider) bootCompleteReceiverBuilderProvider)
        .put(LanguageChangeReceiver.class, (Provider) languageChangeBuilderProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverBuilderProvider)
        .build();
  }

  // Runs once, from the constructor. The statements here call no get on any provider; they only
  // assemble provider objects, so cached values such as the database, store, sources and view
  // model factory are first created by a later get during injection or worker creation.
  private void initialize(
      final ContextModule contextModule,
      final DatabaseModule databaseModule,
      final com.obritra.android.di.database.DatabaseModule repositoryModule,
      final Application application,
      final DatabaseModule databaseModule2,
      final ModelModule modelModule,
      final SupportModule supportModule,
      final com.obritra.android.di.database.DatabaseModule repositoryModule2) {
    // workerBuilderProvider is assigned inside this argument, so it already holds a value when
    // AppConfigFactory receives it. Each get() returns a fresh, empty
    // WorkerSubcomponentBuilder.
    this.workerFactoryProvider =
        DoubleCheck.provider(AppConfigFactory.create(workerBuilderProvider = new Provider<WorkerComponent.Builder>() {
          // Anonymous provider stored in workerBuilderProvider. It holds no state, so concurrent
          // callers each receive an unrelated builder.
          @Override
          public WorkerComponent.Builder get() {
            // A new builder per get keeps the WorkerParameters set for one worker out of every
            // other worker's subcomponent.
            return new WorkerSubcomponentBuilder();
          }
        }));
    // InstanceFactory wraps the application the builder already checked for null. It must come
    // before contextProvider and the store, both of which take it.
    this.applicationProvider = InstanceFactory.create(application);
    // ContextFactory is not wrapped in DoubleCheck here, so whether repeated gets share one
    // Context is up to ContextModule.
    this.contextProvider = ContextFactory.create(contextModule, applicationProvider);
    // The database provider has to exist before appSourceProvider, fileSourceProvider,
    // pinAppSourceProvider, contactSourceProvider, scanSourceProvider and stubSourceProvider,
    // because all of them receive it.
    this.databaseProvider =
        DoubleCheck.provider(PKDatabaseFactory.create(databaseModule, contextProvider));
    // The nine activity and receiver builder providers below take no inputs, so their place within
    // initialize is free. They need only be set before a dispatcher map reads them, which first
    // happens when the application is injected.
    this.splashActivityBuilderProvider =
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // MainActivity's builder class is MainActivityInjectorFactory rather than the
    // ...SubcomponentBuilder name most siblings use; it follows the same null check and create
    // pattern.
    this.mainBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivityInjectorFactory();
          }
        };
    this.boostMemoryActivityBuilderProvider =
        new Provider<BoostMemoryActivitySubcomponent.Builder>() {
          @Override
          public BoostMemoryActivitySubcomponent.Builder get() {
            return new BoostMemoryActivityBuilder();
          }
        };
    // CleanStorageActivity's builder is likewise named ...InjectorFactory; its create passes the
    // activity straight to a new CleanStorageActivitySubcomponentImpl.
    this.cleanStorageActivityBuilderProvider =
        new Provider<CleanStorageActivitySubcomponent.Builder>() {
          @Override
          public CleanStorageActivitySubcomponent.Builder get() {
            return new CleanStorageActivityInjectorFactory();
          }
        };
    this.duplicateContactActivityBuilderProvider =
        new Provider<DuplicateContactActivitySubcomponent.Builder>() {
          @Override
          public DuplicateContactActivitySubcomponent.Builder get() {
            return new DuplicateContactActivitySubcomponentBuilder();
          }
        };
    this.mainSettingsActivityBuilderProvider =
        new Provider<MainSettingsActivitySubcomponent.Builder>() {
          @Override
          public MainSettingsActivitySubcomponent.Builder get() {
            return new MainSettingsActivitySubcomponentBuilder();
          }
        };
    // The three receiver builder providers follow. Receivers are keyed in the same dispatcher maps
    // as activities, so they are injected through the same lookup.
    this.bootCompleteReceiverBuilderProvider =
        new Provider<BootCompleteReceiverSubcomponent.Builder>() {
          @Override
          public BootCompleteReceiverSubcomponent.Builder get() {
            return new BootCompleteReceiverSubcomponentBuilder();
          }
        };
    this.languageChangeBuilderProvider =
        new Provider<LanguageChangeReceiverSubcomponent.Builder>() {
          @Override
          public LanguageChangeReceiverSubcomponent.Builder get() {
            return new LanguageChangeReceiverSubcomponentBuilder();
          }
        };
    this.alarmReceiverBuilderProvider =
        new Provider<AlarmReceiverSubcomponent.Builder>() {
          @Override
          public AlarmReceiverSubcomponent.Builder get() {
            return new AlarmReceiverSubcomponentBuilder();
          }
        };
    // The preference store is built from databaseModule, not from modelModule.
    this.storeProvider =
        DoubleCheck.provider(AppDataFactory.create(databaseModule, applicationProvider));
    // The four source providers in this block each combine repositoryModule with the shared
    // database and are cached per component. Factory and field names do not pair by name:
    // ConfigStorageFactory backs pinAppSourceProvider and ScanStorageFactory backs
    // contactSourceProvider, so trace by field, not by factory name.
    this.appSourceProvider =
        DoubleCheck.provider(AppStorageFactory.create(repositoryModule, databaseProvider));
    this.fileSourceProvider =
        DoubleCheck.provider(FileStorageFactory.create(repositoryModule, databaseProvider));
    this.pinAppSourceProvider =
        DoubleCheck.provider(ConfigStorageFactory.create(repositoryModule, databaseProvider));
    this.contactSourceProvider =
        DoubleCheck.provider(ScanStorageFactory.create(repositoryModule, databaseProvider));
    // The view-model providers below take repository providers, so every repository they use
    // must be assigned above them. For example, scanSourceProvider has to be set before
    // quickCleanStorageViewModelProvider.
    this.homeViewModelProvider =
        HomeFactory.create(applicationProvider);
    // Reads pinAppSourceProvider, assigned by the ConfigStorageFactory statement above; moving
    // this line higher would hand the factory a null provider.
    this.optimizeViewModelProvider =
        OptimizeTaskFactory.create(applicationProvider, pinAppSourceProvider);
    // Assigned here, after two view models that do not read it and right before the quick-clean
    // provider, its first reader.
    this.scanSourceProvider =
        DoubleCheck.provider(HistoryStorageFactory.create(repositoryModule, databaseProvider));
    // All four inputs are assigned by this point: the application, the scan source just above, and
    // the file and app sources from the earlier block.
    this.quickCleanStorageViewModelProvider =
        StorageViewModelFactory.create(
            applicationProvider,
            scanSourceProvider,
            fileSourceProvider,
            appSourceProvider);
    // stubSourceProvider is used only by deepCleanStorageViewModelProvider, so it must stay
    // above that assignment.
    this.stubSourceProvider =
        DoubleCheck.provider(ReportStorageFactory.create(repositoryModule, databaseProvider));
    // Seven inputs, including the contact source and the store. Both are cached, so this view
    // model shares them with the duplicate-contact view model and, for the store, with every
    // screen and receiver that reads it.
    this.deepCleanStorageViewModelProvider =
        CleanStorageViewModelFactory.create(
            applicationProvider,
            scanSourceProvider,
            fileSourceProvider,
            stubSourceProvider,
            appSourceProvider,
            contactSourceProvider,
            storeProvider);
    // Needs only the application, so it could sit anywhere after applicationProvider; it is
    // grouped with the other storage view models.
    this.cleanStorageSettingsViewModelProvider =
        StorageSettingsViewModelFactory.create(applicationProvider);
    this.cleanFileViewModelProvider =
        CleanFileViewModelFactory.create(applicationProvider, fileSourceProvider);
    this.cleanInfrequentlyUsedAppViewModelProvider =
        CleanStorageFragmentViewModelFactory.create(appSourceProvider);
    this.cleanDuplicatedFileViewModelProvider =
        StorageCleanViewModelFactory.create(
            applicationProvider,
            fileSourceProvider);
    // The contact view model takes storeProvider, set earlier in this method from databaseModule
    // and the application.
    this.duplicateContactBaseViewModelProvider =
        ContactFactory.create(
            applicationProvider,
            contactSourceProvider,
            storeProvider);
    // The three memory view model providers below all take the pin-app source before the
    // application.
    this.boostMemoryViewModelProvider =
        MemoryStatsFactory.create(
            pinAppSourceProvider, applicationProvider);
    this.processBoostViewModelProvider =
        MemoryReporterFactory.create(
            pinAppSourceProvider, applicationProvider);
    this.pinAppViewModelProvider =
        MemoryCleanerFactory.create(pinAppSourceProvider, applicationProvider);
    // Fifteen keys, one per view model class, with 15 passed as the expected size. Three entries
    // use factories created inline with no inputs, SplashViewModelFactory, ContactHelperFactory
    // and SettingsStoreFactory, so they have no field of their own. ContactHelper sits under a
    // Class<? extends ViewModel> key, which the key type requires it to satisfy. The raw Provider
    // casts turn each typed provider into the Provider<ViewModel> the map expects.
    this.viewModelFactoryMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
            .put(SplashViewModel.class, (Provider) SplashViewModelFactory.create())
            .put(MainFragmentViewModel.class, (Provider) homeViewModelProvider)
            .put(OptimizeViewModel.class, (Provider) optimizeViewModelProvider)
            .put(QuickCleanStorageViewModel.class, (Provider) quickCleanStorageViewModelProvider)
            .put(DeepCleanStorageViewModel.class, (Provider) deepCleanStorageViewModelProvider)
            .put(CleanStorageSettingsViewModel.class, (Provider) cleanStorageSettingsViewModelProvider)
            .put(CleanFileViewModel.class, (Provider) cleanFileViewModelProvider)
            .put(CleanInfrequentlyUsedAppViewModel.class, (Provider) cleanInfrequentlyUsedAppViewModelProvider)
            .put(CleanDuplicatedFileViewModel.class, (Provider) cleanDuplicatedFileViewModelProvider)
            .put(ContactHelper.class, (Provider) ContactHelperFactory.create())
            .put(DuplicateContactBaseViewModel.class, (Provider) duplicateContactBaseViewModelProvider)
            .put(BoostMemoryViewModel.class, (Provider) boostMemoryViewModelProvider)
            .put(ProcessBoostViewModel.class, (Provider) processBoostViewModelProvider)
            .put(SettingsViewModel.class, (Provider) SettingsStoreFactory.create())
            .put(PinAppViewModel.class, (Provider) pinAppViewModelProvider)
            .build();
    // DoubleCheck makes one view model factory per component, so every activity and fragment that
    // calls viewModelFactory.get() receives the same object, backed by the same 15-entry map.
    this.viewModelFactory =
        DoubleCheck.provider(ViewModelFactoryFactory.create(viewModelFactoryMap));
  }

  // Installs a fresh dispatcher into the application through DaggerApplication's members injector.
  // A second call sets another dispatcher, built from the same provider objects, in place of the
  // first.
  private DaggerApplication injectMembers(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createInjector());
    return instance;
  }

  // Returns the cached WorkerFactory; the first call creates it and later calls return the same
  // object.
  @Override
  public WorkerFactory getWorkerFactory() {
    return workerFactoryProvider.get();
  }

  // Sets only the application's dispatcher. The store and view model factory reach activities and
  // fragments through their own subcomponents, not through this call.
  @Override
  public void inject(DaggerApplication instance) {
    injectMembers(instance);
  }

  /**
   * The factories below all follow one pattern: the instance is first passed to the same check,
   * then wrapped in a new subcomponent.
   */
  // Creates the SplashActivity subcomponent.
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      // Fails fast with a NullPointerException on null. This keeps the subcomponent from
      // ever holding a null target.
      // Rejects a null splash activity before building its subcomponent.
      Preconditions.checkNotNull(instance);
      // Building the subcomponent runs initializeProviders, so the returned object already holds
      // its 21 fragment providers when inject is called.
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  // Builder for the MainActivity subcomponent. A new MainActivitySubcomponentImpl per create means
  // two MainActivity instances never share fragment builder providers.
  private final class MainActivityInjectorFactory
      implements
      MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(
          instance);
    }
  }

  // Builder for the BoostMemoryActivity subcomponent; each create returns a distinct impl whose
  // constructor sets its 21 fragment providers before returning.
  private final class BoostMemoryActivityBuilder implements BoostMemoryActivitySubcomponent.Builder {
    @Override
    public BoostMemoryActivitySubcomponent create(BoostMemoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BoostMemoryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Every get on the activity builder provider yields one of these, and each create yields a new
   * activity subcomponent with its own set of fragment providers.
   *
   * Builder for the clean-storage activity subcomponent. It passes the activity straight to the
   * new subcomponent.
   */
  private final class CleanStorageActivityInjectorFactory
      implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanStorageActivitySubcomponentImpl(arg0);
    }
  }

  // Builder for the DuplicateContactActivity subcomponent. The impl it returns gives fragments
  // under this activity a dispatcher over that activity's own map.
  private final class DuplicateContactActivitySubcomponentBuilder
      implements DuplicateContactActivitySubcomponent.Builder {
    @Override
    public DuplicateContactActivitySubcomponent create(DuplicateContactActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DuplicateContactActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builder for the settings activity subcomponent. Same null rule as the splash builder.
   *
   * Factory for the settings activity subcomponent. It creates a new subcomponent per call.
   */
  private final class MainSettingsActivitySubcomponentBuilder implements MainSettingsActivitySubcomponent.Builder {
    @Override
    public MainSettingsActivitySubcomponent create(MainSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainSettingsActivitySubcomponentImpl(instance);
    }
  }

  // Builder for the boot receiver subcomponent. The receiver passes the null check here, but the
  // subcomponent keeps nothing from it.
  private final class BootCompleteReceiverSubcomponentBuilder
      implements BootCompleteReceiverSubcomponent.Builder {
    @Override
    public BootCompleteReceiverSubcomponent create(BootCompleteReceiver arg0) {
      // Rejects null before construction, so inject never runs on a subcomponent built for no
      // receiver.
      // Same null rule as the other factories: create never returns a subcomponent for a null
      // target.
      Preconditions.checkNotNull(arg0);
      return new BootCompleteReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Factory for the language-change receiver subcomponent. It creates a new subcomponent on
   * every create call and caches nothing.
   *
   * Builder for the language-change receiver subcomponent. It rejects a null receiver before
   * creating the impl.
   *
   * Builder for the language-change receiver. Each create call returns a new subcomponent bound to
   * the given receiver.
   */
  private final class LanguageChangeReceiverSubcomponentBuilder
    implements LanguageChangeReceiverSubcomponent.Builder {

    @Override
    public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new LanguageChangeReceiverSubcomponentImpl(receiver);
    }
  }

  // Builder for AlarmReceiver. It rejects null even though the subcomponent it returns sets
  // nothing, so a null receiver fails here instead of passing silently.
  private final class AlarmReceiverSubcomponentBuilder
      implements AlarmReceiverSubcomponent.Builder {
    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      // Throws NullPointerException on a null receiver before a subcomponent is built. The same
      // check guards every create method in this file.
      // A null receiver fails here, before any subcomponent object is allocated.
      // A null receiver is rejected with an exception that has no message, before any subcomponent
      // is built.
      // Null receivers are rejected before a subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Collects the WorkerParameters through either setter; build() then requires that one of them
   * was called.
   *
   * Holds the worker parameters until build(). build() should be called only after
   * setWorkerParameters; otherwise workerParameters is still null when it reaches the check.
   *
   * Builder for the worker subcomponent. setWorkerParameters must be called before build.
   *
   * Collects the WorkerParameters before build. The parameters are required, and build fails until
   * they are set.
   *
   * Builder for the worker subcomponent. WorkerParameters is the one required input, and build()
   * refuses to proceed without it.
   */
  private final class WorkerSubcomponentBuilder implements WorkerComponent.Builder {
    /**
     * Null until a setter runs; build reads null as not set.
     */
    private WorkerParameters workerParameters;

    /**
     * Interface-typed setter. It returns this builder so a call can chain straight into build.
     */
    @Override
    public WorkerComponent.Builder setWorkerParameters(WorkerParameters workerParams) {
      // Delegates so that both setters apply the same check and the same assignment.
      // Delegates so that the null check in setParameters covers both entry points.
      setParameters(workerParams);
      return this;
    }

    @Override
    public WorkerComponent build() {
      // Fails if setWorkerParameters was never called, so a subcomponent always has non-null
      // parameters.
      // Unlike setParameters, this check also receives WorkerParameters.class along with the
      // stored value.
      // Throws if setParameters was never called. This way a worker graph is never created without
      // WorkerParameters.
      // Throws IllegalStateException if no parameters were set, so build cannot produce a worker
      // subcomponent without its parameters.
      // This check fires only when no setter was called. A null passed to a setter is already
      // rejected in setParameters.
      // Throws IllegalStateException when no parameters were ever set. A null passed to the
      // setter is caught earlier, so this only fires for a builder that was never given
      // parameters.
      Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
      // Hands the stored parameters to a new WorkerSubcomponentImpl, whose constructor binds them
      // and assigns the eleven worker providers. Calling build twice yields two subcomponents over
      // the same parameters object.
      return new WorkerSubcomponentImpl(workerParameters);
    }

    public WorkerSubcomponentBuilder setParameters(WorkerParameters workerParameters) {
      // Rejects null at set time, so build() cannot be reached with a null that was passed
      // in.
      // Null is rejected when the value is set, so the failure points at the caller that passed
      // it, not at build.
      // A null argument fails here with NullPointerException rather than later in build, and the
      // previous value is left unchanged.
      // Rejects null right away, so a builder never holds a null value that build would then
      // mistake for "not set".
      // Null is rejected at set time with a NullPointerException, so the stored field is
      // either unset or non-null.
      this.workerParameters = Preconditions.checkNotNull(workerParameters);
      // Returns the concrete builder type, while setWorkerParameters returns the interface type.
      return this;
    }
  }

  /**
   * The receiver passed to the constructor is not kept. Fields are set only when inject is
   * called.
   *
   * The boot-complete receiver gets only the preference store, the same as the language-change
   * receiver.
   *
   * Injects a BootCompleteReceiver. The only field it sets is the preference store.
   */
  private final class BootCompleteReceiverSubcomponentImpl
      implements BootCompleteReceiverSubcomponent {
    /**
     * The receiver argument is not stored. The subcomponent keeps no per-instance state, so inject
     * may be called with any receiver.
     *
     * The receiver argument is not stored. inject is given the instance again, so the subcomponent
     * keeps no per-instance state.
     *
     * The receiver argument is not kept. All state comes from the outer component's providers when
     * inject runs.
     *
     * The receiver argument is not stored. The subcomponent only needs it for the create
     * signature, and inject receives the instance again.
     */
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver receiver) {}

    /**
     * Delegates to the helper and discards the instance it returns.
     */
    @Override
    public void inject(BootCompleteReceiver receiver) {

      injectBootCompleteReceiver(receiver);
    }

    /**
     * Mirrors the language change receiver: preferences is the only member set. A new member added
     * to BootCompleteReceiver needs its own line here, or it stays unset after injection.
     *
     * Returns the argument unchanged after setting its fields.
     *
     * Same pattern as the language-change receiver: only the store is set, and it is read from
     * the provider at inject time.
     *
     * Only the preference store is set on the receiver. A new value is fetched from the
     * provider on each injection.
     */
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      // The store is fetched from its provider at injection time, not when this subcomponent
      // is created.
      // The store is fetched from the provider at injection time. Whether two receivers get the
      // same store depends on how that provider is bound.
      // The boot receiver is injected only with the preference store. It gets no android injector
      // and no view model factory.
      // Only the preference store is injected into this receiver. A new value is fetched from the
      // provider on every inject call.
      BootCompleteReceiverInjector.injectStore(instance, storeProvider.get());
      return instance;
    }
  }

  // Subcomponent for LanguageChangeReceiver, shaped like the boot receiver's: an empty
  // constructor, and an inject that delegates to a helper that sets only the store.
  private final class LanguageChangeReceiverSubcomponentImpl
    implements LanguageChangeReceiverSubcomponent {

    /**
     * Sets the store on the receiver and returns the same instance, so a caller could chain
     * further setup. The store is fetched when inject runs, not when the subcomponent is
     * created.
     *
     * The store is read through get on every inject. A receiver instance injected twice may
     * therefore get a different store, depending on the provider's scope.
     */
    private LanguageChangeReceiver injectLanguageChangeReceiver(
      LanguageChangeReceiver instance) {
      // AppComponentImpl.this names the root's storeProvider explicitly. The unqualified form used
      // in the boot receiver resolves to the same field, since no inner class declares one with
      // that name.
      LanguageChangeReceiverInjector.injectStore(instance,
        AppComponentImpl.this.storeProvider.get());
      return instance;
    }

    /**
     * Empty: the receiver argument exists only because the builder's create passes it.
     */
    private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver receiver) {
    }

    /**
     * Entry point called after create; it runs the helper above on the receiver it is given.
     */
    @Override
    public void inject(LanguageChangeReceiver receiver) {
      injectLanguageChangeReceiver(receiver);
    }
  }

  /**
   * This receiver subcomponent accepts the instance but sets nothing on it. Calling inject is
   * still valid and has no effect.
   *
   * Subcomponent for AlarmReceiver. Both its constructor and inject are empty, so a receiver
   * passed through here gets no members set by this class.
   *
   * The receiver passed in is not kept, and inject leaves the receiver unchanged.
   */
  private final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    /**
     * The receiver argument is not stored. The same receiver must be passed again to inject(...), and
     * that call is the only one that acts on it.
     *
     * Nothing is injected into AlarmReceiver. Both the constructor and inject leave the
     * receiver unchanged.
     */
    private AlarmReceiverSubcomponentImpl(AlarmReceiver receiver) {}

    // AlarmReceiver has no injected members.
    @Override
    public void inject(AlarmReceiver receiver) {}
  }

  /**
   * Subcomponent for the splash screen. It owns its own set of fragment builder providers, so
   * fragments created under it are resolved through this subcomponent's map.
   *
   * Subcomponent for the splash activity. Its inner fragment subcomponents reach both this
   * activity scope, for the android injector, and the app scope, for the store and the view
   * model factory.
   *
   * Holds the fragment subcomponent builders that are scoped to the splash activity. Fragment
   * injection reads from this enclosing instance and from the outer component.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * Each call builds a new 30-entry map and a new dispatcher over it. The activity and each
     * fragment under it call this separately, so they hold distinct dispatcher objects that
     * resolve to the same builder providers. An activity with five injected fragments builds six
     * such maps.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createFragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Nine app-level activity and receiver providers read from the root, then the 21 fragment
     * providers held by this subcomponent. The raw MapBuilder bypasses generic checks, so a
     * provider of the wrong type placed here would surface as a cast failure only when that class
     * is dispatched.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
      // 30 is the expected size: 9 entries from the root plus 21 fragment entries.
      MapBuilder builder = MapBuilder.newMapBuilder(30);
      builder.put(SplashActivity.class, splashActivityBuilderProvider);
      builder.put(MainActivity.class, mainBuilderProvider);
      builder.put(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider);
      builder.put(CleanStorageActivity.class, cleanStorageActivityBuilderProvider);
      builder.put(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider);
      builder.put(MainSettingsActivity.class, mainSettingsActivityBuilderProvider);
      builder.put(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider);
      builder.put(LanguageChangeReceiver.class, languageChangeBuilderProvider);
      builder.put(AlarmReceiver.class, alarmReceiverBuilderProvider);
      // From here the values are this subcomponent's own fields. initializeProviders sets them in
      // the constructor, so they are filled before any inject can reach this method.
      builder.put(MainFragment.class, mainFragmentBuilderProvider);
      builder.put(OptimizeFragment.class, optimizeBuilderProvider);
      builder.put(QuickCleanStorageFragment.class, quickCleanBuilderProvider);
      builder.put(DeepCleanStorageFragment.class, deepCleanStorageFragmentBuilderProvider);
      builder.put(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentBuilderProvider);
      builder.put(CleanFileFragment.class, cleanFileFragmentBuilderProvider);
      builder.put(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentBuilderProvider);
      builder.put(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentBuilderProvider);
      builder.put(LinkedContactsFragment.class, linkedContactsFragmentBuilderProvider);
      builder.put(DuplicateNameFragment.class, duplicateNameFragmentBuilderProvider);
      builder.put(DuplicateNumberFragment.class, duplicateNumberFragmentBuilderProvider);
      builder.put(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentBuilderProvider);
      builder.put(BoostMemoryFragment.class, boostMemoryFragmentBuilderProvider);
      builder.put(ProcessBoostFragment.class, processBoostFragmentBuilderProvider);
      builder.put(BoostSettingFragment.class, boostSettingBuilderProvider);
      builder.put(PinAppFragment.class, pinAppFragmentBuilderProvider);
      builder.put(MainSettingsFragment.class, mainSettingsFragmentBuilderProvider);
      builder.put(AboutUsFragment.class, aboutUsFragmentBuilderProvider);
      builder.put(FileActionFragment.class, fileActionBuilderProvider);
      builder.put(FilesActionFragment.class, filesActionFragmentBuilderProvider);
      builder.put(GoodMemoryFragment.class, goodMemoryFragmentBuilderProvider);
      return builder.build();
    }

    /**
     * Fragment builder providers, one per fragment type. Each is set once by initializeProviders
     * and read again every time the map is rebuilt.
     */
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder> deepCleanStorageFragmentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder> cleanStorageSettingsFragmentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder> cleanDuplicatedFileFragmentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder> cleanDuplicateContactFragmentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder> duplicateNumberFragmentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder> cleanInfrequentlyUsedAppFragmentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentBuilderProvider;

    /**
     * The activity is passed on, but initializeProviders does not read it; only the fragment
     * provider fields are set.
     */
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {

      initializeProviders(arg0);

    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Order: the activity's dispatcher, then the store, then the view model factory. The store and
     * factory providers are cached, so every splash activity receives the same two shared objects.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityInjector.setPrefs(instance, storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    /**
     * Assigns all 21 fragment builder providers. Each get returns a new builder inner to this
     * subcomponent, so fragments created through these providers inject with the splash activity's
     * dispatcher.
     */
    private void initializeProviders(SplashActivity arg0) {
      mainFragmentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>(){@Override
      public MainFragmentSubcomponent.Builder get(){return new MainFragmentSubcomponentBuilder();}};

      optimizeBuilderProvider = new Provider<OptimizeFragmentSubcomponent.Builder>(){@Override
      public OptimizeFragmentSubcomponent.Builder get(){return new OptimizeFragmentSubcomponentBuilder();}};

      quickCleanBuilderProvider = new Provider<QuickCleanStorageFragmentSubcomponent.Builder>(){@Override
      public QuickCleanStorageFragmentSubcomponent.Builder get(){return new QuickCleanStorageFragmentSubcomponentBuilder();}};

      deepCleanStorageFragmentBuilderProvider = new Provider<DeepCleanStorageFragmentSubcomponent.Builder>(){@Override
      public DeepCleanStorageFragmentSubcomponent.Builder get(){return new DeepCleanStorageFragmentSubcomponentBuilder();}};

      cleanStorageSettingsFragmentBuilderProvider = new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>(){@Override
      public CleanStorageSettingsFragmentSubcomponent.Builder get(){return new CleanStorageSettingsFragmentSubcomponentBuilder();}};

      cleanFileFragmentBuilderProvider = new Provider<CleanFileFragmentSubcomponent.Builder>(){@Override
      public CleanFileFragmentSubcomponent.Builder get(){return new CleanFileFragmentSubcomponentBuilder();}};

      cleanDuplicatedFileFragmentBuilderProvider = new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>(){@Override
      public CleanDuplicatedFileFragmentSubcomponent.Builder get(){return new CleanDuplicatedFileFragmentSubcomponentBuilder();}};

      cleanDuplicateContactFragmentBuilderProvider = new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>(){@Override
      public CleanDuplicateContactFragmentSubcomponent.Builder get(){return new CleanDuplicateContactFragmentSubcomponentBuilder();}};

      linkedContactsFragmentBuilderProvider = new Provider<LinkedContactsFragmentSubcomponent.Builder>(){@Override
      public LinkedContactsFragmentSubcomponent.Builder get(){return new LinkedContactsFragmentSubcomponentBuilder();}};

      duplicateNameFragmentBuilderProvider = new Provider<DuplicateNameFragmentSubcomponent.Builder>(){@Override
      public DuplicateNameFragmentSubcomponent.Builder get(){return new DuplicateNameFragmentSubcomponentBuilder();}};

      duplicateNumberFragmentBuilderProvider = new Provider<DuplicateNumberFragmentSubcomponent.Builder>(){@Override
      public DuplicateNumberFragmentSubcomponent.Builder get(){return new DuplicateNumberFragmentSubcomponentBuilder();}};

      cleanInfrequentlyUsedAppFragmentBuilderProvider = new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>(){@Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get(){return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();}};

      boostMemoryFragmentBuilderProvider = new Provider<BoostMemoryFragmentSubcomponent.Builder>(){@Override
      public BoostMemoryFragmentSubcomponent.Builder get(){return new BoostMemoryFragmentSubcomponentBuilder();}};

      processBoostFragmentBuilderProvider = new Provider<ProcessBoostFragmentSubcomponent.Builder>(){@Override
      public ProcessBoostFragmentSubcomponent.Builder get(){return new ProcessBoostFragmentSubcomponentBuilder();}};

      boostSettingBuilderProvider = new Provider<BoostSettingFragmentSubcomponent.Builder>(){@Override
      public BoostSettingFragmentSubcomponent.Builder get(){return new BoostSettingFragmentSubcomponentBuilder();}};

      pinAppFragmentBuilderProvider = new Provider<PinAppFragmentSubcomponent.Builder>(){@Override
      public PinAppFragmentSubcomponent.Builder get(){return new PinAppFragmentSubcomponentBuilder();}};

      mainSettingsFragmentBuilderProvider = new Provider<MainSettingsFragmentSubcomponent.Builder>(){@Override
      public MainSettingsFragmentSubcomponent.Builder get(){return new MainSettingsFragmentSubcomponentBuilder();}};

      aboutUsFragmentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>(){@Override
      public AboutUsFragmentSubcomponent.Builder get(){return new AboutUsFragmentSubcomponentBuilder();}};

      fileActionBuilderProvider = new Provider<FileActionFragmentSubcomponent.Builder>(){@Override
      public FileActionFragmentSubcomponent.Builder get(){return new FileActionFragmentSubcomponentBuilder();}};

      filesActionFragmentBuilderProvider = new Provider<FilesActionFragmentSubcomponent.Builder>(){@Override
      public FilesActionFragmentSubcomponent.Builder get(){return new FilesActionFragmentSubcomponentBuilder();}};

      goodMemoryFragmentBuilderProvider = new Provider<GoodMemoryFragmentSubcomponent.Builder>(){@Override
      public GoodMemoryFragmentSubcomponent.Builder get(){return new GoodMemoryFragmentSubcomponentBuilder();}};

    }

    /**
     * Builder for MainFragment under the splash activity; it rejects null, then returns a
     * stateless subcomponent.
     */
    private final class MainFragmentSubcomponentBuilder
        implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no reference to the fragment; inject works on whatever instance it is given.
     */
    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * SplashActivitySubcomponentImpl.this makes the dispatcher source explicit: child fragments
       * of this fragment resolve through the same 30-entry map as the splash activity.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OptimizeFragmentSubcomponentBuilder
        implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OptimizeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OptimizeFragmentSubcomponentImpl
        implements OptimizeFragmentSubcomponent {
      private OptimizeFragmentSubcomponentImpl(OptimizeFragment optimizeFragmentParam) {
      }

      @Override
      public void inject(OptimizeFragment fragment) {
        injectOptimizeFragment(fragment);
      }

      /**
       * Same three steps as MainFragment. The optimize view model itself is not set here; only the
       * factory that holds the OptimizeViewModel provider is.
       */
      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentBuilder
        implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuickCleanStorageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentImpl
      implements QuickCleanStorageFragmentSubcomponent {

      /**
       * Each call to the activity's androidInjector builds a new map, so injecting this fragment
       * allocates a 30-entry map even when the fragment never hosts children.
       */
      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment quickCleanStorageFragment) {
      }

      @Override
      public void inject(QuickCleanStorageFragment fragment) {
        injectQuickCleanStorageFragment(fragment);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentBuilder
      implements DeepCleanStorageFragmentSubcomponent.Builder {

      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentImpl
      implements DeepCleanStorageFragmentSubcomponent {

      /**
       * Deep-clean fragment injection under the splash activity. The qualified
       * AppComponentImpl.this reads the same root providers the unqualified calls in sibling
       * classes read.
       */
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment deepCleanStorageFragment) {
      }

      @Override
      public void inject(DeepCleanStorageFragment fragment) {
        injectDeepCleanStorageFragment(fragment);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentBuilder
      implements CleanStorageSettingsFragmentSubcomponent.Builder {

      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanStorageSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentImpl
      implements CleanStorageSettingsFragmentSubcomponent {

      /**
       * Same order as the other base fragments: dispatcher, store, view model factory.
       */
      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(
        CleanStorageSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private CleanStorageSettingsFragmentSubcomponentImpl(
        CleanStorageSettingsFragment cleanStorageSettingsFragment) {
      }

      @Override
      public void inject(CleanStorageSettingsFragment fragment) {
        injectCleanStorageSettingsFragment(fragment);
      }
    }

    private final class CleanFileFragmentSubcomponentBuilder
      implements CleanFileFragmentSubcomponent.Builder {

      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment cleanFileFragment) {
        Preconditions.checkNotNull(cleanFileFragment);
        return new CleanFileFragmentSubcomponentImpl(cleanFileFragment);
      }
    }

    private final class CleanFileFragmentSubcomponentImpl
      implements CleanFileFragmentSubcomponent {

      private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private CleanFileFragmentSubcomponentImpl(CleanFileFragment cleanFileFragment) {
      }

      @Override
      public void inject(CleanFileFragment fragment) {
        injectCleanFileFragment(fragment);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentBuilder
      implements CleanDuplicatedFileFragmentSubcomponent.Builder {

      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(
        CleanDuplicatedFileFragment cleanDuplicatedFileFragment) {
        Preconditions.checkNotNull(cleanDuplicatedFileFragment);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(
          cleanDuplicatedFileFragment);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentImpl
      implements CleanDuplicatedFileFragmentSubcomponent {

      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(
        CleanDuplicatedFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(
        CleanDuplicatedFileFragment cleanDuplicatedFileFragment) {
      }

      @Override
      public void inject(CleanDuplicatedFileFragment fragment) {
        injectCleanDuplicatedFileFragment(fragment);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentBuilder
      implements CleanDuplicateContactFragmentSubcomponent.Builder {

      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentImpl
      implements CleanDuplicateContactFragmentSubcomponent {

      /**
       * The contact fragments injected here and below receive the same store object as the
       * duplicate-contact view model, since both come from the cached storeProvider.
       */
      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(
        CleanDuplicateContactFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(
        CleanDuplicateContactFragment cleanDuplicateContactFragment) {
      }

      @Override
      public void inject(CleanDuplicateContactFragment fragment) {
        injectCleanDuplicateContactFragment(fragment);
      }
    }

    private final class LinkedContactsFragmentSubcomponentBuilder
      implements LinkedContactsFragmentSubcomponent.Builder {

      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LinkedContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class LinkedContactsFragmentSubcomponentImpl
      implements LinkedContactsFragmentSubcomponent {

      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment linkedContactsFragment) {
      }

      @Override
      public void inject(LinkedContactsFragment fragment) {
        injectLinkedContactsFragment(fragment);
      }
    }

    private final class DuplicateNameFragmentSubcomponentBuilder
      implements DuplicateNameFragmentSubcomponent.Builder {

      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNameFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNameFragmentSubcomponentImpl
      implements DuplicateNameFragmentSubcomponent {

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment duplicateNameFragment) {
      }

      @Override
      public void inject(DuplicateNameFragment fragment) {
        injectDuplicateNameFragment(fragment);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentBuilder
      implements DuplicateNumberFragmentSubcomponent.Builder {

      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNumberFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentImpl
      implements DuplicateNumberFragmentSubcomponent {

      private DuplicateNumberFragment injectDuplicateNumberFragment(DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment duplicateNumberFragment) {
      }

      @Override
      public void inject(DuplicateNumberFragment fragment) {
        injectDuplicateNumberFragment(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder
      implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {

      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(
        CleanInfrequentlyUsedAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanInfrequentlyUsedAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl
      implements CleanInfrequentlyUsedAppFragmentSubcomponent {

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
        CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private CleanInfrequentlyUsedAppFragmentSubcomponentImpl(
        CleanInfrequentlyUsedAppFragment cleanInfrequentlyUsedAppFragment) {
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment fragment) {
        injectCleanInfrequentlyUsedAppFragment(fragment);
      }
    }

    private final class BoostMemoryFragmentSubcomponentBuilder
      implements BoostMemoryFragmentSubcomponent.Builder {

      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(
          BoostMemoryFragment boostMemoryFragmentParam) {
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }

      /**
       * Uses unqualified storeProvider and viewModelFactory, which resolve to the root fields
       * because neither the splash subcomponent nor this class declares fields of those names.
       */
      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class ProcessBoostFragmentSubcomponentBuilder
      implements ProcessBoostFragmentSubcomponent.Builder {

      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProcessBoostFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProcessBoostFragmentSubcomponentImpl
      implements ProcessBoostFragmentSubcomponent {

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment processBoostFragment) {
      }

      @Override
      public void inject(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    private final class BoostSettingFragmentSubcomponentBuilder
      implements BoostSettingFragmentSubcomponent.Builder {

      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostSettingFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostSettingFragmentSubcomponentImpl
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentSubcomponentImpl(
          BoostSettingFragment boostSettingFragmentParam) {
      }

      @Override
      public void inject(BoostSettingFragment fragment) {
        injectBoostSettingFragment(fragment);
      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class PinAppFragmentSubcomponentBuilder
      implements PinAppFragmentSubcomponent.Builder {

      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PinAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class PinAppFragmentSubcomponentImpl
      implements PinAppFragmentSubcomponent {

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private PinAppFragmentSubcomponentImpl(PinAppFragment pinAppFragment) {
      }

      @Override
      public void inject(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder
      implements MainSettingsFragmentSubcomponent.Builder {

      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
      implements MainSettingsFragmentSubcomponent {

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment mainSettingsFragment) {
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder
      implements AboutUsFragmentSubcomponent.Builder {

      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutUsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl
      implements AboutUsFragmentSubcomponent {

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragment) {
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    private final class FileActionFragmentSubcomponentBuilder
      implements FileActionFragmentSubcomponent.Builder {

      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FileActionFragmentSubcomponentImpl(instance);
      }
    }

    private final class FileActionFragmentSubcomponentImpl
      implements FileActionFragmentSubcomponent {

      /**
       * The child dispatcher is typed for Fragment but built from the splash activity's full
       * 30-entry map, so it also holds the activity and receiver entries; children of this bottom
       * sheet are looked up by their own class in it.
       */
      private DispatchingAndroidInjector<Fragment> fileActionFragmentChildFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
          SplashActivitySubcomponentImpl.this.createFragmentInjectorMap(),
          Collections.emptyMap());
      }

      private FileActionFragmentSubcomponentImpl(FileActionFragment fileActionFragment) {
      }

      /**
       * All three members go through BottomSheetFragmentInjector, and the first is a
       * Fragment-typed dispatcher rather than the Object-typed one the other fragments receive.
       */
      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance,
          fileActionFragmentChildFragmentInjector());
        BottomSheetFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment fragment) {
        injectFileActionFragment(fragment);
      }
    }

    private final class FilesActionFragmentSubcomponentBuilder
      implements FilesActionFragmentSubcomponent.Builder {

      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilesActionFragmentSubcomponentImpl(instance);
      }
    }

    private final class FilesActionFragmentSubcomponentImpl
      implements FilesActionFragmentSubcomponent {

      /**
       * Same construction as the single-file sheet above: a new dispatcher over a freshly built
       * splash map on each injection.
       */
      private DispatchingAndroidInjector<Fragment> filesActionFragmentChildFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
          SplashActivitySubcomponentImpl.this.createFragmentInjectorMap(),
          Collections.emptyMap());
      }

      private FilesActionFragmentSubcomponentImpl(FilesActionFragment filesActionFragment) {
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance,
          filesActionFragmentChildFragmentInjector());
        BottomSheetFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment fragment) {
        injectFilesActionFragment(fragment);
      }
    }

    private final class GoodMemoryFragmentSubcomponentBuilder
      implements GoodMemoryFragmentSubcomponent.Builder {

      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GoodMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class GoodMemoryFragmentSubcomponentImpl
      implements GoodMemoryFragmentSubcomponent {

      /**
       * GoodMemoryFragment is the last of the 21 fragment types; its injection matches the other
       * base fragments.
       */
      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SplashActivitySubcomponentImpl.this.androidInjector());
        BaseFragmentInjector.setStore(instance,
          AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance,
          AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }

      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment goodMemoryFragment) {
      }

      @Override
      public void inject(GoodMemoryFragment fragment) {
        injectGoodMemoryFragment(fragment);
      }
    }
  }

  // Subcomponent for MainActivity, with the same 30-entry map as the other activities. Inside this
  // class the method name createInjectorMap hides the root method of the same name, and its first
  // eight fragment builders check null by hand instead of through Preconditions.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Fragment builder providers, set by initialize in the constructor and read each time
     * createInjectorMap runs.
     */
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder>
        quickCleanStorageFragmentBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder>
        deepCleanStorageFragmentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder>
        cleanStorageSettingsFragmentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>
        cleanDuplicatedFileFragmentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder>
        cleanDuplicateContactFragmentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder>
        linkedContactsFragmentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder>
        duplicateNameFragmentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder>
        duplicateNumberFragmentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>
        cleanInfrequentlyUsedAppFragmentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder>
        boostSettingFragmentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionFragmentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentBuilderProvider;

    /**
     * initialize fills the 21 fragment providers; the activity argument itself is not read.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {
      initialize(arg0);
    }

    /**
     * Unqualified createInjectorMap resolves to this class's 30-entry method, not the root's
     * 9-entry one, because the innermost class declaring that name wins. If this class's method
     * were renamed, the call would bind to the root map without any compile error, and fragments
     * would lose their entries.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          createInjectorMap(), Collections.emptyMap());
    }

    /**
     * Same 30 keys as the other activity maps. For a QuickCleanStorageFragment under MainActivity,
     * the dispatcher finds quickCleanStorageFragmentBuilderProvider, get returns a new
     * QuickCleanStorageFragmentInjectorFactory, create checks the fragment and returns a
     * QuickCleanStorageFragmentInjector, and inject sets the dispatcher, store and view model
     * factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(30);
      builder.put(SplashActivity.class, splashActivityBuilderProvider);
      builder.put(MainActivity.class, mainBuilderProvider);
      builder.put(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider);
      builder.put(CleanStorageActivity.class, cleanStorageActivityBuilderProvider);
      builder.put(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider);
      builder.put(MainSettingsActivity.class, mainSettingsActivityBuilderProvider);
      builder.put(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider);
      builder.put(LanguageChangeReceiver.class, languageChangeBuilderProvider);
      builder.put(AlarmReceiver.class, alarmReceiverBuilderProvider);
      builder.put(MainFragment.class, mainFragmentBuilderProvider);
      builder.put(OptimizeFragment.class, optimizeFragmentBuilderProvider);
      builder.put(QuickCleanStorageFragment.class, quickCleanStorageFragmentBuilderProvider);
      builder.put(DeepCleanStorageFragment.class, deepCleanStorageFragmentBuilderProvider);
      builder.put(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentBuilderProvider);
      builder.put(CleanFileFragment.class, cleanFileFragmentBuilderProvider);
      builder.put(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentBuilderProvider);
      builder.put(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentBuilderProvider);
      builder.put(LinkedContactsFragment.class, linkedContactsFragmentBuilderProvider);
      builder.put(DuplicateNameFragment.class, duplicateNameFragmentBuilderProvider);
      builder.put(DuplicateNumberFragment.class, duplicateNumberFragmentBuilderProvider);
      builder.put(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentBuilderProvider);
      builder.put(BoostMemoryFragment.class, boostMemoryFragmentBuilderProvider);
      builder.put(ProcessBoostFragment.class, processBoostFragmentBuilderProvider);
      builder.put(BoostSettingFragment.class, boostSettingFragmentBuilderProvider);
      builder.put(PinAppFragment.class, pinAppFragmentBuilderProvider);
      builder.put(MainSettingsFragment.class, mainSettingsFragmentBuilderProvider);
      builder.put(AboutUsFragment.class, aboutUsFragmentBuilderProvider);
      builder.put(FileActionFragment.class, fileActionFragmentBuilderProvider);
      builder.put(FilesActionFragment.class, filesActionFragmentBuilderProvider);
      builder.put(GoodMemoryFragment.class, goodMemoryFragmentBuilderProvider);
      return builder.build();
    }

    /**
     * Sets the dispatcher, store and view model factory on MainActivity, in the order every
     * activity in this component uses.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityInjector.setPrefs(instance, storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    // Sets up one provider per fragment subcomponent builder.
    private void initialize(final MainActivity arg0) {
      // MainFragment through CleanDuplicateContactFragment use the ...InjectorFactory builders
      // below; the other thirteen use ...SubcomponentBuilder classes. Both families check null and
      // inject identically.
      this.mainFragmentBuilderProvider =
          new Provider<MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentSubcomponent.Builder get() {
              return new MainFragmentInjectorFactory();
            }
          };
      this.optimizeFragmentBuilderProvider =
          new Provider<OptimizeFragmentSubcomponent.Builder>() {
            @Override
            public OptimizeFragmentSubcomponent.Builder get() {
              return new OptimizeFragmentInjectorFactory();
            }
          };
      this.quickCleanStorageFragmentBuilderProvider =
          new Provider<QuickCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public QuickCleanStorageFragmentSubcomponent.Builder get() {
              return new QuickCleanStorageFragmentInjectorFactory();
            }
          };
      this.deepCleanStorageFragmentBuilderProvider =
          new Provider<DeepCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public DeepCleanStorageFragmentSubcomponent.Builder get() {
              return new DeepCleanStorageFragmentInjectorFactory();
            }
          };
      this.cleanStorageSettingsFragmentBuilderProvider =
          new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>() {
            @Override
            public CleanStorageSettingsFragmentSubcomponent.Builder get() {
              return new CleanStorageSettingsFragmentInjectorFactory();
            }
          };
      this.cleanFileFragmentBuilderProvider =
          new Provider<CleanFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanFileFragmentSubcomponent.Builder get() {
              return new CleanFileFragmentInjectorFactory();
            }
          };
      this.cleanDuplicatedFileFragmentBuilderProvider =
          new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
              return new CleanDuplicatedFileFragmentInjectorFactory();
            }
          };
      this.cleanDuplicateContactFragmentBuilderProvider =
          new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicateContactFragmentSubcomponent.Builder get() {
              return new CleanDuplicateContactFragmentInjectorFactory();
            }
          };
      // From LinkedContactsFragment on, builder classes switch to the ...SubcomponentBuilder
      // naming and to Preconditions null checks.
      this.linkedContactsFragmentBuilderProvider =
          new Provider<LinkedContactsFragmentSubcomponent.Builder>() {
            @Override
            public LinkedContactsFragmentSubcomponent.Builder get() {
              return new LinkedContactsFragmentSubcomponentBuilder();
            }
          };
      this.duplicateNameFragmentBuilderProvider =
          new Provider<DuplicateNameFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNameFragmentSubcomponent.Builder get() {
              return new DuplicateNameFragmentSubcomponentBuilder();
            }
          };
      this.duplicateNumberFragmentBuilderProvider =
          new Provider<DuplicateNumberFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNumberFragmentSubcomponent.Builder get() {
              return new DuplicateNumberFragmentSubcomponentBuilder();
            }
          };
      this.cleanInfrequentlyUsedAppFragmentBuilderProvider =
          new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
            @Override
            public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
              return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();
            }
          };
      this.boostMemoryFragmentBuilderProvider =
          new Provider<BoostMemoryFragmentSubcomponent.Builder>() {
            @Override
            public BoostMemoryFragmentSubcomponent.Builder get() {
              return new BoostMemoryFragmentSubcomponentBuilder();
            }
          };
      this.processBoostFragmentBuilderProvider =
          new Provider<ProcessBoostFragmentSubcomponent.Builder>() {
            @Override
            public ProcessBoostFragmentSubcomponent.Builder get() {
              return new ProcessBoostFragmentSubcomponentBuilder();
            }
          };
      this.boostSettingFragmentBuilderProvider =
          new Provider<BoostSettingFragmentSubcomponent.Builder>() {
            @Override
            public BoostSettingFragmentSubcomponent.Builder get() {
              return new BoostSettingFragmentSubcomponentBuilder();
            }
          };
      this.pinAppFragmentBuilderProvider =
          new Provider<PinAppFragmentSubcomponent.Builder>() {
            @Override
            public PinAppFragmentSubcomponent.Builder get() {
              return new PinAppFragmentSubcomponentBuilder();
            }
          };
      this.mainSettingsFragmentBuilderProvider =
          new Provider<MainSettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainSettingsFragmentSubcomponent.Builder get() {
              return new MainSettingsFragmentSubcomponentBuilder();
            }
          };
      this.aboutUsFragmentBuilderProvider =
          new Provider<AboutUsFragmentSubcomponent.Builder>() {
            @Override
            public AboutUsFragmentSubcomponent.Builder get() {
              return new AboutUsFragmentSubcomponentBuilder();
            }
          };
      this.fileActionFragmentBuilderProvider =
          new Provider<FileActionFragmentSubcomponent.Builder>() {
            @Override
            public FileActionFragmentSubcomponent.Builder get() {
              return new FileActionFragmentSubcomponentBuilder();
            }
          };
      this.filesActionFragmentBuilderProvider =
          new Provider<FilesActionFragmentSubcomponent.Builder>() {
            @Override
            public FilesActionFragmentSubcomponent.Builder get() {
              return new FilesActionFragmentSubcomponentBuilder();
            }
          };
      this.goodMemoryFragmentBuilderProvider =
          new Provider<GoodMemoryFragmentSubcomponent.Builder>() {
            @Override
            public GoodMemoryFragmentSubcomponent.Builder get() {
              return new GoodMemoryFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Builder for MainFragment under MainActivity.
     */
    private final class MainFragmentInjectorFactory implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment arg0) {
        // A bare NullPointerException: the same effect as Preconditions.checkNotNull, without the
        // helper.
        if (arg0 == null) {throw new NullPointerException();}
        return new MainFragmentInjector(arg0);
      }
    }

    /**
     * Keeps nothing from the fragment passed to its constructor.
     */
    private final class MainFragmentInjector implements MainFragmentSubcomponent {
      private MainFragmentInjector(MainFragment arg0) {

      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      /**
       * Unqualified androidInjector resolves to MainActivitySubcomponentImpl's method, the nearest
       * enclosing class declaring it, so MainFragment gets a dispatcher over the MainActivity map.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OptimizeFragmentInjectorFactory implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new OptimizeFragmentInjector(arg0);
      }
    }

    private final class OptimizeFragmentInjector implements OptimizeFragmentSubcomponent {
      private OptimizeFragmentInjector(OptimizeFragment arg0) {

      }

      @Override
      public void inject(OptimizeFragment arg0) {
        injectOptimizeFragment(arg0);
      }

      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class QuickCleanStorageFragmentInjectorFactory implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new QuickCleanStorageFragmentInjector(arg0);
      }
    }

    private final class QuickCleanStorageFragmentInjector implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragmentInjector(QuickCleanStorageFragment arg0) {

      }

      @Override
      public void inject(QuickCleanStorageFragment arg0) {
        injectQuickCleanStorageFragment(arg0);
      }

      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class DeepCleanStorageFragmentInjectorFactory implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new DeepCleanStorageFragmentInjector(arg0);
      }
    }

    private final class DeepCleanStorageFragmentInjector implements DeepCleanStorageFragmentSubcomponent {
      private DeepCleanStorageFragmentInjector(DeepCleanStorageFragment arg0) {

      }

      @Override
      public void inject(DeepCleanStorageFragment arg0) {
        injectDeepCleanStorageFragment(arg0);
      }

      /**
       * The deep-clean fragment's dispatcher, store and view model factory come from the same
       * sources as MainFragment's; only the target type differs.
       */
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanStorageSettingsFragmentInjectorFactory implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new CleanStorageSettingsFragmentInjector(arg0);
      }
    }

    private final class CleanStorageSettingsFragmentInjector implements CleanStorageSettingsFragmentSubcomponent {
      private CleanStorageSettingsFragmentInjector(CleanStorageSettingsFragment arg0) {

      }

      @Override
      public void inject(CleanStorageSettingsFragment arg0) {
        injectCleanStorageSettingsFragment(arg0);
      }

      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanFileFragmentInjectorFactory implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new CleanFileFragmentInjector(arg0);
      }
    }

    private final class CleanFileFragmentInjector implements CleanFileFragmentSubcomponent {
      private CleanFileFragmentInjector(CleanFileFragment arg0) {

      }

      @Override
      public void inject(CleanFileFragment arg0) {
        injectCleanFileFragment(arg0);
      }

      private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicatedFileFragmentInjectorFactory implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new CleanDuplicatedFileFragmentInjector(arg0);
      }
    }

    private final class CleanDuplicatedFileFragmentInjector implements CleanDuplicatedFileFragmentSubcomponent {
      private CleanDuplicatedFileFragmentInjector(CleanDuplicatedFileFragment arg0) {

      }

      @Override
      public void inject(CleanDuplicatedFileFragment arg0) {
        injectCleanDuplicatedFileFragment(arg0);
      }

      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicateContactFragmentInjectorFactory implements CleanDuplicateContactFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new CleanDuplicateContactFragmentInjector(arg0);
      }
    }

    private final class CleanDuplicateContactFragmentInjector implements CleanDuplicateContactFragmentSubcomponent {
      private CleanDuplicateContactFragmentInjector(CleanDuplicateContactFragment arg0) {

      }

      @Override
      public void inject(CleanDuplicateContactFragment arg0) {
        injectCleanDuplicateContactFragment(arg0);
      }

      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builders from here on use Preconditions.checkNotNull; the impls inject exactly like the
     * hand-checked ones above.
     */
    private final class LinkedContactsFragmentSubcomponentBuilder
        implements LinkedContactsFragmentSubcomponent.Builder {
      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LinkedContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class LinkedContactsFragmentSubcomponentImpl
        implements LinkedContactsFragmentSubcomponent {
      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment arg0) {}

      /**
       * LinkedContactsFragment is one of three contact fragments; all three get the cached store,
       * which the contact view model also holds.
       */
      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LinkedContactsFragment arg0) {
        injectLinkedContactsFragment(arg0);
      }
    }

    private final class DuplicateNameFragmentSubcomponentBuilder
        implements DuplicateNameFragmentSubcomponent.Builder {
      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNameFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNameFragmentSubcomponentImpl
        implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment arg0) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNameFragment arg0) {
        injectDuplicateNameFragment(arg0);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentBuilder
        implements DuplicateNumberFragmentSubcomponent.Builder {
      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNumberFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment arg0) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNumberFragment arg0) {
        injectDuplicateNumberFragment(arg0);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder
        implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {
      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(
          CleanInfrequentlyUsedAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanInfrequentlyUsedAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppFragmentSubcomponentImpl(CleanInfrequentlyUsedAppFragment arg0) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment arg0) {
        injectCleanInfrequentlyUsedAppFragment(arg0);
      }
    }

    private final class BoostMemoryFragmentSubcomponentBuilder
        implements BoostMemoryFragmentSubcomponent.Builder {
      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment arg0) {}

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostMemoryFragment arg0) {
        injectBoostMemoryFragment(arg0);
      }
    }

    private final class ProcessBoostFragmentSubcomponentBuilder
        implements ProcessBoostFragmentSubcomponent.Builder {
      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProcessBoostFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProcessBoostFragmentSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment arg0) {}

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment arg0) {
        injectProcessBoostFragment(arg0);
      }
    }

    private final class BoostSettingFragmentSubcomponentBuilder
        implements BoostSettingFragmentSubcomponent.Builder {
      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostSettingFragmentInjector(instance);
      }
    }

    /**
     * The BoostSetting subcomponent class under MainActivity is named ...Injector; the builder
     * above creates it like any other impl.
     */
    private final class BoostSettingFragmentInjector implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentInjector(BoostSettingFragment arg0) {

      }

      @Override
      public void inject(BoostSettingFragment arg0) {
        injectBoostSettingFragment(arg0);
      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class PinAppFragmentSubcomponentBuilder
        implements PinAppFragmentSubcomponent.Builder {
      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PinAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class PinAppFragmentSubcomponentImpl implements PinAppFragmentSubcomponent {
      private PinAppFragmentSubcomponentImpl(PinAppFragment arg0) {}

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment arg0) {
        injectPinAppFragment(arg0);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder
        implements MainSettingsFragmentSubcomponent.Builder {
      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment arg0) {}

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment arg0) {
        injectMainSettingsFragment(arg0);
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder
        implements AboutUsFragmentSubcomponent.Builder {
      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutUsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment arg0) {}

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment arg0) {
        injectAboutUsFragment(arg0);
      }
    }

    private final class FileActionFragmentSubcomponentBuilder
        implements FileActionFragmentSubcomponent.Builder {
      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FileActionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FileActionFragmentSubcomponentImpl implements FileActionFragmentSubcomponent {
      private FileActionFragmentSubcomponentImpl(FileActionFragment arg0) {}

      /**
       * createInjectorMap here binds to MainActivitySubcomponentImpl's method, so the bottom
       * sheet's child dispatcher covers the same 30 classes as the activity.
       */
      private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            createInjectorMap(), Collections.emptyMap());
      }

      /**
       * BottomSheetFragmentInjector receives the Fragment-typed dispatcher from fragmentInjector,
       * built fresh for this injection.
       */
      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, fragmentInjector());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment arg0) {
        injectFileActionFragment(arg0);
      }
    }

    private final class FilesActionFragmentSubcomponentBuilder
        implements FilesActionFragmentSubcomponent.Builder {
      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilesActionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FilesActionFragmentSubcomponentImpl
        implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment arg0) {}

      /**
       * Same as the single-file sheet: a fresh 30-entry map and dispatcher per injection.
       */
      private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            createInjectorMap(), Collections.emptyMap());
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, fragmentInjector());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment arg0) {
        injectFilesActionFragment(arg0);
      }
    }

    private final class GoodMemoryFragmentSubcomponentBuilder
        implements GoodMemoryFragmentSubcomponent.Builder {
      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GoodMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class GoodMemoryFragmentSubcomponentImpl
        implements GoodMemoryFragmentSubcomponent {
      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment arg0) {}

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(GoodMemoryFragment arg0) {
        injectGoodMemoryFragment(arg0);
      }
    }
  }

  // Subcomponent for BoostMemoryActivity. Its map method is getMapOfClassOfAndProviderOfFactoryOf
  // and its dispatcher method getDispatchingAndroidInjectorOfObject; fragment impls below call the
  // latter, some qualified and some not, and both forms bind to this class's method.
  private final class BoostMemoryActivitySubcomponentImpl
      implements BoostMemoryActivitySubcomponent {
    /**
     * Fragment builder providers for this activity, assigned in initialize and read each time the
     * map is built.
     */
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentSubcomponentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentSubcomponentBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder> deepCleanStorageFragmentSubcomponentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder> cleanStorageSettingsFragmentSubcomponentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentSubcomponentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder> cleanDuplicatedFileFragmentSubcomponentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder> cleanDuplicateContactFragmentSubcomponentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentSubcomponentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentSubcomponentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder> duplicateNumberFragmentSubcomponentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder> cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentSubcomponentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentSubcomponentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentSubcomponentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentSubcomponentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentSubcomponentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionFragmentSubcomponentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentSubcomponentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentSubcomponentBuilderProvider;

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 30 is the exact count of the entries added below. Keep it in step when
      // entries are added or removed.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(30);
      mapBuilder.put(SplashActivity.class, splashActivityBuilderProvider);
      mapBuilder.put(MainActivity.class, mainBuilderProvider);
      mapBuilder.put(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider);
      mapBuilder.put(CleanStorageActivity.class, cleanStorageActivityBuilderProvider);
      mapBuilder.put(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider);
      mapBuilder.put(MainSettingsActivity.class, mainSettingsActivityBuilderProvider);
      mapBuilder.put(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider);
      mapBuilder.put(LanguageChangeReceiver.class, languageChangeBuilderProvider);
      mapBuilder.put(AlarmReceiver.class, alarmReceiverBuilderProvider);
      mapBuilder.put(MainFragment.class, mainFragmentSubcomponentBuilderProvider);
      mapBuilder.put(OptimizeFragment.class, optimizeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(QuickCleanStorageFragment.class, quickCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DeepCleanStorageFragment.class, deepCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanFileFragment.class, cleanFileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LinkedContactsFragment.class, linkedContactsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DuplicateNameFragment.class, duplicateNameFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DuplicateNumberFragment.class, duplicateNumberFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider);
      mapBuilder.put(BoostMemoryFragment.class, boostMemoryFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ProcessBoostFragment.class, processBoostFragmentSubcomponentBuilderProvider);
      mapBuilder.put(BoostSettingFragment.class, boostSettingFragmentSubcomponentBuilderProvider);
      mapBuilder.put(PinAppFragment.class, pinAppFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MainSettingsFragment.class, mainSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(AboutUsFragment.class, aboutUsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FileActionFragment.class, fileActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FilesActionFragment.class, filesActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(GoodMemoryFragment.class, goodMemoryFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Runs initialize, so all 21 fragment providers are set before create returns this
     * subcomponent.
     */
    private BoostMemoryActivitySubcomponentImpl(BoostMemoryActivity boostMemoryActivity) {
      initialize(boostMemoryActivity);
    }

    /**
     * A new dispatcher over a new map per call; the activity and each fragment get their own
     * dispatcher object.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The activity receives its dispatcher first, then the cached store and view model factory.
     */
    private BoostMemoryActivity injectBoostMemoryActivity(BoostMemoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivityInjector.setPrefs(instance, storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    /**
     * The activity argument is not read; each provider below returns, per get, a new builder inner
     * to this subcomponent.
     */
    private void initialize(BoostMemoryActivity boostMemoryActivity) {
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }};

      this.optimizeFragmentSubcomponentBuilderProvider = new Provider<OptimizeFragmentSubcomponent.Builder>() {
        @Override
        public OptimizeFragmentSubcomponent.Builder get() {
          return new OptimizeFragmentSubcomponentBuilder();
        }};

      this.quickCleanStorageFragmentSubcomponentBuilderProvider = new Provider<QuickCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public QuickCleanStorageFragmentSubcomponent.Builder get() {
          return new QuickCleanStorageFragmentSubcomponentBuilder();
        }};

      this.deepCleanStorageFragmentSubcomponentBuilderProvider = new Provider<DeepCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public DeepCleanStorageFragmentSubcomponent.Builder get() {
          return new DeepCleanStorageFragmentSubcomponentBuilder();
        }};

      this.cleanStorageSettingsFragmentSubcomponentBuilderProvider = new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>() {
        @Override
        public CleanStorageSettingsFragmentSubcomponent.Builder get() {
          return new CleanStorageSettingsFragmentSubcomponentBuilder();
        }};

      this.cleanFileFragmentSubcomponentBuilderProvider = new Provider<CleanFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanFileFragmentSubcomponent.Builder get() {
          return new CleanFileFragmentSubcomponentBuilder();
        }};

      this.cleanDuplicatedFileFragmentSubcomponentBuilderProvider = new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
          return new CleanDuplicatedFileFragmentSubcomponentBuilder();
        }};

      this.cleanDuplicateContactFragmentSubcomponentBuilderProvider = new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicateContactFragmentSubcomponent.Builder get() {
          return new CleanDuplicateContactFragmentSubcomponentBuilder();
        }};

      this.linkedContactsFragmentSubcomponentBuilderProvider = new Provider<LinkedContactsFragmentSubcomponent.Builder>() {
        @Override
        public LinkedContactsFragmentSubcomponent.Builder get() {
          return new LinkedContactsFragmentSubcomponentBuilder();
        }};

      this.duplicateNameFragmentSubcomponentBuilderProvider = new Provider<DuplicateNameFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNameFragmentSubcomponent.Builder get() {
          return new DuplicateNameFragmentSubcomponentBuilder();
        }};

      this.duplicateNumberFragmentSubcomponentBuilderProvider = new Provider<DuplicateNumberFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNumberFragmentSubcomponent.Builder get() {
          return new DuplicateNumberFragmentSubcomponentBuilder();
        }};

      this.cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider = new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
        @Override
        public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
          return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();
        }};

      this.boostMemoryFragmentSubcomponentBuilderProvider = new Provider<BoostMemoryFragmentSubcomponent.Builder>() {
        @Override
        public BoostMemoryFragmentSubcomponent.Builder get() {
          return new BoostMemoryFragmentSubcomponentBuilder();
        }};

      this.processBoostFragmentSubcomponentBuilderProvider = new Provider<ProcessBoostFragmentSubcomponent.Builder>() {
        @Override
        public ProcessBoostFragmentSubcomponent.Builder get() {
          return new ProcessBoostFragmentSubcomponentBuilder();
        }};

      this.boostSettingFragmentSubcomponentBuilderProvider = new Provider<BoostSettingFragmentSubcomponent.Builder>() {
        @Override
        public BoostSettingFragmentSubcomponent.Builder get() {
          return new BoostSettingFragmentSubcomponentBuilder();
        }};

      this.pinAppFragmentSubcomponentBuilderProvider = new Provider<PinAppFragmentSubcomponent.Builder>() {
        @Override
        public PinAppFragmentSubcomponent.Builder get() {
          return new PinAppFragmentSubcomponentBuilder();
        }};

      this.mainSettingsFragmentSubcomponentBuilderProvider = new Provider<MainSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainSettingsFragmentSubcomponent.Builder get() {
          return new MainSettingsFragmentSubcomponentBuilder();
        }};

      this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentBuilder();
        }};

      this.fileActionFragmentSubcomponentBuilderProvider = new Provider<FileActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionFragmentSubcomponent.Builder get() {
          return new FileActionFragmentSubcomponentBuilder();
        }};

      this.filesActionFragmentSubcomponentBuilderProvider = new Provider<FilesActionFragmentSubcomponent.Builder>() {
        @Override
        public FilesActionFragmentSubcomponent.Builder get() {
          return new FilesActionFragmentSubcomponentBuilder();
        }};

      this.goodMemoryFragmentSubcomponentBuilderProvider = new Provider<GoodMemoryFragmentSubcomponent.Builder>() {
        @Override
        public GoodMemoryFragmentSubcomponent.Builder get() {
          return new GoodMemoryFragmentSubcomponentBuilder();
        }};
    }

    @Override
    public void inject(BoostMemoryActivity activity) {
      injectBoostMemoryActivity(activity);
    }

    private final class MainFragmentSubcomponentBuilder
        implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Qualified call to the enclosing subcomponent's dispatcher; the unqualified calls in
        // sibling classes reach the same method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BoostMemoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OptimizeFragmentSubcomponentBuilder implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OptimizeFragmentSubcomponentImpl(instance);
      }
    }

    private final class OptimizeFragmentSubcomponentImpl implements OptimizeFragmentSubcomponent {
      private OptimizeFragmentSubcomponentImpl(OptimizeFragment optimizeFragmentParam) {

      }

      @Override
      public void inject(OptimizeFragment arg0) {
        injectOptimizeFragment(arg0);
      }

      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        // Unqualified getDispatchingAndroidInjectorOfObject resolves to the BoostMemoryActivity
        // subcomponent's method, because no nearer enclosing class declares one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentBuilder implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new QuickCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentImpl
        implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment quickCleanStorageFragmentParam) {

      }

      @Override
      public void inject(QuickCleanStorageFragment arg0) {
        injectQuickCleanStorageFragment(arg0);
      }

      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentBuilder implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, BoostMemoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment fragment) {
      }

      @Override
      public void inject(DeepCleanStorageFragment fragment) {
        injectDeepCleanStorageFragment(fragment);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentBuilder implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        // The CleanStorageSettings builder returns a class named ...Injector; it is the
        // subcomponent impl despite the name.
        return new CleanStorageSettingsFragmentInjector(instance);
      }
    }

    private final class CleanStorageSettingsFragmentInjector implements CleanStorageSettingsFragmentSubcomponent {
      private CleanStorageSettingsFragmentInjector(CleanStorageSettingsFragment arg0) {

      }

      @Override
      public void inject(CleanStorageSettingsFragment arg0) {
        injectCleanStorageSettingsFragment(arg0);
      }

      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanFileFragmentSubcomponentBuilder implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanFileFragmentInjector(instance);
      }
    }

    private final class CleanFileFragmentInjector implements CleanFileFragmentSubcomponent {
      private CleanFileFragmentInjector(CleanFileFragment arg0) {

      }

      @Override
      public void inject(CleanFileFragment arg0) {
        injectCleanFileFragment(arg0);
      }

      private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentBuilder
        implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, BoostMemoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicatedFileFragment fragment) {
        injectCleanDuplicatedFileFragment(fragment);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentBuilder implements CleanDuplicateContactFragmentSubcomponent.Builder  {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, BoostMemoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicateContactFragment fragment) {
        injectCleanDuplicateContactFragment(fragment);
      }
    }

    private final class LinkedContactsFragmentSubcomponentBuilder implements LinkedContactsFragmentSubcomponent.Builder {
      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LinkedContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class LinkedContactsFragmentSubcomponentImpl
        implements LinkedContactsFragmentSubcomponent {
      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment arg0) {}

      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LinkedContactsFragment arg0) {
        injectLinkedContactsFragment(arg0);
      }
    }

    private final class DuplicateNameFragmentSubcomponentBuilder implements DuplicateNameFragmentSubcomponent.Builder {
      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment instance) {
        Preconditions.checkNotNull(instance);
        // The DuplicateName builder returns DuplicateNameSubcomponentImpl, a shorter class name
        // than under the splash and main activities; the wiring is the same.
        return new DuplicateNameSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNameSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameSubcomponentImpl(DuplicateNameFragment fragment) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNameFragment fragment) {
        injectDuplicateNameFragment(fragment);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentBuilder implements DuplicateNumberFragmentSubcomponent.Builder {
      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNumberSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNumberSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberSubcomponentImpl(DuplicateNumberFragment fragment) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNumberFragment fragment) {
        injectDuplicateNumberFragment(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {
      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(CleanInfrequentlyUsedAppFragment instance) {
        Preconditions.checkNotNull(instance);
        // Same shortened naming for the infrequently-used-app impl.
        return new CleanInfrequentlyUsedAppSubcomponentImpl(instance);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppSubcomponentImpl(CleanInfrequentlyUsedAppFragment fragment) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment fragment) {
        injectCleanInfrequentlyUsedAppFragment(fragment);
      }
    }

    private final class BoostMemoryFragmentSubcomponentBuilder
        implements BoostMemoryFragmentSubcomponent.Builder {
      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment boostMemoryFragment) {
        Preconditions.checkNotNull(boostMemoryFragment);
        return new BoostMemoryFragmentSubcomponentImpl(boostMemoryFragment);
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment boostMemoryFragment) {
      }

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    private final class ProcessBoostFragmentSubcomponentBuilder
        implements ProcessBoostFragmentSubcomponent.Builder {
      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProcessBoostFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProcessBoostFragmentSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment processBoostFragment) {
      }

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    /**
     * Builder for BoostSettingFragment. It returns the BoostSettingFragmentInjector class below as
     * the subcomponent.
     */
    private final class BoostSettingFragmentSubcomponentBuilder
        implements BoostSettingFragmentSubcomponent.Builder {
      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BoostSettingFragmentInjector(fragment);
      }
    }

    /**
     * Despite its name, this class is the subcomponent implementation for BoostSettingFragment,
     * not a field injector. The builder above returns an instance of it.
     */
    private final class BoostSettingFragmentInjector
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentInjector(BoostSettingFragment boostSettingFragment) {
      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostSettingFragment fragment) {
        injectBoostSettingFragment(fragment);
      }
    }

    private final class PinAppFragmentSubcomponentBuilder
        implements PinAppFragmentSubcomponent.Builder {
      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PinAppFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PinAppFragmentSubcomponentImpl
        implements PinAppFragmentSubcomponent {
      private PinAppFragmentSubcomponentImpl(PinAppFragment pinAppFragment) {
      }

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder
        implements MainSettingsFragmentSubcomponent.Builder {
      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment mainSettingsFragment) {
      }

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder
        implements AboutUsFragmentSubcomponent.Builder {
      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutUsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl
        implements AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragment) {
      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    private final class FileActionFragmentSubcomponentBuilder
        implements FileActionFragmentSubcomponent.Builder {
      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FileActionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FileActionFragmentSubcomponentImpl
        implements FileActionFragmentSubcomponent {
      private FileActionFragmentSubcomponentImpl(FileActionFragment fileActionFragment) {
      }

      /**
       * Child dispatcher for the bottom sheet, built from this activity's 30-entry map on each
       * call.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        // Hands the Fragment-typed dispatcher, then the store and view model factory, to
        // BottomSheetFragmentInjector.
        BottomSheetFragmentInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment fragment) {
        injectFileActionFragment(fragment);
      }
    }

    private final class FilesActionFragmentSubcomponentBuilder
        implements FilesActionFragmentSubcomponent.Builder {
      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilesActionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilesActionFragmentSubcomponentImpl
        implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment filesActionFragment) {
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment fragment) {
        injectFilesActionFragment(fragment);
      }
    }

    private final class GoodMemoryFragmentSubcomponentBuilder
        implements GoodMemoryFragmentSubcomponent.Builder {
      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GoodMemoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class GoodMemoryFragmentSubcomponentImpl
        implements GoodMemoryFragmentSubcomponent {
      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment goodMemoryFragment) {
      }

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        // GoodMemoryFragment under BoostMemoryActivity injects with this activity's dispatcher
        // like every other fragment here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(GoodMemoryFragment fragment) {
        injectGoodMemoryFragment(fragment);
      }
    }
  }

  // Subcomponent for CleanStorageActivity. Its dispatcher method is dispatchingInjector and its
  // map method injectorFactories, which builds the 30 entries in one chained expression. Seven
  // fragment builders are named ...SubcomponentFactory and fourteen ...SubcomponentBuilder.
  private final class CleanStorageActivitySubcomponentImpl
      implements CleanStorageActivitySubcomponent {
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder> deepCleanStorageFragmentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder> cleanStorageSettingsFragmentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder> cleanDuplicatedFileFragmentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder> cleanDuplicateContactFragmentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder> duplicateNumberFragmentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder> cleanInfrequentlyUsedAppFragmentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionFragmentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentBuilderProvider;

    /**
     * initialize sets the 21 fragment providers before this constructor returns.
     */
    private CleanStorageActivitySubcomponentImpl(CleanStorageActivity arg0) {

      initialize(arg0);

    }

    /**
     * Builds a new dispatcher over injectorFactories on each call; the activity and each fragment
     * call it separately.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Qualified root reads for the store and view model factory; the values are the same shared
     * objects the other activities receive.
     */
    private CleanStorageActivity injectCleanStorageActivity(CleanStorageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivityInjector.setPrefs(instance, AppComponentImpl.this.storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CleanStorageActivity arg0) {
      // MainFragment, OptimizeFragment and QuickCleanStorageFragment use ...SubcomponentFactory
      // builders, as do the last four; the fourteen in between use ...SubcomponentBuilder.
      this.mainFragmentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.optimizeFragmentBuilderProvider = new Provider<OptimizeFragmentSubcomponent.Builder>() {
        @Override
        public OptimizeFragmentSubcomponent.Builder get() {
          return new OptimizeFragmentSubcomponentFactory();
        }
      };
      this.quickCleanStorageFragmentBuilderProvider = new Provider<QuickCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public QuickCleanStorageFragmentSubcomponent.Builder get() {
          return new QuickCleanStorageFragmentSubcomponentFactory();
        }
      };
      this.deepCleanStorageFragmentBuilderProvider = new Provider<DeepCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public DeepCleanStorageFragmentSubcomponent.Builder get() {
          return new DeepCleanStorageFragmentSubcomponentBuilder();
        }
      };
      this.cleanStorageSettingsFragmentBuilderProvider = new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>() {
        @Override
        public CleanStorageSettingsFragmentSubcomponent.Builder get() {
          return new CleanStorageSettingsFragmentSubcomponentBuilder();
        }
      };
      this.cleanFileFragmentBuilderProvider = new Provider<CleanFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanFileFragmentSubcomponent.Builder get() {
          return new CleanFileFragmentSubcomponentBuilder();
        }
      };
      this.cleanDuplicatedFileFragmentBuilderProvider = new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
          return new CleanDuplicatedFileFragmentSubcomponentBuilder();
        }
      };
      this.cleanDuplicateContactFragmentBuilderProvider = new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicateContactFragmentSubcomponent.Builder get() {
          return new CleanDuplicateContactFragmentSubcomponentBuilder();
        }
      };
      this.linkedContactsFragmentBuilderProvider = new Provider<LinkedContactsFragmentSubcomponent.Builder>() {
        @Override
        public LinkedContactsFragmentSubcomponent.Builder get() {
          return new LinkedContactsFragmentSubcomponentBuilder();
        }
      };
      this.duplicateNameFragmentBuilderProvider = new Provider<DuplicateNameFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNameFragmentSubcomponent.Builder get() {
          return new DuplicateNameFragmentSubcomponentBuilder();
        }
      };
      this.duplicateNumberFragmentBuilderProvider = new Provider<DuplicateNumberFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNumberFragmentSubcomponent.Builder get() {
          return new DuplicateNumberFragmentSubcomponentBuilder();
        }
      };
      this.cleanInfrequentlyUsedAppFragmentBuilderProvider = new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
        @Override
        public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
          return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();
        }
      };
      this.boostMemoryFragmentBuilderProvider = new Provider<BoostMemoryFragmentSubcomponent.Builder>() {
        @Override
        public BoostMemoryFragmentSubcomponent.Builder get() {
          return new BoostMemoryFragmentSubcomponentBuilder();
        }
      };
      this.processBoostFragmentBuilderProvider = new Provider<ProcessBoostFragmentSubcomponent.Builder>() {
        @Override
        public ProcessBoostFragmentSubcomponent.Builder get() {
          return new ProcessBoostFragmentSubcomponentBuilder();
        }
      };
      this.boostSettingFragmentBuilderProvider = new Provider<BoostSettingFragmentSubcomponent.Builder>() {
        @Override
        public BoostSettingFragmentSubcomponent.Builder get() {
          return new BoostSettingFragmentSubcomponentBuilder();
        }
      };
      this.pinAppFragmentBuilderProvider = new Provider<PinAppFragmentSubcomponent.Builder>() {
        @Override
        public PinAppFragmentSubcomponent.Builder get() {
          return new PinAppFragmentSubcomponentBuilder();
        }
      };
      this.mainSettingsFragmentBuilderProvider = new Provider<MainSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainSettingsFragmentSubcomponent.Builder get() {
          return new MainSettingsFragmentSubcomponentBuilder();
        }
      };
      this.aboutUsFragmentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentFactory();
        }
      };
      this.fileActionFragmentBuilderProvider = new Provider<FileActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionFragmentSubcomponent.Builder get() {
          return new FileActionFragmentSubcomponentFactory();
        }
      };
      this.filesActionFragmentBuilderProvider = new Provider<FilesActionFragmentSubcomponent.Builder>() {
        @Override
        public FilesActionFragmentSubcomponent.Builder get() {
          return new FilesActionFragmentSubcomponentFactory();
        }
      };
      this.goodMemoryFragmentBuilderProvider = new Provider<GoodMemoryFragmentSubcomponent.Builder>() {
        @Override
        public GoodMemoryFragmentSubcomponent.Builder get() {
          return new GoodMemoryFragmentSubcomponentFactory();
        }
      };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(CleanStorageActivity arg0) {
      injectCleanStorageActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // One chained expression for all 30 entries: AppComponentImpl.this qualifies the nine root
      // providers and this qualifies the 21 fragment providers of this subcomponent. The typed
      // MapBuilder needs the raw Provider casts here, unlike the raw MapBuilder used by some
      // sibling activities.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(MainActivity.class, (Provider) AppComponentImpl.this.mainBuilderProvider).put(BoostMemoryActivity.class, (Provider) AppComponentImpl.this.boostMemoryActivityBuilderProvider).put(CleanStorageActivity.class, (Provider) AppComponentImpl.this.cleanStorageActivityBuilderProvider).put(DuplicateContactActivity.class, (Provider) AppComponentImpl.this.duplicateContactActivityBuilderProvider).put(MainSettingsActivity.class, (Provider) AppComponentImpl.this.mainSettingsActivityBuilderProvider).put(BootCompleteReceiver.class, (Provider) AppComponentImpl.this.bootCompleteReceiverBuilderProvider).put(LanguageChangeReceiver.class, (Provider) AppComponentImpl.this.languageChangeBuilderProvider).put(AlarmReceiver.class, (Provider) AppComponentImpl.this.alarmReceiverBuilderProvider).put(MainFragment.class, (Provider) this.mainFragmentBuilderProvider).put(OptimizeFragment.class, (Provider) this.optimizeFragmentBuilderProvider).put(QuickCleanStorageFragment.class, (Provider) this.quickCleanStorageFragmentBuilderProvider).put(DeepCleanStorageFragment.class, (Provider) this.deepCleanStorageFragmentBuilderProvider).put(CleanStorageSettingsFragment.class, (Provider) this.cleanStorageSettingsFragmentBuilderProvider).put(CleanFileFragment.class, (Provider) this.cleanFileFragmentBuilderProvider).put(CleanDuplicatedFileFragment.class, (Provider) this.cleanDuplicatedFileFragmentBuilderProvider).put(CleanDuplicateContactFragment.class, (Provider) this.cleanDuplicateContactFragmentBuilderProvider).put(LinkedContactsFragment.class, (Provider) this.linkedContactsFragmentBuilderProvider).put(DuplicateNameFragment.class, (Provider) this.duplicateNameFragmentBuilderProvider).put(DuplicateNumberFragment.class, (Provider) this.duplicateNumberFragmentBuilderProvider).put(CleanInfrequentlyUsedAppFragment.class, (Provider) this.cleanInfrequentlyUsedAppFragmentBuilderProvider).put(BoostMemoryFragment.class, (Provider) this.boostMemoryFragmentBuilderProvider).put(ProcessBoostFragment.class, (Provider) this.processBoostFragmentBuilderProvider).put(BoostSettingFragment.class, (Provider) this.boostSettingFragmentBuilderProvider).put(PinAppFragment.class, (Provider) this.pinAppFragmentBuilderProvider).put(MainSettingsFragment.class, (Provider) this.mainSettingsFragmentBuilderProvider).put(AboutUsFragment.class, (Provider) this.aboutUsFragmentBuilderProvider).put(FileActionFragment.class, (Provider) this.fileActionFragmentBuilderProvider).put(FilesActionFragment.class, (Provider) this.filesActionFragmentBuilderProvider).put(GoodMemoryFragment.class, (Provider) this.goodMemoryFragmentBuilderProvider).build();
    }

    private final class MainFragmentSubcomponentFactory implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Qualified call into the enclosing subcomponent's dispatchingInjector, so this fragment's
        // children resolve through the CleanStorageActivity map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class OptimizeFragmentSubcomponentFactory
        implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OptimizeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class OptimizeFragmentSubcomponentImpl implements OptimizeFragmentSubcomponent {
      private OptimizeFragmentSubcomponentImpl(OptimizeFragment optimizeFragmentParam) {

      }

      @Override
      public void inject(OptimizeFragment arg0) {
        injectOptimizeFragment(arg0);
      }

      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        // Unqualified dispatchingInjector binds to the same CleanStorageActivity method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentFactory
        implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuickCleanStorageFragmentSubcomponentImpl(arg0);
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentImpl
        implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragmentSubcomponentImpl(
          QuickCleanStorageFragment quickCleanStorageFragmentParam) {
      }

      @Override
      public void inject(QuickCleanStorageFragment fragment) {
        injectQuickCleanStorageFragment(fragment);
      }

      private QuickCleanStorageFragment injectQuickCleanStorageFragment(
          QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentBuilder implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment fragment) {
      }

      @Override
      public void inject(DeepCleanStorageFragment fragment) {
        injectDeepCleanStorageFragment(fragment);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentBuilder implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanStorageSettingsFragmentInjector(instance);
      }
    }

    private final class CleanStorageSettingsFragmentInjector implements CleanStorageSettingsFragmentSubcomponent {
      private CleanStorageSettingsFragmentInjector(CleanStorageSettingsFragment arg0) {

      }

      @Override
      public void inject(CleanStorageSettingsFragment arg0) {
        injectCleanStorageSettingsFragment(arg0);
      }

      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanFileFragmentSubcomponentBuilder implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanFileFragmentInjector(instance);
      }
    }

    private final class CleanFileFragmentInjector implements CleanFileFragmentSubcomponent {
      private CleanFileFragmentInjector(CleanFileFragment arg0) {

      }

      @Override
      public void inject(CleanFileFragment arg0) {
        injectCleanFileFragment(arg0);
      }

      private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentBuilder implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicatedFileFragment fragment) {
        injectCleanDuplicatedFileFragment(fragment);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentBuilder implements CleanDuplicateContactFragmentSubcomponent.Builder  {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicateContactFragment fragment) {
        injectCleanDuplicateContactFragment(fragment);
      }
    }

    private final class LinkedContactsFragmentSubcomponentBuilder implements LinkedContactsFragmentSubcomponent.Builder {
      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LinkedContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class LinkedContactsFragmentSubcomponentImpl
        implements LinkedContactsFragmentSubcomponent {
      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment arg0) {}

      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LinkedContactsFragment arg0) {
        injectLinkedContactsFragment(arg0);
      }
    }

    private final class DuplicateNameFragmentSubcomponentBuilder implements DuplicateNameFragmentSubcomponent.Builder {
      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNameSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNameSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameSubcomponentImpl(DuplicateNameFragment fragment) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNameFragment fragment) {
        injectDuplicateNameFragment(fragment);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentBuilder implements DuplicateNumberFragmentSubcomponent.Builder {
      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNumberSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNumberSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberSubcomponentImpl(DuplicateNumberFragment fragment) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNumberFragment fragment) {
        injectDuplicateNumberFragment(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {
      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(CleanInfrequentlyUsedAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanInfrequentlyUsedAppSubcomponentImpl(instance);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppSubcomponentImpl(CleanInfrequentlyUsedAppFragment fragment) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment fragment) {
        injectCleanInfrequentlyUsedAppFragment(fragment);
      }
    }

    private final class BoostMemoryFragmentSubcomponentBuilder implements BoostMemoryFragmentSubcomponent.Builder {
      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CleanStorageActivitySubcomponentImpl.this.dispatchingInjector());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment fragment) {
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    private final class ProcessBoostFragmentSubcomponentBuilder implements ProcessBoostFragmentSubcomponent.Builder {
      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment instance) {
        Preconditions.checkNotNull(instance);
        // ProcessBoost's impl is named ProcessBoostSubcomponentImpl in this activity.
        return new ProcessBoostSubcomponentImpl(instance);
      }
    }

    private final class ProcessBoostSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostSubcomponentImpl(ProcessBoostFragment fragment) {}

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    private final class BoostSettingFragmentSubcomponentBuilder implements BoostSettingFragmentSubcomponent.Builder {
      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostSettingFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostSettingFragmentSubcomponentImpl implements BoostSettingFragmentSubcomponent {
      @Override
      public void inject(BoostSettingFragment instance) {
        injectBoostSettingFragment(instance);
      }

      private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment instance) {

      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class PinAppFragmentSubcomponentBuilder implements PinAppFragmentSubcomponent.Builder {
      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PinAppSubcomponentImpl(instance);
      }
    }

    private final class PinAppSubcomponentImpl implements PinAppFragmentSubcomponent {
      private PinAppSubcomponentImpl(PinAppFragment fragment) {}

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder implements MainSettingsFragmentSubcomponent.Builder {
      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment fragment) {}

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentFactory
        implements AboutUsFragmentSubcomponent.Builder {
      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AboutUsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragmentParam) {

      }

      @Override
      public void inject(AboutUsFragment arg0) {
        injectAboutUsFragment(arg0);
      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class FileActionFragmentSubcomponentFactory
        implements FileActionFragmentSubcomponent.Builder {
      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FileActionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FileActionFragmentSubcomponentImpl
        implements FileActionFragmentSubcomponent {
      private FileActionFragmentSubcomponentImpl(FileActionFragment fileActionFragmentParam) {

      }

      @SuppressWarnings("unchecked")
      private DispatchingAndroidInjector<Fragment> childFragmentInjector() {
        // Built from injectorFactories, so this bottom sheet's children resolve through the
        // CleanStorageActivity map.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @Override
      public void inject(FileActionFragment arg0) {
        injectFileActionFragment(arg0);
      }

      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, childFragmentInjector());
        BottomSheetFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class FilesActionFragmentSubcomponentFactory
        implements FilesActionFragmentSubcomponent.Builder {
      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FilesActionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FilesActionFragmentSubcomponentImpl
        implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment filesActionFragmentParam) {

      }

      @SuppressWarnings("unchecked")
      private DispatchingAndroidInjector<Fragment> childFragmentInjector() {
        // Same as the single-file sheet: new map, new dispatcher, per injection.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @Override
      public void inject(FilesActionFragment arg0) {
        injectFilesActionFragment(arg0);
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, childFragmentInjector());
        BottomSheetFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class GoodMemoryFragmentSubcomponentFactory
        implements GoodMemoryFragmentSubcomponent.Builder {
      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GoodMemoryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GoodMemoryFragmentSubcomponentImpl implements GoodMemoryFragmentSubcomponent {
      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment goodMemoryFragmentParam) {

      }

      @Override
      public void inject(GoodMemoryFragment arg0) {
        injectGoodMemoryFragment(arg0);
      }

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for the duplicate-contact activity. It owns one builder/impl pair per fragment
   * type hosted under it. Each fragment impl injects the same three members: an Android
   * injector, the preference store and the view model factory.
   *
   * Per-activity subcomponent for the duplicate contact screen. Its fragment subcomponents inject
   * through dispatchingAndroidInjectorOfObject rather than the clean storage activity's injector.
   */
  private final class DuplicateContactActivitySubcomponentImpl implements DuplicateContactActivitySubcomponent {
    /**
     * Fragment builder providers for the duplicate-contact activity, set by initialize and read on
     * every map build.
     */
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentSubcomponentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentSubcomponentBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder> deepCleanStorageFragmentSubcomponentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder> cleanStorageSettingsFragmentSubcomponentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentSubcomponentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder> cleanDuplicatedFileFragmentSubcomponentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder> cleanDuplicateContactFragmentSubcomponentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentSubcomponentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentSubcomponentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder> duplicateNumberFragmentSubcomponentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder> cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentSubcomponentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentSubcomponentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentSubcomponentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentSubcomponentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentSubcomponentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionFragmentSubcomponentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentSubcomponentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentSubcomponentBuilderProvider;

    // Injector factories for every activity, receiver and fragment reachable from this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Thirty entries built with the raw MapBuilder; the nine root entries are qualified with
      // AppComponentImpl.this, and the 21 fragment entries come from this subcomponent's fields.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(30);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashActivityBuilderProvider);
      mapBuilder.put(MainActivity.class, AppComponentImpl.this.mainBuilderProvider);
      mapBuilder.put(BoostMemoryActivity.class, AppComponentImpl.this.boostMemoryActivityBuilderProvider);
      mapBuilder.put(CleanStorageActivity.class, AppComponentImpl.this.cleanStorageActivityBuilderProvider);
      mapBuilder.put(DuplicateContactActivity.class, AppComponentImpl.this.duplicateContactActivityBuilderProvider);
      mapBuilder.put(MainSettingsActivity.class, AppComponentImpl.this.mainSettingsActivityBuilderProvider);
      mapBuilder.put(BootCompleteReceiver.class, AppComponentImpl.this.bootCompleteReceiverBuilderProvider);
      mapBuilder.put(LanguageChangeReceiver.class, AppComponentImpl.this.languageChangeBuilderProvider);
      mapBuilder.put(AlarmReceiver.class, AppComponentImpl.this.alarmReceiverBuilderProvider);
      mapBuilder.put(MainFragment.class, mainFragmentSubcomponentBuilderProvider);
      mapBuilder.put(OptimizeFragment.class, optimizeFragmentSubcomponentBuilderProvider);
      mapBuilder.put(QuickCleanStorageFragment.class, quickCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DeepCleanStorageFragment.class, deepCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanFileFragment.class, cleanFileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentSubcomponentBuilderProvider);
      mapBuilder.put(LinkedContactsFragment.class, linkedContactsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DuplicateNameFragment.class, duplicateNameFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DuplicateNumberFragment.class, duplicateNumberFragmentSubcomponentBuilderProvider);
      mapBuilder.put(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider);
      mapBuilder.put(BoostMemoryFragment.class, boostMemoryFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ProcessBoostFragment.class, processBoostFragmentSubcomponentBuilderProvider);
      mapBuilder.put(BoostSettingFragment.class, boostSettingFragmentSubcomponentBuilderProvider);
      mapBuilder.put(PinAppFragment.class, pinAppFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MainSettingsFragment.class, mainSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(AboutUsFragment.class, aboutUsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FileActionFragment.class, fileActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(FilesActionFragment.class, filesActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(GoodMemoryFragment.class, goodMemoryFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * initialize assigns all 21 fragment providers before create returns this subcomponent.
     */
    private DuplicateContactActivitySubcomponentImpl(DuplicateContactActivity duplicateContactActivity) {
      initialize(duplicateContactActivity);
    }

    /**
     * New map and new dispatcher per call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Dispatcher first, then the cached store and view model factory, read through explicit root
     * qualifiers.
     */
    private DuplicateContactActivity injectDuplicateContactActivity(DuplicateContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.setPrefs(instance, AppComponentImpl.this.storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
      return instance;
    }

    /**
     * The activity argument is not read; each provider returns a new builder class inner to this
     * subcomponent.
     */
    private void initialize(DuplicateContactActivity duplicateContactActivity) {
      this.mainFragmentSubcomponentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      this.optimizeFragmentSubcomponentBuilderProvider = new Provider<OptimizeFragmentSubcomponent.Builder>() {
        @Override
        public OptimizeFragmentSubcomponent.Builder get() {
          return new OptimizeFragmentSubcomponentBuilder();
        }
      };
      this.quickCleanStorageFragmentSubcomponentBuilderProvider = new Provider<QuickCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public QuickCleanStorageFragmentSubcomponent.Builder get() {
          return new QuickCleanStorageFragmentSubcomponentBuilder();
        }
      };
      this.deepCleanStorageFragmentSubcomponentBuilderProvider = new Provider<DeepCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public DeepCleanStorageFragmentSubcomponent.Builder get() {
          return new DeepCleanStorageFragmentSubcomponentBuilder();
        }
      };
      this.cleanStorageSettingsFragmentSubcomponentBuilderProvider = new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>() {
        @Override
        public CleanStorageSettingsFragmentSubcomponent.Builder get() {
          return new CleanStorageSettingsFragmentSubcomponentBuilder();
        }
      };
      this.cleanFileFragmentSubcomponentBuilderProvider = new Provider<CleanFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanFileFragmentSubcomponent.Builder get() {
          return new CleanFileFragmentSubcomponentBuilder();
        }
      };
      this.cleanDuplicatedFileFragmentSubcomponentBuilderProvider = new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
          return new CleanDuplicatedFileFragmentSubcomponentBuilder();
        }
      };
      this.cleanDuplicateContactFragmentSubcomponentBuilderProvider = new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicateContactFragmentSubcomponent.Builder get() {
          return new CleanDuplicateContactFragmentSubcomponentBuilder();
        }
      };
      this.linkedContactsFragmentSubcomponentBuilderProvider = new Provider<LinkedContactsFragmentSubcomponent.Builder>() {
        @Override
        public LinkedContactsFragmentSubcomponent.Builder get() {
          return new LinkedContactsFragmentSubcomponentBuilder();
        }
      };
      this.duplicateNameFragmentSubcomponentBuilderProvider = new Provider<DuplicateNameFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNameFragmentSubcomponent.Builder get() {
          return new DuplicateNameFragmentSubcomponentBuilder();
        }
      };
      this.duplicateNumberFragmentSubcomponentBuilderProvider = new Provider<DuplicateNumberFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNumberFragmentSubcomponent.Builder get() {
          return new DuplicateNumberFragmentSubcomponentBuilder();
        }
      };
      this.cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider = new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
        @Override
        public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
          return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();
        }
      };
      this.boostMemoryFragmentSubcomponentBuilderProvider = new Provider<BoostMemoryFragmentSubcomponent.Builder>() {
        @Override
        public BoostMemoryFragmentSubcomponent.Builder get() {
          return new BoostMemoryFragmentSubcomponentBuilder();
        }
      };
      this.processBoostFragmentSubcomponentBuilderProvider = new Provider<ProcessBoostFragmentSubcomponent.Builder>() {
        @Override
        public ProcessBoostFragmentSubcomponent.Builder get() {
          return new ProcessBoostFragmentSubcomponentBuilder();
        }
      };
      this.boostSettingFragmentSubcomponentBuilderProvider = new Provider<BoostSettingFragmentSubcomponent.Builder>() {
        @Override
        public BoostSettingFragmentSubcomponent.Builder get() {
          return new BoostSettingFragmentSubcomponentBuilder();
        }
      };
      this.pinAppFragmentSubcomponentBuilderProvider = new Provider<PinAppFragmentSubcomponent.Builder>() {
        @Override
        public PinAppFragmentSubcomponent.Builder get() {
          return new PinAppFragmentSubcomponentBuilder();
        }
      };
      this.mainSettingsFragmentSubcomponentBuilderProvider = new Provider<MainSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainSettingsFragmentSubcomponent.Builder get() {
          return new MainSettingsFragmentSubcomponentBuilder();
        }
      };
      this.aboutUsFragmentSubcomponentBuilderProvider = new Provider<AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentBuilder();
        }
      };
      this.fileActionFragmentSubcomponentBuilderProvider = new Provider<FileActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionFragmentSubcomponent.Builder get() {
          return new FileActionFragmentSubcomponentBuilder();
        }
      };
      this.filesActionFragmentSubcomponentBuilderProvider = new Provider<FilesActionFragmentSubcomponent.Builder>() {
        @Override
        public FilesActionFragmentSubcomponent.Builder get() {
          return new FilesActionFragmentSubcomponentBuilder();
        }
      };
      this.goodMemoryFragmentSubcomponentBuilderProvider = new Provider<GoodMemoryFragmentSubcomponent.Builder>() {
        @Override
        public GoodMemoryFragmentSubcomponent.Builder get() {
          return new GoodMemoryFragmentSubcomponentBuilder();
        }
      };
    }

        /**
         * Public entry point: dispatching calls create, then this inject, which delegates to the
         * private helper.
         */
        @Override
        public void inject(DuplicateContactActivity instance) {
            injectDuplicateContactActivity(instance);
        }

    private final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MainFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {

      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // Unqualified dispatchingAndroidInjectorOfObject binds to this activity subcomponent's
        // method, so MainFragment under DuplicateContactActivity gets that activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class OptimizeFragmentSubcomponentBuilder
        implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OptimizeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class OptimizeFragmentSubcomponentImpl implements OptimizeFragmentSubcomponent {
      private OptimizeFragmentSubcomponentImpl(OptimizeFragment optimizeFragmentParam) {

      }

      @Override
      public void inject(OptimizeFragment arg0) {
        injectOptimizeFragment(arg0);
      }

      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentBuilder
        implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuickCleanStorageFragmentSubcomponentImpl(arg0);
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentImpl
        implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment quickCleanStorageFragmentParam) {

      }

      @Override
      public void inject(QuickCleanStorageFragment arg0) {
        injectQuickCleanStorageFragment(arg0);
      }

      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentBuilder implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
      @Override
      public void inject(DeepCleanStorageFragment instance) {
        injectDeepCleanStorageFragment(instance);
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment instance) {

      }

      /**
       * The deep-clean fragment under this activity reads the root store and view model factory
       * without qualifiers.
       */
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentBuilder implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanStorageSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentImpl implements CleanStorageSettingsFragmentSubcomponent {
      @Override
      public void inject(CleanStorageSettingsFragment instance) {
        injectCleanStorageSettingsFragment(instance);
      }

      private CleanStorageSettingsFragmentSubcomponentImpl(CleanStorageSettingsFragment instance) {

      }

      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanFileFragmentSubcomponentBuilder implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanFileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanFileFragmentSubcomponentImpl implements CleanFileFragmentSubcomponent {
      @Override
      public void inject(CleanFileFragment instance) {
        injectCleanFileFragment(instance);
      }

      private CleanFileFragmentSubcomponentImpl(CleanFileFragment instance) {

      }

      private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentBuilder
        implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
      @Override
      public void inject(CleanDuplicatedFileFragment instance) {
        injectCleanDuplicatedFileFragment(instance);
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment instance) {

      }

      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentBuilder implements CleanDuplicateContactFragmentSubcomponent.Builder  {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
      @Override
      public void inject(CleanDuplicateContactFragment instance) {
        injectCleanDuplicateContactFragment(instance);
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment instance) {

      }

      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class LinkedContactsFragmentSubcomponentBuilder implements LinkedContactsFragmentSubcomponent.Builder {
      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LinkedContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class LinkedContactsFragmentSubcomponentImpl implements LinkedContactsFragmentSubcomponent {
      @Override
      public void inject(LinkedContactsFragment instance) {
        injectLinkedContactsFragment(instance);
      }

      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment instance) {
      }

      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class DuplicateNameFragmentSubcomponentBuilder implements DuplicateNameFragmentSubcomponent.Builder {
      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNameFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNameFragmentSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
      @Override
      public void inject(DuplicateNameFragment instance) {
        injectDuplicateNameFragment(instance);
      }

      private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment instance) {

      }

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class DuplicateNumberFragmentSubcomponentBuilder implements DuplicateNumberFragmentSubcomponent.Builder {
      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DuplicateNumberFragmentSubcomponentImpl(instance);
      }
    }

    private final class DuplicateNumberFragmentSubcomponentImpl implements DuplicateNumberFragmentSubcomponent {
      @Override
      public void inject(DuplicateNumberFragment instance) {
        injectDuplicateNumberFragment(instance);
      }

      private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment instance) {

      }

      private DuplicateNumberFragment injectDuplicateNumberFragment(DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {
      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(CleanInfrequentlyUsedAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanInfrequentlyUsedAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      @Override
      public void inject(CleanInfrequentlyUsedAppFragment instance) {
        injectCleanInfrequentlyUsedAppFragment(instance);
      }

      private CleanInfrequentlyUsedAppFragmentSubcomponentImpl(CleanInfrequentlyUsedAppFragment instance) {

      }

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class BoostMemoryFragmentSubcomponentBuilder implements BoostMemoryFragmentSubcomponent.Builder {
      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl implements BoostMemoryFragmentSubcomponent {
      @Override
      public void inject(BoostMemoryFragment instance) {
        injectBoostMemoryFragment(instance);
      }

      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment instance) {

      }

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class ProcessBoostFragmentSubcomponentBuilder implements ProcessBoostFragmentSubcomponent.Builder {
      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProcessBoostFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProcessBoostFragmentSubcomponentImpl implements ProcessBoostFragmentSubcomponent {
      @Override
      public void inject(ProcessBoostFragment instance) {
        injectProcessBoostFragment(instance);
      }

      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment instance) {

      }

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class BoostSettingFragmentSubcomponentBuilder implements BoostSettingFragmentSubcomponent.Builder {
      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BoostSettingFragmentSubcomponentImpl(instance);
      }
    }

    private final class BoostSettingFragmentSubcomponentImpl
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment boostSettingFragmentParam) {

      }

      @Override
      public void inject(BoostSettingFragment arg0) {
        injectBoostSettingFragment(arg0);
      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class PinAppFragmentSubcomponentBuilder implements PinAppFragmentSubcomponent.Builder {
      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PinAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class PinAppFragmentSubcomponentImpl implements PinAppFragmentSubcomponent {
      @Override
      public void inject(PinAppFragment instance) {
        injectPinAppFragment(instance);
      }

      private PinAppFragmentSubcomponentImpl(PinAppFragment instance) {

      }

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder implements MainSettingsFragmentSubcomponent.Builder {
      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl implements MainSettingsFragmentSubcomponent {
      @Override
      public void inject(MainSettingsFragment instance) {
        injectMainSettingsFragment(instance);
      }

      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment instance) {

      }

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder implements AboutUsFragmentSubcomponent.Builder {
      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutUsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
      @Override
      public void inject(AboutUsFragment instance) {
        injectAboutUsFragment(instance);
      }
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment instance) {

      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class FileActionFragmentSubcomponentBuilder implements FileActionFragmentSubcomponent.Builder {
      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FileActionFragmentSubcomponentImpl(instance);
      }
    }

    private final class FileActionFragmentSubcomponentImpl implements FileActionFragmentSubcomponent {
      @Override
      public void inject(FileActionFragment instance) {
        injectFileActionFragment(instance);
      }

      private FileActionFragmentSubcomponentImpl(FileActionFragment instance) {

      }

      /**
       * Child dispatcher for the bottom sheet, over this activity's 30-entry map, rebuilt on each
       * call.
       */
      private DispatchingAndroidInjector<Fragment> fileActionFragmentAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, fileActionFragmentAndroidInjector());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class FilesActionFragmentSubcomponentBuilder implements FilesActionFragmentSubcomponent.Builder {
      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FilesActionFragmentSubcomponentImpl(instance);
      }
    }

    private final class FilesActionFragmentSubcomponentImpl implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment instance) {

      }

      private DispatchingAndroidInjector<Fragment> filesActionFragmentAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, filesActionFragmentAndroidInjector());
        BottomSheetFragmentInjector.setStore(instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment instance) {
        injectFilesActionFragment(instance);
      }
    }

    private final class GoodMemoryFragmentSubcomponentBuilder implements GoodMemoryFragmentSubcomponent.Builder {
      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GoodMemoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class GoodMemoryFragmentSubcomponentImpl implements GoodMemoryFragmentSubcomponent {

      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment instance) {
      }

      @Override
      public void inject(GoodMemoryFragment instance) {
        injectGoodMemoryFragment(instance);
      }

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

    }
  }

  // Subcomponent for MainSettingsActivity. Its map method is injectorMap and its dispatcher method
  // getDispatchingAndroidInjectorOfObject. The first eight fragment builders are named
  // ...FragmentBuilder and the remaining thirteen ...SubcomponentBuilder, while the injected
  // members match every other activity.
  private final class MainSettingsActivitySubcomponentImpl
      implements
      MainSettingsActivitySubcomponent {
    /**
     * Fragment builder providers; each is assigned once by initializeProviders.
     */
    private Provider<MainFragmentSubcomponent.Builder>
        mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder>
        optimizeFragmentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder>
        quickCleanStorageFragmentBuilderProvider;

    private Provider<DeepCleanStorageFragmentSubcomponent.Builder>
        deepCleanStorageFragmentBuilderProvider;

    private Provider<CleanStorageSettingsFragmentSubcomponent.Builder>
        cleanStorageSettingsFragmentBuilderProvider;

    private Provider<CleanFileFragmentSubcomponent.Builder>
        cleanFileFragmentBuilderProvider;

    private Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>
        cleanDuplicatedFileFragmentBuilderProvider;

    private Provider<CleanDuplicateContactFragmentSubcomponent.Builder>
        cleanDuplicateContactFragmentBuilderProvider;

    private Provider<LinkedContactsFragmentSubcomponent.Builder>
        linkedContactsFragmentBuilderProvider;

    private Provider<DuplicateNameFragmentSubcomponent.Builder>
        duplicateNameFragmentBuilderProvider;

    private Provider<DuplicateNumberFragmentSubcomponent.Builder>
        duplicateNumberFragmentBuilderProvider;

    private Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>
        cleanInfrequentlyUsedAppFragmentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder>
        boostMemoryFragmentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder>
        processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder>
        boostSettingFragmentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder>
        pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder>
        mainSettingsFragmentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder>
        aboutUsFragmentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder>
        fileActionFragmentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder>
        filesActionFragmentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder>
        goodMemoryFragmentBuilderProvider;

    /**
     * initializeProviders fills the 21 providers before this subcomponent is handed out.
     */
    private MainSettingsActivitySubcomponentImpl(final MainSettingsActivity instance) {
      initializeProviders(instance);
    }

    /**
     * Typed 30-entry map: nine root providers, then this activity's 21 fragment providers, each
     * cast to the raw Provider type to fit the value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30)
          .put(SplashActivity.class, (Provider) splashActivityBuilderProvider)
          .put(MainActivity.class, (Provider) mainBuilderProvider)
          .put(BoostMemoryActivity.class, (Provider) boostMemoryActivityBuilderProvider)
          .put(CleanStorageActivity.class, (Provider) cleanStorageActivityBuilderProvider)
          .put(DuplicateContactActivity.class, (Provider) duplicateContactActivityBuilderProvider)
          .put(MainSettingsActivity.class, (Provider) mainSettingsActivityBuilderProvider)
          .put(BootCompleteReceiver.class, (Provider) bootCompleteReceiverBuilderProvider)
          .put(LanguageChangeReceiver.class, (Provider) languageChangeBuilderProvider)
          .put(AlarmReceiver.class, (Provider) alarmReceiverBuilderProvider)
          .put(MainFragment.class, (Provider) mainFragmentBuilderProvider)
          .put(OptimizeFragment.class, (Provider) optimizeFragmentBuilderProvider)
          .put(QuickCleanStorageFragment.class, (Provider) quickCleanStorageFragmentBuilderProvider)
          .put(DeepCleanStorageFragment.class, (Provider) deepCleanStorageFragmentBuilderProvider)
          .put(CleanStorageSettingsFragment.class, (Provider) cleanStorageSettingsFragmentBuilderProvider)
          .put(CleanFileFragment.class, (Provider) cleanFileFragmentBuilderProvider)
          .put(CleanDuplicatedFileFragment.class, (Provider) cleanDuplicatedFileFragmentBuilderProvider)
          .put(CleanDuplicateContactFragment.class, (Provider) cleanDuplicateContactFragmentBuilderProvider)
          .put(LinkedContactsFragment.class, (Provider) linkedContactsFragmentBuilderProvider)
          .put(DuplicateNameFragment.class, (Provider) duplicateNameFragmentBuilderProvider)
          .put(DuplicateNumberFragment.class, (Provider) duplicateNumberFragmentBuilderProvider)
          .put(CleanInfrequentlyUsedAppFragment.class, (Provider) cleanInfrequentlyUsedAppFragmentBuilderProvider)
          .put(BoostMemoryFragment.class, (Provider) boostMemoryFragmentBuilderProvider)
          .put(ProcessBoostFragment.class, (Provider) processBoostFragmentBuilderProvider)
          .put(BoostSettingFragment.class, (Provider) boostSettingFragmentBuilderProvider)
          .put(PinAppFragment.class, (Provider) pinAppFragmentBuilderProvider)
          .put(MainSettingsFragment.class, (Provider) mainSettingsFragmentBuilderProvider)
          .put(AboutUsFragment.class, (Provider) aboutUsFragmentBuilderProvider)
          .put(FileActionFragment.class, (Provider) fileActionFragmentBuilderProvider)
          .put(FilesActionFragment.class, (Provider) filesActionFragmentBuilderProvider)
          .put(GoodMemoryFragment.class, (Provider) goodMemoryFragmentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher over a new injectorMap per call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Named injectSettingsActivity rather than after the full class name; it sets the same three
     * members as the other activity injectors.
     */
    private MainSettingsActivity injectSettingsActivity(MainSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivityInjector.setPrefs(instance, storeProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    // Creates the providers of the fragment subcomponent builders.
    private void initializeProviders(final MainSettingsActivity activity) {
      // Assigns the 21 fragment builder providers; the activity parameter is not read.
      this.mainFragmentBuilderProvider =
          new Provider<MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentSubcomponent.Builder get() {
              return new MainFragmentBuilder();
            }
          };
      this.optimizeFragmentBuilderProvider =
          new Provider<OptimizeFragmentSubcomponent.Builder>() {
            @Override
            public OptimizeFragmentSubcomponent.Builder get() {
              return new OptimizeFragmentBuilder();
            }
          };
      this.quickCleanStorageFragmentBuilderProvider =
          new Provider<QuickCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public QuickCleanStorageFragmentSubcomponent.Builder get() {
              return new QuickCleanStorageFragmentBuilder();
            }
          };
      this.deepCleanStorageFragmentBuilderProvider =
          new Provider<DeepCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public DeepCleanStorageFragmentSubcomponent.Builder get() {
              return new DeepCleanStorageFragmentBuilder();
            }
          };
      this.cleanStorageSettingsFragmentBuilderProvider =
          new Provider<CleanStorageSettingsFragmentSubcomponent.Builder>() {
            @Override
            public CleanStorageSettingsFragmentSubcomponent.Builder get() {
              return new CleanStorageSettingsFragmentBuilder();
            }
          };
      this.cleanFileFragmentBuilderProvider =
          new Provider<CleanFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanFileFragmentSubcomponent.Builder get() {
              return new CleanFileFragmentBuilder();
            }
          };
      this.cleanDuplicatedFileFragmentBuilderProvider =
          new Provider<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
              return new CleanDuplicatedFileFragmentBuilder();
            }
          };
      this.cleanDuplicateContactFragmentBuilderProvider =
          new Provider<CleanDuplicateContactFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicateContactFragmentSubcomponent.Builder get() {
              return new CleanDuplicateContactFragmentBuilder();
            }
          };
      this.linkedContactsFragmentBuilderProvider =
          new Provider<LinkedContactsFragmentSubcomponent.Builder>() {
            @Override
            public LinkedContactsFragmentSubcomponent.Builder get() {
              // From LinkedContactsFragment on, builders use the ...SubcomponentBuilder naming.
              return new LinkedContactsSubcomponentBuilder();
            }
          };
      this.duplicateNameFragmentBuilderProvider =
          new Provider<DuplicateNameFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNameFragmentSubcomponent.Builder get() {
              return new DuplicateNameSubcomponentBuilder();
            }
          };
      this.duplicateNumberFragmentBuilderProvider =
          new Provider<DuplicateNumberFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNumberFragmentSubcomponent.Builder get() {
              return new DuplicateNumberSubcomponentBuilder();
            }
          };
      this.cleanInfrequentlyUsedAppFragmentBuilderProvider =
          new Provider<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
            @Override
            public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
              return new CleanInfrequentlyUsedAppSubcomponentBuilder();
            }
          };
      this.boostMemoryFragmentBuilderProvider =
          new Provider<BoostMemoryFragmentSubcomponent.Builder>() {
            @Override
            public BoostMemoryFragmentSubcomponent.Builder get() {
              return new BoostMemorySubcomponentBuilder();
            }
          };
      this.processBoostFragmentBuilderProvider =
          new Provider<ProcessBoostFragmentSubcomponent.Builder>() {
            @Override
            public ProcessBoostFragmentSubcomponent.Builder get() {
              return new ProcessBoostSubcomponentBuilder();
            }
          };
      this.boostSettingFragmentBuilderProvider =
          new Provider<BoostSettingFragmentSubcomponent.Builder>() {
            @Override
            public BoostSettingFragmentSubcomponent.Builder get() {
              return new BoostSettingSubcomponentBuilder();
            }
          };
      this.pinAppFragmentBuilderProvider =
          new Provider<PinAppFragmentSubcomponent.Builder>() {
            @Override
            public PinAppFragmentSubcomponent.Builder get() {
              return new PinAppSubcomponentBuilder();
            }
          };
      this.mainSettingsFragmentBuilderProvider =
          new Provider<MainSettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainSettingsFragmentSubcomponent.Builder get() {
              return new MainSettingsFragmentSubcomponentBuilder();
            }
          };
      this.aboutUsFragmentBuilderProvider =
          new Provider<AboutUsFragmentSubcomponent.Builder>() {
            @Override
            public AboutUsFragmentSubcomponent.Builder get() {
              return new AboutUsFragmentSubcomponentBuilder();
            }
          };
      this.fileActionFragmentBuilderProvider =
          new Provider<FileActionFragmentSubcomponent.Builder>() {
            @Override
            public FileActionFragmentSubcomponent.Builder get() {
              return new FileActionSubcomponentBuilder();
            }
          };
      this.filesActionFragmentBuilderProvider =
          new Provider<FilesActionFragmentSubcomponent.Builder>() {
            @Override
            public FilesActionFragmentSubcomponent.Builder get() {
              return new FilesActionSubcomponentBuilder();
            }
          };
      this.goodMemoryFragmentBuilderProvider =
          new Provider<GoodMemoryFragmentSubcomponent.Builder>() {
            @Override
            public GoodMemoryFragmentSubcomponent.Builder get() {
              return new GoodMemorySubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainSettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private final class MainFragmentBuilder implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        // Qualified call into this activity's dispatcher; the unqualified calls in later classes
        // bind to the same method.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class OptimizeFragmentBuilder implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OptimizeFragmentSubcomponentImpl(instance);
      }
    }

    private final class OptimizeFragmentSubcomponentImpl implements OptimizeFragmentSubcomponent {
      private OptimizeFragment injectOptimizeFragment(OptimizeFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private OptimizeFragmentSubcomponentImpl(OptimizeFragment fragment) {
      }

      @Override
      public void inject(OptimizeFragment fragment) {
        injectOptimizeFragment(fragment);
      }
    }

    private final class QuickCleanStorageFragmentBuilder implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new QuickCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class QuickCleanStorageFragmentSubcomponentImpl implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment fragment) {
      }

      @Override
      public void inject(QuickCleanStorageFragment fragment) {
        injectQuickCleanStorageFragment(fragment);
      }
    }

    private final class DeepCleanStorageFragmentBuilder implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment fragment) {
      }

      @Override
      public void inject(DeepCleanStorageFragment fragment) {
        injectDeepCleanStorageFragment(fragment);
      }
    }

    private final class CleanStorageSettingsFragmentBuilder implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanStorageSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanStorageSettingsFragmentSubcomponentImpl implements CleanStorageSettingsFragmentSubcomponent {
      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanStorageSettingsFragmentSubcomponentImpl(CleanStorageSettingsFragment fragment) {
      }

      @Override
      public void inject(CleanStorageSettingsFragment fragment) {
        injectCleanStorageSettingsFragment(fragment);
      }
    }

    private final class CleanFileFragmentBuilder implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanFileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanFileFragmentSubcomponentImpl implements CleanFileFragmentSubcomponent {
      private CleanFileFragment injectCleanFileFragment(CleanFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanFileFragmentSubcomponentImpl(CleanFileFragment fragment) {
      }

      @Override
      public void inject(CleanFileFragment fragment) {
        injectCleanFileFragment(fragment);
      }
    }

    private final class CleanDuplicatedFileFragmentBuilder
        implements
        CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicatedFileFragment fragment) {
        injectCleanDuplicatedFileFragment(fragment);
      }
    }

    private final class CleanDuplicateContactFragmentBuilder implements CleanDuplicateContactFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(fragment, AppComponentImpl.this.storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicateContactFragment fragment) {
        injectCleanDuplicateContactFragment(fragment);
      }
    }

    private final class LinkedContactsSubcomponentBuilder
        implements LinkedContactsFragmentSubcomponent.Builder {

      @Override
      public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new LinkedContactsSubcomponentImpl(fragment);
      }
    }

    private final class LinkedContactsSubcomponentImpl implements LinkedContactsFragmentSubcomponent {
      /**
       * The fragment given to the builder is dropped. Injection works only on the instance later
       * passed to inject(...).
       */
      private LinkedContactsSubcomponentImpl(LinkedContactsFragment fragment) {}

      /**
       * Order matters here. The call with the new injector from getDispatchingAndroidInjectorOfObject() comes first, then
       * preferences, then the view model factory. Every BaseFragment-based fragment in this
       * component follows this same order. A new fragment should copy it, so all fragments reach
       * the same state.
       */
      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LinkedContactsFragment fragment) {
        injectLinkedContactsFragment(fragment);
      }
    }

    private final class DuplicateNameSubcomponentBuilder
        implements DuplicateNameFragmentSubcomponent.Builder {

      @Override
      public DuplicateNameFragmentSubcomponent create(DuplicateNameFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new DuplicateNameSubcomponentImpl(fragment);
      }
    }

    private final class DuplicateNameSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameSubcomponentImpl(DuplicateNameFragment fragment) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNameFragment fragment) {
        injectDuplicateNameFragment(fragment);
      }
    }

    private final class DuplicateNumberSubcomponentBuilder
        implements DuplicateNumberFragmentSubcomponent.Builder {

      @Override
      public DuplicateNumberFragmentSubcomponent create(DuplicateNumberFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new DuplicateNumberSubcomponentImpl(fragment);
      }
    }

    private final class DuplicateNumberSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberSubcomponentImpl(DuplicateNumberFragment fragment) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNumberFragment fragment) {
        injectDuplicateNumberFragment(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentBuilder
        implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {

      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent create(
          CleanInfrequentlyUsedAppFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new CleanInfrequentlyUsedAppSubcomponentImpl(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppSubcomponentImpl(CleanInfrequentlyUsedAppFragment fragment) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment fragment) {
        injectCleanInfrequentlyUsedAppFragment(fragment);
      }
    }

    private final class BoostMemorySubcomponentBuilder
        implements BoostMemoryFragmentSubcomponent.Builder {

      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new BoostMemorySubcomponentImpl(fragment);
      }
    }

    private final class BoostMemorySubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemorySubcomponentImpl(BoostMemoryFragment fragment) {}

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    private final class ProcessBoostSubcomponentBuilder
        implements ProcessBoostFragmentSubcomponent.Builder {

      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new ProcessBoostSubcomponentImpl(fragment);
      }
    }

    private final class ProcessBoostSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostSubcomponentImpl(ProcessBoostFragment fragment) {}

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    private final class BoostSettingSubcomponentBuilder
        implements BoostSettingFragmentSubcomponent.Builder {

      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new BoostSettingSubcomponentImpl(fragment);
      }
    }

    private final class BoostSettingSubcomponentImpl implements BoostSettingFragmentSubcomponent {
      private BoostSettingSubcomponentImpl(BoostSettingFragment fragment) {}

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostSettingFragment fragment) {
        injectBoostSettingFragment(fragment);
      }
    }

    private final class PinAppSubcomponentBuilder implements PinAppFragmentSubcomponent.Builder {

      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new PinAppSubcomponentImpl(fragment);
      }
    }

    private final class PinAppSubcomponentImpl implements PinAppFragmentSubcomponent {
      private PinAppSubcomponentImpl(PinAppFragment fragment) {}

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder
        implements MainSettingsFragmentSubcomponent.Builder {

      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new MainSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment fragment) {}

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder
        implements AboutUsFragmentSubcomponent.Builder {

      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new AboutUsSubcomponentImpl(fragment);
      }
    }

    private final class AboutUsSubcomponentImpl implements AboutUsFragmentSubcomponent {
      private AboutUsSubcomponentImpl(AboutUsFragment fragment) {}

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    private final class FileActionSubcomponentBuilder
        implements FileActionFragmentSubcomponent.Builder {

      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new FileActionSubcomponentImpl(fragment);
      }
    }

    private final class FileActionSubcomponentImpl implements FileActionFragmentSubcomponent {
      /**
       * Child dispatcher over this activity's injectorMap, rebuilt on each call.
       */
      private DispatchingAndroidInjector<Fragment> childFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      private FileActionSubcomponentImpl(FileActionFragment fragment) {}

      /**
       * These fragments go through BottomSheetFragmentInjector, not
       * BaseFragmentInjector. They receive an explicit child fragment injector built
       * locally, instead of the createInjector() call the other fragments use. Keep the two
       * injector families apart when moving a fragment between base classes.
       */
      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(
            instance, childFragmentInjector());
        BottomSheetFragmentInjector.setStore(
            instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment fragment) {
        injectFileActionFragment(fragment);
      }
    }

    private final class FilesActionSubcomponentBuilder
        implements FilesActionFragmentSubcomponent.Builder {

      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new FilesActionSubcomponentImpl(fragment);
      }
    }

    private final class FilesActionSubcomponentImpl implements FilesActionFragmentSubcomponent {
      /**
       * Same construction as the single-file sheet above.
       */
      private DispatchingAndroidInjector<Fragment> childFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      private FilesActionSubcomponentImpl(FilesActionFragment fragment) {}

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(
            instance, childFragmentInjector());
        BottomSheetFragmentInjector.setStore(
            instance, storeProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment fragment) {
        injectFilesActionFragment(fragment);
      }
    }

    private final class GoodMemorySubcomponentBuilder
        implements GoodMemoryFragmentSubcomponent.Builder {

      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment fragment) {
        Preconditions.checkNotNull(fragment);

        return new GoodMemorySubcomponentImpl(fragment);
      }
    }

    private final class GoodMemorySubcomponentImpl implements GoodMemoryFragmentSubcomponent {
      private GoodMemorySubcomponentImpl(GoodMemoryFragment fragment) {}

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        // GoodMemoryFragment under the settings activity; same three members as the rest.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setStore(instance, storeProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(GoodMemoryFragment fragment) {
        injectGoodMemoryFragment(fragment);
      }
    }
  }

  // Worker subcomponent: binds one WorkerParameters value and builds a provider for each of eleven
  // worker classes, all reading the root's application provider and, where needed, its shared
  // sources and store. One instance exists per WorkerSubcomponentBuilder.build call.
  private final class WorkerSubcomponentImpl implements WorkerComponent {
    /**
     * Holds the parameters passed to build; every worker provider below reads them.
     */
    private Provider<WorkerParameters> workerParametersProvider;

    /**
     * Worker providers are not wrapped in DoubleCheck, so each get returns whatever the worker
     * factory produces for that call.
     */
    private Provider<CacheWorker> cacheWorkerProvider;

    private Provider<InstallationFileWorker> installationFileWorkerProvider;

    private Provider<LargeFileWorker> largeFileWorkerProvider;

    private Provider<DeletePinAppWorker> deletePinAppWorkerProvider;

    private Provider<DuplicateFileWorker> duplicateFileWorkerProvider;

    private Provider<ResidualFileWorker> residualFileWorkerProvider;

    private Provider<FilterDuplicateContactsWorker> filterDuplicateContactsWorkerProvider;

    private Provider<DeepFileWorker> deepFileWorkerProvider;

    private Provider<ElbeNexWorker> elbeNexWorkerProvider;

    private Provider<InfrequentlyUsedAppsWorker> infrequentlyUsedAppsWorkerProvider;

    private Provider<ReminderWorker> reminderWorkerProvider;

    /**
     * Binds the parameters first, because every worker factory call after it receives
     * workerParametersProvider.
     */
    private void initialize(final WorkerParameters workerParametersParam) {
      // InstanceFactory returns the same parameters object on every get.
      this.workerParametersProvider = InstanceFactory.create(workerParametersParam);
      // Each worker takes the application and the parameters, plus the root source it works with;
      // CacheWorker reads the app source.
      this.cacheWorkerProvider = CacheWorkerFactory
          .create(applicationProvider, workerParametersProvider, appSourceProvider);
      this.installationFileWorkerProvider = InstallationFileWorkerFactory
          .create(applicationProvider, workerParametersProvider, fileSourceProvider);
      this.largeFileWorkerProvider = LargeFileWorkerFactory
          .create(applicationProvider, workerParametersProvider, fileSourceProvider);
      this.deletePinAppWorkerProvider = DeletePinAppWorkerFactory
          .create(applicationProvider, workerParametersProvider, pinAppSourceProvider);
      this.duplicateFileWorkerProvider = DuplicateFileWorkerFactory
          .create(applicationProvider, workerParametersProvider, fileSourceProvider);
      this.residualFileWorkerProvider = ResidualFileWorkerFactory
          .create(applicationProvider, workerParametersProvider, fileSourceProvider);
      // FilterDuplicateContactsWorker is the only worker with four inputs: it also takes the
      // preference store.
      this.filterDuplicateContactsWorkerProvider =
          FilterDuplicateContactsWorkerFactory.create(applicationProvider,
              workerParametersProvider, contactSourceProvider, storeProvider);
      this.deepFileWorkerProvider = DeepFileWorkerFactory
          .create(applicationProvider, workerParametersProvider, fileSourceProvider);
      // ElbeNexWorker takes only the application and the parameters, no source.
      this.elbeNexWorkerProvider = ElbeNexWorkerFactory
          .create(applicationProvider, workerParametersProvider);
      this.infrequentlyUsedAppsWorkerProvider =
          InfrequentlyUsedAppsWorkerFactory.create(applicationProvider,
              workerParametersProvider, appSourceProvider);
      // ReminderWorker reads the store instead of a source.
      this.reminderWorkerProvider = ReminderWorkerFactory
          .create(applicationProvider, workerParametersProvider, storeProvider);
    }

    /**
     * initialize runs in the constructor, so build returns a subcomponent with all eleven
     * providers set.
     */
    private WorkerSubcomponentImpl(WorkerParameters workerParametersParam) {
      initialize(workerParametersParam);
    }

    @Override
    public Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorker>> getWorkerFactories() {
      // Builds a new eleven-entry map on each call, keyed by worker class. The raw Provider casts
      // widen each typed worker provider to Provider<CoroutineWorker>; looking up a class not
      // listed here returns null from the map.
      return MapBuilder.<Class<? extends CoroutineWorker>, Provider<CoroutineWorker>>newMapBuilder(11)
          .put(CacheWorker.class, ((Provider) cacheWorkerProvider))
          .put(InstallationFileWorker.class, ((Provider) installationFileWorkerProvider))
          .put(LargeFileWorker.class, ((Provider) largeFileWorkerProvider))
          .put(DeletePinAppWorker.class, ((Provider) deletePinAppWorkerProvider))
          .put(DuplicateFileWorker.class, ((Provider) duplicateFileWorkerProvider))
          .put(ResidualFileWorker.class, ((Provider) residualFileWorkerProvider))
          .put(FilterDuplicateContactsWorker.class,
              ((Provider) filterDuplicateContactsWorkerProvider))
          .put(DeepFileWorker.class, ((Provider) deepFileWorkerProvider))
          .put(ElbeNexWorker.class, ((Provider) elbeNexWorkerProvider))
          .put(InfrequentlyUsedAppsWorker.class,
              ((Provider) infrequentlyUsedAppsWorkerProvider))
          .put(ReminderWorker.class, ((Provider) reminderWorkerProvider))
          .build();
    }
  }

  // Collects the application and four modules. Each has two setters: the set... form required by
  // AppComponent.Builder, which returns the interface type, and a short form returning this class.
  // Both store the same field after a null check, and build requires all five.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Set through application or setApplication; null is rejected when set.
     */
    private Application application;

    /**
     * Two DatabaseModule classes exist: this field holds the injection-package one, and
     * repositoryModule holds the di.database one. Their full names are spelled out to keep them
     * apart.
     */
    private com.obritra.android.injection.DatabaseModule databaseModule;

    private ModelModule modelModule;

    private SupportModule supportModule;

    /**
     * The di.database DatabaseModule, kept separate from databaseModule despite the shared simple
     * name.
     */
    private com.obritra.android.di.database.DatabaseModule repositoryModule;

    /**
     * Delegates to supportModule, which rejects null.
     */
    @Override
    public AppComponent.Builder setSupportModule(SupportModule supportModule) {
      supportModule(supportModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException for the first unset value, in this
      // order: application, databaseModule, modelModule, supportModule, repositoryModule. A
      // builder missing only repositoryModule therefore fails on the fifth check.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(databaseModule, com.obritra.android.injection.DatabaseModule.class);
      Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
      Preconditions.checkBuilderRequirement(supportModule, SupportModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, com.obritra.android.di.database.DatabaseModule.class);
      // ContextModule is created here, so callers never supply one. Each build call makes a new
      // component with its own cached database, store and sources.
      return new AppComponentImpl(
          new ContextModule(),
          new com.obritra.android.injection.DatabaseModule(),
          new com.obritra.android.di.database.DatabaseModule(),
          application, databaseModule, modelModule, supportModule, repositoryModule);
    }

    @Override
    public AppComponent.Builder setApplication(Application application) {
      // Forwards to application(), which rejects null.
      application(application);
      return this;
    }

    /**
     * Interface-typed setter delegating to modelModule.
     */
    @Override
    public AppComponent.Builder setModelModule(ModelModule modelModule) {
      modelModule(modelModule);
      return this;
    }

    /**
     * Interface-typed setter for the injection-package DatabaseModule.
     */
    @Override
    public AppComponent.Builder setDatabaseModule(
        com.obritra.android.injection.DatabaseModule databaseModule) {
      databaseModule(databaseModule);
      return this;
    }

    /**
     * Interface-typed setter for the di.database DatabaseModule, stored as repositoryModule.
     */
    @Override
    public AppComponent.Builder setRepositoryModule(
        com.obritra.android.di.database.DatabaseModule repositoryModule) {
      repositoryModule(repositoryModule);
      return this;
    }

    /**
     * Short-form setter. Preconditions.checkNotNull throws NullPointerException on null and leaves
     * the field unchanged.
     */
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Short-form setter for the injection-package DatabaseModule, with the same null rule.
     */
    public Builder databaseModule(com.obritra.android.injection.DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Short-form setter for ModelModule, with the same null rule.
     */
    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    /**
     * Short-form setter for SupportModule, with the same null rule.
     */
    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    /**
     * Short-form setter for the di.database DatabaseModule, with the same null rule.
     */
    public Builder repositoryModule(com.obritra.android.di.database.DatabaseModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
