package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.BoostMemoryActivitySubcomponent;
import com.obritra.android.injection.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.CleanStorageActivitySubcomponent;
import com.obritra.android.injection.ContextModule;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.injection.MainActivitySubcomponent;
import com.obritra.android.injection.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.injection.ModelModule;
import com.obritra.android.injection.OptimizeFragmentSubcomponent;
import com.obritra.android.injection.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.injection.SupportModule;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.works.CacheWorker;
import com.obritra.android.platform.works.CacheWorker_Factory;
import com.obritra.android.platform.works.DeepFileWorker;
import com.obritra.android.platform.works.DeepFileWorker_Factory;
import com.obritra.android.platform.works.DeletePinAppWorker;
import com.obritra.android.platform.works.DeletePinAppWorker_Factory;
import com.obritra.android.platform.works.DuplicateFileWorker;
import com.obritra.android.platform.works.DuplicateFileWorker_Factory;
import com.obritra.android.platform.works.FilterDuplicateContactsWorker;
import com.obritra.android.platform.works.FilterDuplicateContactsWorker_Factory;
import com.obritra.android.platform.works.InfrequentlyUsedAppsWorker;
import com.obritra.android.platform.works.InfrequentlyUsedAppsWorker_Factory;
import com.obritra.android.platform.works.InstallationFileWorker;
import com.obritra.android.platform.works.InstallationFileWorker_Factory;
import com.obritra.android.platform.works.LargeFileWorker;
import com.obritra.android.platform.works.LargeFileWorker_Factory;
import com.obritra.android.platform.works.ReminderWorker;
import com.obritra.android.platform.works.ReminderWorker_Factory;
import com.obritra.android.platform.works.ResidualFileWorker;
import com.obritra.android.platform.works.ResidualFileWorker_Factory;
import com.obritra.android.platform.works.ElbeNexWorker;
import com.obritra.android.platform.works.ElbeNexWorker_Factory;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.PinAppSource;
import com.obritra.android.ui.modules.home.MainFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.optimize.OptimizeFragment;
import com.obritra.android.ui.modules.splash.SplashActivity;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;
import dagger.android.support.e_2;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger component implementation: subcomponents for the splash screen fragments, the receivers
// and the workers, and the builder of the component itself.
public final class AppComponentImpl implements AppComponent {

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<WorkerComponent.Builder> workerBuilderProvider;

    private Provider<WorkerFactory> workerFactoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<PKDatabase> databaseProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

    private Provider<MainActivitySubcomponent.Builder> mainBuilderProvider;

    private Provider<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivityBuilderProvider;

    private Provider<CleanStorageActivitySubcomponent.Builder> cleanStorageActivityBuilderProvider;

    private Provider<DuplicateContactActivitySubcomponent.Builder> duplicateContactActivityBuilderProvider;

    private Provider<MainSettingsActivitySubcomponent.Builder> mainSettingsActivityBuilderProvider;

    private Provider<PreferenceStore> preferencesProvider;

    private Provider<AppSource> cacheProvider;

    private Provider<FileSource> appManagerProvider;

    private Provider<PinAppSource> notificationProvider;

    private Provider<ContactSource> configProvider;

    /**
     * The receiver passed in is not kept, and inject leaves the receiver unchanged.
     */
    private final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
        private AlarmReceiverSubcomponentImpl(AlarmReceiver alarmReceiverParam) {
        }

