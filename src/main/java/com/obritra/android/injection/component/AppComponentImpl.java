package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseActivityInjector;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.di.module.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.di.module.ApplicationModule;
import com.obritra.android.di.module.BoostMemoryActivitySubcomponent;
import com.obritra.android.di.module.BoostMemoryFragmentSubcomponent;
import com.obritra.android.di.module.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.di.module.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.di.module.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.di.module.CleanFileFragmentSubcomponent;
import com.obritra.android.di.module.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.di.module.CleanStorageActivitySubcomponent;
import com.obritra.android.di.module.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.ContextModule;
import com.obritra.android.di.module.DatabaseModule;
import com.obritra.android.di.module.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.di.module.DuplicateNameFragmentSubcomponent;
import com.obritra.android.di.module.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.di.module.FileActionFragmentSubcomponent;
import com.obritra.android.di.module.FilesActionFragmentSubcomponent;
import com.obritra.android.di.module.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
import com.obritra.android.di.module.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.MainActivitySubcomponent;
import com.obritra.android.di.module.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.di.module.MainSettingsFragmentSubcomponent;
import com.obritra.android.di.module.OptimizeFragmentSubcomponent;
import com.obritra.android.di.module.PinAppFragmentSubcomponent;
import com.obritra.android.di.module.ProcessBoostFragmentSubcomponent;
import com.obritra.android.di.module.ProvideContextFactory;
import com.obritra.android.di.module.ProvideDatabaseFactory;
import com.obritra.android.di.module.ProvideStoreFactory;
import com.obritra.android.di.module.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.di.module.WorkerSubcomponentModule;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.factory.viewmodel.ViewModelFactoryProvider;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.factory.worker.WorkerFactoryProvider;
import com.obritra.android.local.module.DaoModule;
import com.obritra.android.local.module.ProvideAlarmRepositoryFactory;
import com.obritra.android.local.module.ProvideAppManagerRepositoryFactory;
import com.obritra.android.local.module.ProvideCacheRepositoryFactory;
import com.obritra.android.local.module.ProvideConfigRepositoryFactory;
import com.obritra.android.local.module.ProvideNotificationRepositoryFactory;
import com.obritra.android.local.module.ProvideStorageRepositoryFactory;
import com.obritra.android.local.repository.AlarmRepository;
import com.obritra.android.local.repository.AppManagerRepository;
import com.obritra.android.local.repository.CacheRepository;
import com.obritra.android.local.repository.ConfigRepository;
import com.obritra.android.local.repository.NotificationRepository;
import com.obritra.android.local.repository.StorageRepository;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.platform.receiver.LanguageChangeReceiverInjector;
import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;
import com.obritra.android.ui.modules.contact.ContactViewModel;
import com.obritra.android.ui.modules.contact.ContactViewModelFactory;
import com.obritra.android.ui.modules.contact.DuplicateContactActivity;
import com.obritra.android.ui.modules.contact.DuplicateContactViewModel;
import com.obritra.android.ui.modules.contact.DuplicateContactViewModelFactory;
import com.obritra.android.ui.modules.contact.DuplicateNameFragment;
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;
import com.obritra.android.ui.modules.contact.LinkedContactsFragment;
import com.obritra.android.ui.modules.home.HomeViewModel;
import com.obritra.android.ui.modules.home.HomeViewModelFactory;
import com.obritra.android.ui.modules.home.MainActivity;
import com.obritra.android.ui.modules.home.MainFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryActivity;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryViewModel;
import com.obritra.android.ui.modules.memory.BoostMemoryViewModelFactory;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryViewModel;
import com.obritra.android.ui.modules.memory.GoodMemoryViewModelFactory;
import com.obritra.android.ui.modules.memory.PinAppFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostViewModel;
import com.obritra.android.ui.modules.memory.ProcessBoostViewModelFactory;
import com.obritra.android.ui.modules.optimize.OptimizeFragment;
import com.obritra.android.ui.modules.optimize.OptimizeViewModel;
import com.obritra.android.ui.modules.optimize.OptimizeViewModelFactory;
import com.obritra.android.ui.modules.settings.AboutUsFragment;
import com.obritra.android.ui.modules.settings.MainSettingsActivity;
import com.obritra.android.ui.modules.settings.MainSettingsFragment;
import com.obritra.android.ui.modules.settings.SettingsViewModel;
import com.obritra.android.ui.modules.settings.SettingsViewModelFactory;
import com.obritra.android.ui.modules.splash.SplashActivity;
import com.obritra.android.ui.modules.splash.SplashViewModel;
import com.obritra.android.ui.modules.splash.SplashViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;
import com.obritra.android.ui.modules.storage.CleanFileFragment;
import com.obritra.android.ui.modules.storage.CleanFileViewModel;
import com.obritra.android.ui.modules.storage.CleanFileViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.CleanStorageActivity;
import com.obritra.android.ui.modules.storage.CleanStorageFragmentViewModel;
import com.obritra.android.ui.modules.storage.CleanStorageFragmentViewModelFactory;
import com.obritra.android.ui.modules.storage.CleanStorageSettingsFragment;
import com.obritra.android.ui.modules.storage.CleanStorageViewModel;
import com.obritra.android.ui.modules.storage.CleanStorageViewModelFactory;
import com.obritra.android.ui.modules.storage.DeepCleanStorageFragment;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;
import com.obritra.android.ui.modules.storage.StorageCleanViewModel;
import com.obritra.android.ui.modules.storage.StorageCleanViewModelFactory;
import com.obritra.android.ui.modules.storage.StorageSettingsViewModel;
import com.obritra.android.ui.modules.storage.StorageSettingsViewModelFactory;
import com.obritra.android.ui.modules.storage.StorageViewModel;
import com.obritra.android.ui.modules.storage.StorageViewModelFactory;

import java.util.Collections;
import java.util.Map;

/**
 * Root component. Shared objects such as the database, repositories and preference store are wired
 * once in initialize; activities, receivers and workers get per-instance subcomponents through the
 * factory classes nested below.
 */
public final class AppComponentImpl implements AppComponent {
	private i.a.a<StorageSettingsViewModel> storageSettingsProvider;
	private i.a.a<CleanFileViewModel>
			cleanFileProvider;
	private i.a.a<CleanStorageFragmentViewModel> cleanStorageFragmentProvider;
	private i.a.a<StorageCleanViewModel> cleanStorageProvider;
	private i.a.a<DuplicateContactViewModel> duplicateContactFragmentProvider;
	private i.a.a<BoostMemoryViewModel>
			boostMemoryFragmentProvider;
	private i.a.a<ProcessBoostViewModel>
			processBoostFragmentProvider;
	private i.a.a<GoodMemoryViewModel> goodMemoryFragmentProvider;
	private i.a.a<Map<Class<? extends ViewModel>, i.a.a<ViewModel>>>
			viewModelFactoryMap;
	private i.a.a<ViewModelFactory> viewModelFactory;
	private i.a.a<WorkerSubcomponent.Builder> workerBuilderProvider;
	private i.a.a<WorkerFactory> workerFactoryProvider;
	private i.a.a<Application> applicationProvider;
	private i.a.a<Context> contextProvider;
	private i.a.a<PKDatabase> databaseProvider;
	private i.a.a<SplashActivitySubcomponent.Factory> splashActivityBuilderProvider;
	private i.a.a<MainActivitySubcomponent.Factory> mainBuilderProvider;
	private i.a.a<BoostMemoryActivitySubcomponent.Factory> boostMemoryActivityBuilderProvider;
	private i.a.a<CleanStorageActivitySubcomponent.Factory> cleanStorageActivityBuilderProvider;
	private i.a.a<DuplicateContactActivitySubcomponent.Factory> duplicateContactActivityBuilderProvider;
	private i.a.a<MainSettingsActivitySubcomponent.Factory> mainSettingsActivityBuilderProvider;
	private i.a.a<BootCompleteReceiverSubcomponent.Factory> bootCompleteReceiverBuilderProvider;
	private i.a.a<LanguageChangeReceiverSubcomponent.Factory>
			languageChangeBuilderProvider;
	private i.a.a<AlarmReceiverSubcomponent.Factory>
			alarmReceiverBuilderProvider;
	private i.a.a<PreferenceStore> preferenceStoreProvider;
	private i.a.a<CacheRepository> cacheProvider;
	private i.a.a<AppManagerRepository> appManagerProvider;
	private i.a.a<NotificationRepository> notificationProvider;
	private i.a.a<ConfigRepository> configProvider;
	private i.a.a<HomeViewModel> homeViewModelProvider;
	private i.a.a<OptimizeViewModel>
			optimizeViewModelProvider;
	private i.a.a<AlarmRepository> alarmProvider;
	private i.a.a<StorageViewModel>
			storageViewModelProvider;
	private i.a.a<StorageRepository> storageRepositoryProvider;
	private i.a.a<CleanStorageViewModel> cleanStorageViewModelProvider;