        @Override
        public void inject(AlarmReceiver receiver) {
        }
    }

    private final class AlarmReceiverSubcomponentBuilder
            implements AlarmReceiverSubcomponent.Builder {
        @Override
        public AlarmReceiverSubcomponent create(AlarmReceiver alarmReceiverParam) {
            // Null receivers are rejected before a subcomponent is created.
            Preconditions.checkNotNull(alarmReceiverParam);
            return new AlarmReceiverSubcomponentImpl(alarmReceiverParam);
        }
    }

    private final class BootCompleteReceiverSubcomponentImpl
            implements BootCompleteReceiverSubcomponent {
        private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver bootCompleteReceiverParam) {
        }

        @Override
        public void inject(BootCompleteReceiver receiver) {
            injectBootCompleteReceiver(receiver);
        }

        /**
         * Only the preference store is set on the receiver. A new value is fetched from the
         * provider on each injection.
         */
        private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
            BootCompleteReceiverInjector.injectStore(instance, preferencesProvider.get());
            return instance;
        }
    }

    /**
     * Holds the fragment subcomponent builders that are scoped to the splash activity. Fragment
     * injection reads from this enclosing instance and from the outer component.
     */
    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

        private Provider<OptimizeFragmentSubcomponent.Builder> optimizeBuilderProvider;

        private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanBuilderProvider;

        private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingBuilderProvider;

        private final class BoostSettingFragmentSubcomponentImpl
                implements BoostSettingFragmentSubcomponent {
            private BoostSettingFragmentSubcomponentImpl(
                    BoostSettingFragment boostSettingFragmentParam) {
            }

            @Override
            public void inject(BoostSettingFragment fragment) {
                injectBoostSettingFragment(fragment);
            }

            /**
             * The order is the injector from the enclosing activity subcomponent first, then the
             * preferences, then the view-model factory. Every fragment injector below repeats this
             * same sequence.
             */
            private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
                // Passes the enclosing activity subcomponent's injector, not the outer
                // component's.
                e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.injectPreferences(instance, preferencesProvider.get());
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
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

            private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
                e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.injectPreferences(instance, preferencesProvider.get());
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Creates the implementation class for this fragment only after a null check on the
         * fragment.
         */
        private final class CleanDuplicatedFileFragmentSubcomponentBuilder
                implements CleanDuplicatedFileFragmentSubcomponent.Builder {
            @Override
            public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CleanDuplicatedFileFragmentSubcomponentImpl(fragment);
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
                e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.injectPreferences(instance, preferencesProvider.get());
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

        private final class OptimizeFragmentSubcomponentImpl
                implements OptimizeFragmentSubcomponent {
            private OptimizeFragmentSubcomponentImpl(OptimizeFragment optimizeFragmentParam) {
            }

            @Override
            public void inject(OptimizeFragment fragment) {
                injectOptimizeFragment(fragment);
            }

            private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
                e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.injectPreferences(instance, preferencesProvider.get());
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

        private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
            private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {
            }

            @Override
            public void inject(MainFragment fragment) {
                injectMainFragment(fragment);
            }

            private MainFragment injectMainFragment(MainFragment instance) {
                e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.injectPreferences(instance, preferencesProvider.get());
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        private final class MainFragmentSubcomponentBuilder
                implements MainFragmentSubcomponent.Builder {
            @Override
            public MainFragmentSubcomponent create(MainFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MainFragmentSubcomponentImpl(fragment);
            }
        }
    }

    private final class SplashActivitySubcomponentBuilder
            implements SplashActivitySubcomponent.Builder {
        @Override
        public SplashActivitySubcomponent create(SplashActivity splashActivityParam) {
            Preconditions.checkNotNull(splashActivityParam);
            return new SplashActivitySubcomponentImpl(splashActivityParam);
        }
    }

    /**
     * A separate instance is built for each WorkerParameters, so worker providers are never shared
     * between two parameter sets.
     */
    private final class WorkerSubcomponentImpl implements WorkerComponent {
        private Provider<WorkerParameters> workerParametersProvider;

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
         * Builds one provider per worker type around the single WorkerParameters of this
         * subcomponent. All other inputs are the outer component's providers, so every worker
         * shares those and differs only in its parameters.
         */
        private void initialize(final WorkerParameters workerParametersParam) {
            // Wraps the given parameters so that every worker factory below receives this same
            // instance.
            this.workerParametersProvider = InstanceFactory.create(workerParametersParam);
            this.cacheWorkerProvider = CacheWorker_Factory
                    .create(applicationProvider, workerParametersProvider, cacheProvider);
            this.installationFileWorkerProvider = InstallationFileWorker_Factory
                    .create(applicationProvider, workerParametersProvider, appManagerProvider);
            this.largeFileWorkerProvider = LargeFileWorker_Factory
                    .create(applicationProvider, workerParametersProvider, appManagerProvider);
            this.deletePinAppWorkerProvider = DeletePinAppWorker_Factory
                    .create(applicationProvider, workerParametersProvider, notificationProvider);
            this.duplicateFileWorkerProvider = DuplicateFileWorker_Factory
                    .create(applicationProvider, workerParametersProvider, appManagerProvider);
            this.residualFileWorkerProvider = ResidualFileWorker_Factory
                    .create(applicationProvider, workerParametersProvider, appManagerProvider);
            // This worker is the only one that needs two outer sources, the contact source and the
            // preference store.
            this.filterDuplicateContactsWorkerProvider =
                    FilterDuplicateContactsWorker_Factory.create(applicationProvider,
                            workerParametersProvider, configProvider, preferencesProvider);
            this.deepFileWorkerProvider = DeepFileWorker_Factory
                    .create(applicationProvider, workerParametersProvider, appManagerProvider);
            // Takes no data source, only the application and the parameters.
            this.elbeNexWorkerProvider = ElbeNexWorker_Factory
                    .create(applicationProvider, workerParametersProvider);
            this.infrequentlyUsedAppsWorkerProvider =
                    InfrequentlyUsedAppsWorker_Factory.create(applicationProvider,
                            workerParametersProvider, cacheProvider);
            this.reminderWorkerProvider = ReminderWorker_Factory
                    .create(applicationProvider, workerParametersProvider, preferencesProvider);
        }

        /**
         * The parameters are used only during initialize and are not kept as a field.
         */
        private WorkerSubcomponentImpl(WorkerParameters workerParametersParam) {
            initialize(workerParametersParam);
        }

        @Override
        public Map<Class<? extends CoroutineWorker>, Provider<CoroutineWorker>> getWorkerFactories() {
            // Eleven workers are registered here, matching the initial capacity passed to the map
            // builder; adding or removing a worker means changing that count too. A worker class
            // with no entry gets no provider from this map.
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

    /**
     * Collects the WorkerParameters through either setter; build() then requires that one of them
     * was called.
     */
    private final class WorkerSubcomponentBuilder implements WorkerComponent.Builder {
        private WorkerParameters workerParameters;

        @Override
        public WorkerComponent.Builder setWorkerParameters(WorkerParameters workerParams) {
            setParameters(workerParams);
            return this;
        }

        @Override
        public WorkerComponent build() {
            // Fails if setWorkerParameters was never called, so a subcomponent always has non-null
            // parameters.
            Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
            return new WorkerSubcomponentImpl(workerParameters);
        }

        public WorkerSubcomponentBuilder setParameters(WorkerParameters workerParameters) {
            // Rejects null at set time, so build() cannot be reached with a null that was passed
            // in.
            this.workerParameters = Preconditions.checkNotNull(workerParameters);
            return this;
        }
    }

    /**
     * Static, so it holds no reference to a component instance; it creates the outer component
     * only in build().
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        /**
         * Two different classes share the simple name DatabaseModule, so both are referred to by
         * their fully qualified names throughout this builder.
         */
        private com.obritra.android.injection.DatabaseModule appModule;

        private ModelModule dataModule;

        private SupportModule toolsModule;

        private com.obritra.android.di.database.DatabaseModule cleanerModule;

        @Override
        public AppComponent.Builder setSupportModule(SupportModule supportModule) {
            setToolsModule(supportModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // All five builder inputs are required; build() fails on the first one that was not
            // set.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(appModule, com.obritra.android.injection.DatabaseModule.class);
            Preconditions.checkBuilderRequirement(dataModule, ModelModule.class);
            Preconditions.checkBuilderRequirement(toolsModule, SupportModule.class);
            Preconditions.checkBuilderRequirement(cleanerModule, com.obritra.android.di.database.DatabaseModule.class);
            // The context module and both database modules are passed as fresh instances. The five
            // checked builder values are passed after them.
            return new AppComponentImpl(
                    new ContextModule(),
                    new com.obritra.android.injection.DatabaseModule(),
                    new com.obritra.android.di.database.DatabaseModule(),
                    application, appModule, dataModule, toolsModule, cleanerModule);
        }

        @Override
        public AppComponent.Builder setApplication(Application application) {
            // Forwards to setApplication2, which rejects null.
            setApplication2(application);
            return this;
        }

        @Override
        public AppComponent.Builder setModelModule(ModelModule modelModule) {
            setDataModule(modelModule);
            return this;
        }

        @Override
        public AppComponent.Builder setDatabaseModule(
                com.obritra.android.injection.DatabaseModule databaseModule) {
            setAppModule(databaseModule);
            return this;
        }

        @Override
        public AppComponent.Builder setUtilModule(
                com.obritra.android.di.database.DatabaseModule utilModule) {
            setCleanerModule(utilModule);
            return this;
        }

        public Builder setApplication2(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder setAppModule(com.obritra.android.injection.DatabaseModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setDataModule(ModelModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setToolsModule(SupportModule toolsModule) {
            this.toolsModule = Preconditions.checkNotNull(toolsModule);
            return this;
        }

        public Builder setCleanerModule(com.obritra.android.di.database.DatabaseModule cleanerModule) {
            this.cleanerModule = Preconditions.checkNotNull(cleanerModule);
            return this;
        }
    }
}