	/**
	 * Only contextModule, databaseModule, daoModule and application are read in initialize. The
	 * other module arguments are accepted but not used when wiring.
	 */
	private AppComponentImpl(
			ContextModule contextModule,
			DatabaseModule databaseModule,
			DaoModule daoModule,
			Application application,
			DatabaseModule databaseModule2,
			ApplicationModule applicationModule,
			WorkerSubcomponentModule workerSubComponentModule,
			DaoModule daoModule2) {

		initialize(
				contextModule,
				databaseModule,
				daoModule,
				application,
				databaseModule2,
				applicationModule,
				workerSubComponentModule,
				daoModule2);
	}

	public static AppComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a new lookup each time it is called, keyed by the nine activity and receiver classes
	 * in createInjectorMap. The second argument is always an empty map.
	 */
	private e.a.f_2<Object> createInjector() {
		return e.a.g_2.a(createInjectorMap(), Collections.emptyMap());
	}

	private Map<Class<?>, i.a.a<e.a.b_2.a<?>>>
	createInjectorMap() {
		// The 9 passed here equals the number of entries that follow. Change both together when
		// adding or removing an activity or receiver.
		return e.b.f_2.a(9)
				.a(SplashActivity.class, splashActivityBuilderProvider)
				.a(MainActivity.class, mainBuilderProvider)
				.a(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider)
				.a(CleanStorageActivity.class, cleanStorageActivityBuilderProvider)
				.a(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider)
				.a(MainSettingsActivity.class, mainSettingsActivityBuilderProvider)
				.a(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider)
				.a(LanguageChangeReceiver.class, languageChangeBuilderProvider)
				.a(AlarmReceiver.class, alarmReceiverBuilderProvider)
				.a();
	}

	/**
	 * Order matters here. Each provider field is read when it is passed to a factory, so any field
	 * used before this method assigns it would be captured as null. For example, databaseProvider
	 * must be assigned before the repository factories, and viewModelFactoryMap before
	 * viewModelFactory.
	 */
	private void initialize(
			final ContextModule contextModule,
			final DatabaseModule databaseModule,
			final DaoModule daoModule,
			final Application application,
			final DatabaseModule databaseModule2,
			final ApplicationModule applicationModule,
			final WorkerSubcomponentModule workerSubComponentModule,
			final DaoModule daoModule2) {
		// workerBuilderProvider is assigned inside this argument, so it already holds a value when
		// WorkerFactoryProvider receives it. Each get() returns a fresh, empty
		// WorkerSubcomponentBuilder.
		this.workerFactoryProvider =
				e.b.c_2.a(WorkerFactoryProvider.create(workerBuilderProvider = new i.a.a<WorkerSubcomponent.Builder>() {
					@Override
					public WorkerSubcomponent.Builder get() {
						return new WorkerSubcomponentBuilder();
					}
				}));
		this.applicationProvider = e.b.e_2.a(application);
		// contextProvider depends on applicationProvider, so the line above must stay first.
		this.contextProvider = ProvideContextFactory.create(contextModule, applicationProvider);
		// The database provider has to exist before cacheProvider, appManagerProvider,
		// notificationProvider, configProvider, alarmProvider and storageRepositoryProvider,
		// because all of them receive it.
		this.databaseProvider =
				e.b.c_2.a(ProvideDatabaseFactory.create(databaseModule, contextProvider));
		// Each of these anonymous providers returns a new factory object on every get(). None of
		// them holds state between calls.
		this.splashActivityBuilderProvider =
				new i.a.a<SplashActivitySubcomponent.Factory>() {
					@Override
					public SplashActivitySubcomponent.Factory get() {
						return new SplashActivitySubcomponentBuilder();
					}
				};
		this.mainBuilderProvider =
				new i.a.a<MainActivitySubcomponent.Factory>() {
					@Override
					public MainActivitySubcomponent.Factory get() {
						return new MainActivityInjectorFactory();
					}
				};
		this.boostMemoryActivityBuilderProvider =
				new i.a.a<BoostMemoryActivitySubcomponent.Factory>() {
					@Override
					public BoostMemoryActivitySubcomponent.Factory get() {
						return new BoostMemoryActivityBuilder();
					}
				};
		this.cleanStorageActivityBuilderProvider =
				new i.a.a<CleanStorageActivitySubcomponent.Factory>() {
					@Override
					public CleanStorageActivitySubcomponent.Factory get() {
						return new CleanStorageActivityInjectorFactory();
					}
				};
		this.duplicateContactActivityBuilderProvider =
				new i.a.a<DuplicateContactActivitySubcomponent.Factory>() {
					@Override
					public DuplicateContactActivitySubcomponent.Factory get() {
						return new DuplicateContactActivitySubcomponentBuilder();
					}
				};
		this.mainSettingsActivityBuilderProvider =
				new i.a.a<MainSettingsActivitySubcomponent.Factory>() {
					@Override
					public MainSettingsActivitySubcomponent.Factory get() {
						return new MainSettingsActivitySubcomponentBuilder();
					}
				};
		this.bootCompleteReceiverBuilderProvider =
				new i.a.a<BootCompleteReceiverSubcomponent.Factory>() {
					@Override
					public BootCompleteReceiverSubcomponent.Factory get() {
						return new BootCompleteReceiverSubcomponentBuilder();
					}
				};
		this.languageChangeBuilderProvider =
				new i.a.a<LanguageChangeReceiverSubcomponent.Factory>() {
					@Override
					public LanguageChangeReceiverSubcomponent.Factory get() {
						return new LanguageChangeReceiverSubcomponentBuilder();
					}
				};
		this.alarmReceiverBuilderProvider =
				new i.a.a<AlarmReceiverSubcomponent.Factory>() {
					@Override
					public AlarmReceiverSubcomponent.Factory get() {
						return new AlarmReceiverSubcomponentBuilder();
					}
				};
		// The preference store is built from databaseModule, not from applicationModule.
		this.preferenceStoreProvider =
				e.b.c_2.a(ProvideStoreFactory.create(databaseModule, applicationProvider));
		this.cacheProvider =
				e.b.c_2.a(ProvideCacheRepositoryFactory.create(daoModule, databaseProvider));
		this.appManagerProvider =
				e.b.c_2.a(ProvideAppManagerRepositoryFactory.create(daoModule, databaseProvider));
		this.notificationProvider =
				e.b.c_2.a(ProvideNotificationRepositoryFactory.create(daoModule, databaseProvider));
		this.configProvider =
				e.b.c_2.a(ProvideConfigRepositoryFactory.create(daoModule, databaseProvider));
		// The view-model providers below take repository providers, so every repository they use
		// must be assigned above them. For example, alarmProvider has to be set before
		// storageViewModelProvider.
		this.homeViewModelProvider =
				HomeViewModelFactory.create(applicationProvider);
		this.optimizeViewModelProvider =
				OptimizeViewModelFactory.create(applicationProvider, notificationProvider);
		this.alarmProvider =
				e.b.c_2.a(ProvideAlarmRepositoryFactory.create(daoModule, databaseProvider));
		this.storageViewModelProvider =
				StorageViewModelFactory.create(
						applicationProvider,
						alarmProvider,
						appManagerProvider,
						cacheProvider);
		// storageRepositoryProvider is used only by cleanStorageViewModelProvider, so it must stay
		// above that assignment.
		this.storageRepositoryProvider =
				e.b.c_2.a(ProvideStorageRepositoryFactory.create(daoModule, databaseProvider));
		this.cleanStorageViewModelProvider =
				CleanStorageViewModelFactory.create(
						applicationProvider,
						alarmProvider,
						appManagerProvider,
						storageRepositoryProvider,
						cacheProvider,
						configProvider,
						preferenceStoreProvider);
		this.storageSettingsProvider =
				StorageSettingsViewModelFactory.create(applicationProvider);
		this.cleanFileProvider =
				CleanFileViewModelFactory.create(applicationProvider, appManagerProvider);
		this.cleanStorageFragmentProvider =
				CleanStorageFragmentViewModelFactory.create(cacheProvider);
		this.cleanStorageProvider =
				StorageCleanViewModelFactory.create(
						applicationProvider,
						appManagerProvider);
		this.duplicateContactFragmentProvider =
				DuplicateContactViewModelFactory.create(
						applicationProvider,
						configProvider,
						preferenceStoreProvider);
		this.boostMemoryFragmentProvider =
				BoostMemoryViewModelFactory.create(
						notificationProvider, applicationProvider);
		this.processBoostFragmentProvider =
				ProcessBoostViewModelFactory.create(
						notificationProvider, applicationProvider);
		this.goodMemoryFragmentProvider =
				GoodMemoryViewModelFactory.create(notificationProvider, applicationProvider);
		// The 15 passed here equals the number of entries that follow. Every view-model provider
		// added to this map must already be assigned at this point.
		this.viewModelFactoryMap =
				e.b.g_2.a(15)
						.a_5(SplashViewModel.class, SplashViewModelFactory.create())
						.a_5(HomeViewModel.class, homeViewModelProvider)
						.a_5(OptimizeViewModel.class, optimizeViewModelProvider)
						.a_5(StorageViewModel.class, storageViewModelProvider)
						.a_5(CleanStorageViewModel.class, cleanStorageViewModelProvider)
						.a_5(StorageSettingsViewModel.class, storageSettingsProvider)
						.a_5(CleanFileViewModel.class, cleanFileProvider)
						.a_5(CleanStorageFragmentViewModel.class, cleanStorageFragmentProvider)
						.a_5(StorageCleanViewModel.class, cleanStorageProvider)
						.a_5(ContactViewModel.class, ContactViewModelFactory.create())
						.a_5(DuplicateContactViewModel.class, duplicateContactFragmentProvider)
						.a_5(BoostMemoryViewModel.class, boostMemoryFragmentProvider)
						.a_5(ProcessBoostViewModel.class, processBoostFragmentProvider)
						.a_5(SettingsViewModel.class, SettingsViewModelFactory.create())
						.a_5(GoodMemoryViewModel.class, goodMemoryFragmentProvider)
						.a();
		// This reads viewModelFactoryMap, so it has to come last in initialize.
		this.viewModelFactory =
				e.b.c_2.a(ViewModelFactoryProvider.create(viewModelFactoryMap));
	}

	/**
	 * Every call creates a new injector lookup through createInjector. Nothing is cached between
	 * calls.
	 */
	private dagger.android.support.d_2 injectMembers(dagger.android.support.d_2 instance) {
		e.a.d_2.a(instance, createInjector());
		return instance;
	}

	@Override
	public WorkerFactory getWorkerFactory() {
		return workerFactoryProvider.get();
	}

	@Override
	public void inject(dagger.android.support.d_2 instance) {
		injectMembers(instance);
	}

	/**
	 * The factories below all follow one pattern: the instance is first passed to the same check,
	 * then wrapped in a new subcomponent.
	 */
	private final class MainSettingsActivitySubcomponentBuilder
			implements
			MainSettingsActivitySubcomponent.Factory {
		@Override
		public MainSettingsActivitySubcomponent create(MainSettingsActivity instance) {
			e.b.h_2.a(instance);
			return new MainSettingsSubcomponentImpl(instance);
		}
	}

	private final class DuplicateContactActivitySubcomponentBuilder
			implements
			DuplicateContactActivitySubcomponent.Factory {
		@Override
		public DuplicateContactActivitySubcomponent create(DuplicateContactActivity instance) {
			e.b.h_2.a(instance);
			return new DuplicateContactActivitySubcomponentImpl(instance);
		}
	}

	private final class CleanStorageActivityInjectorFactory
			implements
			CleanStorageActivitySubcomponent.Factory {
		@Override
		public CleanStorageActivitySubcomponent create(CleanStorageActivity instance) {
			e.b.h_2.a(instance);
			return new CleanStorageActivitySubcomponentImpl(instance);
		}
	}

	private final class BoostMemoryActivityBuilder
			implements
			BoostMemoryActivitySubcomponent.Factory {
		@Override
		public BoostMemoryActivitySubcomponent create(BoostMemoryActivity instance) {
			e.b.h_2.a(instance);
			return new BoostMemoryActivitySubcomponentImpl(instance);
		}
	}

	private final class MainActivityInjectorFactory
			implements
			MainActivitySubcomponent.Factory {
		@Override
		public MainActivitySubcomponent create(MainActivity instance) {
			e.b.h_2.a(instance);
			return new MainActivitySubcomponentImpl(
					instance);
		}
	}

	private final class SplashActivitySubcomponentBuilder
			implements
			SplashActivitySubcomponent.Factory {
		@Override
		public SplashActivitySubcomponent create(SplashActivity instance) {
			e.b.h_2.a(instance);
			return new SplashActivitySubcomponentImpl(instance);
		}
	}

	/**
	 * Holds the worker parameters until build(). build() should be called only after
	 * setWorkerParameters; otherwise workerParameters is still null when it reaches the check.
	 */
	private final class WorkerSubcomponentBuilder
			implements
			WorkerSubcomponent.Builder {
		private WorkerParameters workerParameters;

		@Override
		public WorkerSubcomponent.Builder setWorkerParameters(WorkerParameters workerParameters) {
			// Delegates so that both setters apply the same check and the same assignment.
			setParameters(workerParameters);
			return this;
		}

		@Override
		public WorkerSubcomponent build() {
			// Unlike setParameters, this check also receives WorkerParameters.class along with the
			// stored value.
			e.b.h_2.a(workerParameters, WorkerParameters.class);
			return new WorkerSubcomponentImpl(workerParameters);
		}

		public WorkerSubcomponentBuilder setParameters(WorkerParameters workerParameters) {
			e.b.h_2.a(workerParameters);
			this.workerParameters = workerParameters;
			return this;
		}
	}

	private final class BootCompleteReceiverSubcomponentBuilder
			implements
			BootCompleteReceiverSubcomponent.Factory {
		@Override
		public BootCompleteReceiverSubcomponent create(BootCompleteReceiver instance) {
			e.b.h_2.a(instance);
			return new BootCompleteReceiverSubcomponentImpl(instance);
		}
	}

	private final class LanguageChangeReceiverSubcomponentBuilder
			implements
			LanguageChangeReceiverSubcomponent.Factory {
		@Override
		public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver instance) {
			e.b.h_2.a(instance);
			return new LanguageChangeReceiverSubcomponentImpl(instance);
		}
	}

	private final class AlarmReceiverSubcomponentBuilder
			implements
			AlarmReceiverSubcomponent.Factory {
		@Override
		public AlarmReceiverSubcomponent create(AlarmReceiver instance) {
			e.b.h_2.a(instance);
			return new AlarmReceiverSubcomponentImpl(instance);
		}
	}

	/**
	 * The receiver passed to the constructor is not kept. Fields are set only when inject is
	 * called.
	 */
	private final class BootCompleteReceiverSubcomponentImpl
			implements
			BootCompleteReceiverSubcomponent {
		private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver receiver) {}

		private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
			// The store is fetched from its provider at injection time, not when this subcomponent
			// is created.
			BootCompleteReceiverInjector.injectStore(instance, preferenceStoreProvider.get());
			return instance;
		}

		@Override
		public void inject(BootCompleteReceiver receiver) {
			injectBootCompleteReceiver(receiver);
		}
	}

	private final class LanguageChangeReceiverSubcomponentImpl
			implements
			LanguageChangeReceiverSubcomponent {
		private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver receiver) {}

		private LanguageChangeReceiver injectLanguageChangeReceiver(LanguageChangeReceiver instance) {
			// Same pattern as the boot receiver: the store is fetched only when inject runs.
			LanguageChangeReceiverInjector.injectStore(instance, preferenceStoreProvider.get());
			return instance;
		}

		@Override
		public void inject(LanguageChangeReceiver receiver) {
			injectLanguageChangeReceiver(receiver);
		}
	}

	private final class AlarmReceiverSubcomponentImpl
			implements
			AlarmReceiverSubcomponent {
		/**
		 * Nothing is injected into AlarmReceiver. Both the constructor and inject leave the
		 * receiver unchanged.
		 */
		private AlarmReceiverSubcomponentImpl(AlarmReceiver receiver) {}
		@Override
		public void inject(AlarmReceiver receiver) {}
	}

	/**
	 * Subcomponent for MainSettingsActivity. It adds fragment factories on top of the root
	 * component's activity and receiver entries.
	 */
	private final class MainSettingsSubcomponentImpl
			implements
			MainSettingsActivitySubcomponent {
		private i.a.a<MainFragmentSubcomponent.Factory>
				mainFragmentBuilderProvider;

		private i.a.a<OptimizeFragmentSubcomponent.Factory>
				optimizeFragmentBuilderProvider;

		private i.a.a<QuickCleanStorageFragmentSubcomponent.Factory>
				quickCleanStorageFragmentBuilderProvider;

		private i.a.a<DeepCleanStorageFragmentSubcomponent.Factory>
				deepCleanStorageFragmentBuilderProvider;

		private i.a.a<CleanStorageSettingsFragmentSubcomponent.Factory>
				cleanStorageSettingsFragmentBuilderProvider;

		private i.a.a<CleanFileFragmentSubcomponent.Factory>
				cleanFileFragmentBuilderProvider;

		private i.a.a<CleanDuplicatedFileFragmentSubcomponent.Factory>
				cleanDuplicatedFileFragmentBuilderProvider;

		private i.a.a<CleanDuplicateContactFragmentSubcomponent.Factory>
				cleanDuplicateContactFragmentBuilderProvider;

		private i.a.a<LinkedContactsFragmentSubcomponent.Factory>
				linkedContactsFragmentBuilderProvider;

		private i.a.a<DuplicateNameFragmentSubcomponent.Factory>
				duplicateNameFragmentBuilderProvider;

		private i.a.a<DuplicateNumberFragmentSubcomponent.Factory>
				duplicateNumberFragmentBuilderProvider;

		private i.a.a<CleanInfrequentlyUsedAppFragmentSubcomponent.Factory>
				cleanInfrequentlyUsedAppFragmentBuilderProvider;

		private i.a.a<BoostMemoryFragmentSubcomponent.Factory>
				boostMemoryFragmentBuilderProvider;

		private i.a.a<ProcessBoostFragmentSubcomponent.Factory>
				processBoostFragmentBuilderProvider;

		private i.a.a<BoostSettingFragmentSubcomponent.Factory>
				boostSettingFragmentBuilderProvider;

		private i.a.a<PinAppFragmentSubcomponent.Factory>
				pinAppFragmentBuilderProvider;

		private i.a.a<MainSettingsFragmentSubcomponent.Factory>
				mainSettingsFragmentBuilderProvider;

		private i.a.a<AboutUsFragmentSubcomponent.Factory>
				aboutUsFragmentBuilderProvider;

		private i.a.a<FileActionFragmentSubcomponent.Factory>
				fileActionBuilder;

		private i.a.a<FilesActionFragmentSubcomponent.Factory>
				filesActionFragmentBuilderProvider;

		private i.a.a<GoodMemoryFragmentSubcomponent.Factory>
				goodMemoryBuilder;

		/**
		 * initializeProviders must assign every fragment factory field before injectorMap() runs.
		 * injectorMap reads those fields directly, and any field left unset would be stored as
		 * null.
		 */
		private MainSettingsSubcomponentImpl(final MainSettingsActivity instance) {
			initializeProviders(instance);
		}

		/**
		 * The 30 passed here equals the entries that follow: the 9 root activity and receiver
		 * entries plus 21 fragment entries. The root entries are repeated so that lookups made
		 * through this map can still reach them.
		 */
		private Map<Class<?>, i.a.a<e.a.b_2.a<?>>> injectorMap() {
			return e.b.f_2.a(30)
					.a(SplashActivity.class, splashActivityBuilderProvider)
					.a(MainActivity.class, mainBuilderProvider)
					.a(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider)
					.a(CleanStorageActivity.class, cleanStorageActivityBuilderProvider)
					.a(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider)
					.a(MainSettingsActivity.class, mainSettingsActivityBuilderProvider)
					.a(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider)
					.a(LanguageChangeReceiver.class, languageChangeBuilderProvider)
					.a(AlarmReceiver.class, alarmReceiverBuilderProvider)
					.a(MainFragment.class, mainFragmentBuilderProvider)
					.a(OptimizeFragment.class, optimizeFragmentBuilderProvider)
					.a(QuickCleanStorageFragment.class, quickCleanStorageFragmentBuilderProvider)
					.a(DeepCleanStorageFragment.class, deepCleanStorageFragmentBuilderProvider)
					.a(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentBuilderProvider)
					.a(CleanFileFragment.class, cleanFileFragmentBuilderProvider)
					.a(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentBuilderProvider)
					.a(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentBuilderProvider)
					.a(LinkedContactsFragment.class, linkedContactsFragmentBuilderProvider)
					.a(DuplicateNameFragment.class, duplicateNameFragmentBuilderProvider)
					.a(DuplicateNumberFragment.class, duplicateNumberFragmentBuilderProvider)
					.a(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentBuilderProvider)
					.a(BoostMemoryFragment.class, boostMemoryFragmentBuilderProvider)
					.a(ProcessBoostFragment.class, processBoostFragmentBuilderProvider)
					.a(BoostSettingFragment.class, boostSettingFragmentBuilderProvider)
					.a(PinAppFragment.class, pinAppFragmentBuilderProvider)
					.a(MainSettingsFragment.class, mainSettingsFragmentBuilderProvider)
					.a(AboutUsFragment.class, aboutUsFragmentBuilderProvider)
					.a(FileActionFragment.class, fileActionBuilder)
					.a(FilesActionFragment.class, filesActionFragmentBuilderProvider)
					.a(GoodMemoryFragment.class, goodMemoryBuilder)
					.a();
		}

		/**
		 * Builds a new lookup on every call, so each injection gets a map built from the current
		 * field values.
		 */
		private e.a.f_2<Object> createInjector() {
			return e.a.g_2.a(injectorMap(), Collections.emptyMap());
		}

		/**
		 * The injector lookup is set first. After that, the preference store and the shared
		 * view-model factory are fetched from the root providers and set on the activity.
		 */
		private MainSettingsActivity injectSettingsActivity(MainSettingsActivity instance) {
			dagger.android.support.c_2.a(instance, createInjector());
			BaseActivityInjector.injectStore(instance, preferenceStoreProvider.get());
			BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
			return instance;
		}

		/**
		 * These fragment factories follow the same pattern as the root ones: the instance is
		 * passed to the check, then wrapped in a new per-fragment object.
		 */
		private final class CleanDuplicatedFileFragmentBuilder
				implements
				CleanDuplicatedFileFragmentSubcomponent.Factory {
			@Override
			public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment instance) {
				e.b.h_2.a(instance);
				return new CleanDuplicatedFileFragmentMembersInjector(instance);
			}
		}

		private final class AboutUsFragmentSubcomponentBuilder
				implements
				AboutUsFragmentSubcomponent.Factory {
			@Override
			public AboutUsFragmentSubcomponent create(AboutUsFragment instance) {
				e.b.h_2.a(instance);
				return new AboutUsFragmentSubcomponentImpl(instance);
			}
		}
	}
}
