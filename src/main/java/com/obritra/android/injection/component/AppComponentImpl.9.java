package com.obritra.android.injection.component;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.data.repository.MemorySource;
import com.obritra.android.data.repository.StorageSource;
import com.obritra.android.injection.subcomponent.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.subcomponent.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanFileFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.DuplicateNameFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.FileActionFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.FilesActionFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
import com.obritra.android.injection.subcomponent.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.injection.subcomponent.MainSettingsFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.OptimizeFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.PinAppFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.ProcessBoostFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.platform.receiver.LanguageChangeReceiverInjector;
import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;
import com.obritra.android.ui.modules.contact.DuplicateNameFragment;
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;
import com.obritra.android.ui.modules.contact.LinkedContactsFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryFragment;
import com.obritra.android.ui.modules.memory.PinAppFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostFragment;
import com.obritra.android.ui.modules.optimize.OptimizeViewModel;
import com.obritra.android.ui.modules.settings.AboutUsFragment;
import com.obritra.android.ui.modules.settings.MainSettingsActivity;
import com.obritra.android.ui.modules.settings.MainSettingsFragment;
import com.obritra.android.ui.modules.splash.SplashActivity;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;
import com.obritra.android.ui.modules.storage.CleanFileFragment;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.CleanStorageSettingsFragment;
import com.obritra.android.ui.modules.storage.DeepCleanStorageFragment;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;
import com.obritra.android.ui.modules.storage.StorageCleanViewModel;
import com.obritra.android.ui.modules.storage.StorageViewModel;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * Root component of the app graph. Every nested subcomponent reads its dependencies from the
 * provider fields below through AppComponentImpl.this. Each inject call therefore fetches from the
 * same shared providers rather than holding its own copies.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * None of the provider fields is final. Each one must hold a provider before any inject call
     * that reads it runs. Otherwise the get() call fails with a NullPointerException at injection
     * time, not at component creation.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<WorkerComponent.Builder> workerComponentBuilderProvider;

    private Provider<WorkerFactory> workerFactoryProvider;

    private Provider<Application> applicationProvider;

    /**
     * storeProvider is read by every receiver and fragment injection in this file. Changing how it
     * is provided affects all of them at once.
     */
    private Provider<PreferenceStore> storeProvider;

    private Provider<StorageSource> storageSourceProvider;

    private Provider<OptimizeViewModel> optimizeViewModelProvider;

    private Provider<MemorySource> memorySourceProvider;

    private Provider<StorageViewModel> storageViewModelProvider;

    private Provider<StorageCleanViewModel> storageCleanViewModelProvider;

    /**
     * Subcomponent for AlarmReceiver. Both its constructor and inject are empty, so a receiver
     * passed through here gets no members set by this class.
     */
    private final class AlarmReceiverSubcomponentImpl
        implements AlarmReceiverSubcomponent {

        private AlarmReceiverSubcomponentImpl(AlarmReceiver alarmReceiver) {
        }

        @Override
        public void inject(AlarmReceiver receiver) {
        }
    }

    private final class LanguageChangeReceiverSubcomponentImpl
        implements LanguageChangeReceiverSubcomponent {

        /**
         * Sets the store on the receiver and returns the same instance, so a caller could chain
         * further setup. The store is fetched when inject runs, not when the subcomponent is
         * created.
         */
        private LanguageChangeReceiver injectLanguageChangeReceiver(
            LanguageChangeReceiver instance) {
            // The cast fixes the type handed to the setter. If storeProvider ever yields something
            // that is not a PreferenceStore, this throws ClassCastException during injection.
            LanguageChangeReceiverInjector.injectStore(instance,
                (PreferenceStore) AppComponentImpl.this.storeProvider.get());
            return instance;
        }

        private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver receiver) {
        }

        @Override
        public void inject(LanguageChangeReceiver receiver) {
            injectLanguageChangeReceiver(receiver);
        }
    }

    /**
     * Factory for the language-change receiver subcomponent. It creates a new subcomponent on
     * every create call and caches nothing.
     */
    private final class LanguageChangeReceiverSubcomponentBuilder
        implements LanguageChangeReceiverSubcomponent.Builder {

        @Override
        public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver receiver) {
            // A null receiver is rejected here with a NullPointerException before any subcomponent
            // object is built.
            Preconditions.checkNotNull(receiver);
            return new LanguageChangeReceiverSubcomponentImpl(receiver);
        }
    }

    private final class BootCompleteReceiverSubcomponentImpl
        implements BootCompleteReceiverSubcomponent {

        /**
         * Same pattern as the language-change receiver: only the store is set, and it is read from
         * the provider at inject time.
         */
        private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
            BootCompleteReceiverInjector.injectStore(instance,
                (PreferenceStore) AppComponentImpl.this.storeProvider.get());
            return instance;
        }

        private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver bootCompleteReceiver) {
        }

        @Override
        public void inject(BootCompleteReceiver receiver) {
            injectBootCompleteReceiver(receiver);
        }
    }

    /**
     * Factory for the settings activity subcomponent. It creates a new subcomponent per call.
     */
    private final class MainSettingsActivitySubcomponentBuilder
        implements MainSettingsActivitySubcomponent.Builder {

        @Override
        public MainSettingsActivitySubcomponent create(MainSettingsActivity activity) {
            // Rejects a null activity with a NullPointerException before construction.
            Preconditions.checkNotNull(activity);
            return new MainSettingsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory for the splash activity subcomponent, which hosts all the fragment subcomponents
     * below.
     */
    private final class SplashActivitySubcomponentBuilder
        implements SplashActivitySubcomponent.Builder {

        @Override
        public SplashActivitySubcomponent create(SplashActivity activity) {
            // Rejects a null activity with a NullPointerException before construction.
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builder for the worker subcomponent. WorkerParameters is the one required input, and build()
     * refuses to proceed without it.
     */
    private final class WorkerSubcomponentBuilder
        implements WorkerComponent.Builder {
        private WorkerParameters workerParameters;

        @Override
        public WorkerComponent.Builder setWorkerParameters(WorkerParameters working) {
            setParameters(working);
            return this;
        }

        @Override
        public WorkerComponent build() {
            // Throws IllegalStateException when no parameters were ever set. A null passed to the
            // setter is caught earlier, so this only fires for a builder that was never given
            // parameters.
            Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
            return new WorkerSubcomponentImpl(workerParameters);
        }

        public WorkerSubcomponentBuilder setParameters(WorkerParameters workerParameters) {
            // Null is rejected at set time with a NullPointerException, so the stored field is
            // either unset or non-null.
            this.workerParameters = Preconditions.checkNotNull(workerParameters);
            return this;
        }
    }

    /**
     * Subcomponent for the splash activity. Its inner fragment subcomponents reach both this
     * activity scope, for the android injector, and the app scope, for the store and the view
     * model factory.
     */
    private final class SplashActivitySubcomponentImpl
        implements SplashActivitySubcomponent {

        /**
         * Each builder provider supplies a factory for one fragment type. They are not final, so
         * each must be assigned before the matching fragment is dispatched.
         */
        private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

        private Provider<OptimizeFragmentSubcomponent.Builder> optimizeBuilderProvider;

        private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanBuilderProvider;

        private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingBuilderProvider;

        private Provider<FilesActionFragmentSubcomponent.Builder> filesActionBuilderProvider;

        private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryBuilderProvider;

        private final class GoodMemoryFragmentSubcomponentImpl
            implements GoodMemoryFragmentSubcomponent {

            /**
             * Three members are set in turn: the android injector from the enclosing activity
             * subcomponent, the store, and the view model factory. The same instance is returned.
             * Every fragment injection method below that follows this shape must keep all three
             * steps, or that fragment is left with an unset member.
             */
            private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
                // The injector comes from the enclosing splash activity subcomponent. Child
                // fragments of this fragment are therefore resolved through the activity-level set
                // of factories.
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                // The cast must stay compatible with what viewModelFactoryProvider returns. A
                // mismatch only shows up as a ClassCastException when the fragment is injected.
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment goodMemoryFragment) {
            }

            @Override
            public void inject(GoodMemoryFragment fragment) {
                injectGoodMemoryFragment(fragment);
            }
        }

        /**
         * Factory for this fragment's subcomponent. It creates a new subcomponent per call and
         * rejects null.
         */
        private final class GoodMemoryFragmentSubcomponentBuilder
            implements GoodMemoryFragmentSubcomponent.Builder {

            @Override
            public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new GoodMemoryFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for FilesActionFragment. Unlike most fragments here, it is injected through
         * BottomSheetFragmentInjector, and it is handed a dispatcher built on each injection
         * instead of the activity's androidInjector().
         */
        private final class FilesActionFragmentSubcomponentImpl
            implements FilesActionFragmentSubcomponent {

            /**
             * A new DispatchingAndroidInjector is built on every call. It uses the activity's
             * class-keyed factory map and an empty string-keyed map, so only class keys can
             * resolve child fragments.
             */
            private DispatchingAndroidInjector<Fragment> filesActionFragmentChildFragmentInjector() {
                // createFragmentInjectorMap is called on each build, so a dispatcher reflects that
                // method's result at the time of injection.
                return DispatchingAndroidInjector_Factory.newInstance(
                    SplashActivitySubcomponentImpl.this.createFragmentInjectorMap(),
                    Collections.emptyMap());
            }

            private FilesActionFragmentSubcomponentImpl(FilesActionFragment filesActionFragment) {
            }

            /**
             * The order mirrors the other fragments: injector, then store, then view model
             * factory. The same instance is returned.
             */
            private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
                BottomSheetFragmentInjector.setAndroidInjector(instance,
                    filesActionFragmentChildFragmentInjector());
                BottomSheetFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BottomSheetFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(FilesActionFragment fragment) {
                injectFilesActionFragment(fragment);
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

        /**
         * Subcomponent for FileActionFragment. It is built the same way as FilesActionFragment,
         * with its own freshly built child dispatcher on every injection.
         */
        private final class FileActionFragmentSubcomponentImpl
            implements FileActionFragmentSubcomponent {

            /**
             * Same construction as for FilesActionFragment: the activity's fragment map plus an
             * empty string-keyed map, made new each time.
             */
            private DispatchingAndroidInjector<Fragment> fileActionFragmentChildFragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(
                    SplashActivitySubcomponentImpl.this.createFragmentInjectorMap(),
                    Collections.emptyMap());
            }

            private FileActionFragmentSubcomponentImpl(FileActionFragment fileActionFragment) {
            }

            /**
             * Sets injector, store and view model factory through BottomSheetFragmentInjector,
             * then returns the same instance.
             */
            private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
                BottomSheetFragmentInjector.setAndroidInjector(instance,
                    fileActionFragmentChildFragmentInjector());
                BottomSheetFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BottomSheetFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(FileActionFragment fragment) {
                injectFileActionFragment(fragment);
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

        /**
         * Subcomponent for AboutUsFragment. It sets the same three members as the other fragments
         * that go through BaseFragmentInjector.
         */
        private final class AboutUsFragmentSubcomponentImpl
            implements AboutUsFragmentSubcomponent {

            private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragment) {
            }

            @Override
            public void inject(AboutUsFragment fragment) {
                injectAboutUsFragment(fragment);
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

        /**
         * Subcomponent for MainSettingsFragment. It is injected the same way as AboutUsFragment.
         */
        private final class MainSettingsFragmentSubcomponentImpl
            implements MainSettingsFragmentSubcomponent {

            private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment mainSettingsFragment) {
            }

            @Override
            public void inject(MainSettingsFragment fragment) {
                injectMainSettingsFragment(fragment);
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

        /**
         * Subcomponent for PinAppFragment. Injector, store and view model factory are set in that
         * order.
         */
        private final class PinAppFragmentSubcomponentImpl
            implements PinAppFragmentSubcomponent {

            private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private PinAppFragmentSubcomponentImpl(PinAppFragment pinAppFragment) {
            }

            @Override
            public void inject(PinAppFragment fragment) {
                injectPinAppFragment(fragment);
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

        /**
         * Subcomponent for BoostSettingFragment. Its injection shape matches the other memory
         * fragments.
         */
        private final class BoostSettingFragmentSubcomponentImpl
            implements BoostSettingFragmentSubcomponent {

            private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment boostSettingFragment) {
            }

            @Override
            public void inject(BoostSettingFragment fragment) {
                injectBoostSettingFragment(fragment);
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

        /**
         * Subcomponent for ProcessBoostFragment. It uses the same three-step injection.
         */
        private final class ProcessBoostFragmentSubcomponentImpl
            implements ProcessBoostFragmentSubcomponent {

            private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment processBoostFragment) {
            }

            @Override
            public void inject(ProcessBoostFragment fragment) {
                injectProcessBoostFragment(fragment);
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

        /**
         * Subcomponent for BoostMemoryFragment. It uses the same three-step injection.
         */
        private final class BoostMemoryFragmentSubcomponentImpl
            implements BoostMemoryFragmentSubcomponent {

            private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment boostMemoryFragment) {
            }

            @Override
            public void inject(BoostMemoryFragment fragment) {
                injectBoostMemoryFragment(fragment);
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

        /**
         * Subcomponent for CleanInfrequentlyUsedAppFragment. It uses the same three-step
         * injection.
         */
        private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl
            implements CleanInfrequentlyUsedAppFragmentSubcomponent {

            private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
                CleanInfrequentlyUsedAppFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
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

        private final class CleanInfrequentlyUsedAppFragmentSubcomponentBuilder
            implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {

            @Override
            public CleanInfrequentlyUsedAppFragmentSubcomponent create(
                CleanInfrequentlyUsedAppFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CleanInfrequentlyUsedAppFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DuplicateNumberFragment. It uses the same three-step injection.
         */
        private final class DuplicateNumberFragmentSubcomponentImpl
            implements DuplicateNumberFragmentSubcomponent {

            private DuplicateNumberFragment injectDuplicateNumberFragment(DuplicateNumberFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment duplicateNumberFragment) {
            }

            @Override
            public void inject(DuplicateNumberFragment fragment) {
                injectDuplicateNumberFragment(fragment);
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

        /**
         * Subcomponent for DuplicateNameFragment. It uses the same three-step injection.
         */
        private final class DuplicateNameFragmentSubcomponentImpl
            implements DuplicateNameFragmentSubcomponent {

            private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment duplicateNameFragment) {
            }

            @Override
            public void inject(DuplicateNameFragment fragment) {
                injectDuplicateNameFragment(fragment);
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

        /**
         * Subcomponent for LinkedContactsFragment. It uses the same three-step injection.
         */
        private final class LinkedContactsFragmentSubcomponentImpl
            implements LinkedContactsFragmentSubcomponent {

            private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment linkedContactsFragment) {
            }

            @Override
            public void inject(LinkedContactsFragment fragment) {
                injectLinkedContactsFragment(fragment);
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

        /**
         * Subcomponent for CleanDuplicateContactFragment. It uses the same three-step injection.
         */
        private final class CleanDuplicateContactFragmentSubcomponentImpl
            implements CleanDuplicateContactFragmentSubcomponent {

            private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(
                CleanDuplicateContactFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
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

        private final class CleanDuplicateContactFragmentSubcomponentBuilder
            implements CleanDuplicateContactFragmentSubcomponent.Builder {

            @Override
            public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for CleanDuplicatedFileFragment. It uses the same three-step injection.
         */
        private final class CleanDuplicatedFileFragmentSubcomponentImpl
            implements CleanDuplicatedFileFragmentSubcomponent {

            private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(
                CleanDuplicatedFileFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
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

        private final class CleanDuplicatedFileFragmentSubcomponentBuilder
            implements CleanDuplicatedFileFragmentSubcomponent.Builder {

            @Override
            public CleanDuplicatedFileFragmentSubcomponent create(
                CleanDuplicatedFileFragment cleanDuplicatedFileFragment) {
                // Rejects a null fragment with a NullPointerException before any subcomponent is
                // built.
                Preconditions.checkNotNull(cleanDuplicatedFileFragment);
                return new CleanDuplicatedFileFragmentSubcomponentImpl(
                    cleanDuplicatedFileFragment);
            }
        }

        /**
         * Subcomponent for CleanFileFragment. It uses the same three-step injection.
         */
        private final class CleanFileFragmentSubcomponentImpl
            implements CleanFileFragmentSubcomponent {

            private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private CleanFileFragmentSubcomponentImpl(CleanFileFragment cleanFileFragment) {
            }

            @Override
            public void inject(CleanFileFragment fragment) {
                injectCleanFileFragment(fragment);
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

        /**
         * Subcomponent for CleanStorageSettingsFragment. It uses the same three-step injection.
         */
        private final class CleanStorageSettingsFragmentSubcomponentImpl
            implements CleanStorageSettingsFragmentSubcomponent {

            private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(
                CleanStorageSettingsFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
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

        private final class CleanStorageSettingsFragmentSubcomponentBuilder
            implements CleanStorageSettingsFragmentSubcomponent.Builder {

            @Override
            public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CleanStorageSettingsFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for DeepCleanStorageFragment. It uses the same three-step injection.
         */
        private final class DeepCleanStorageFragmentSubcomponentImpl
            implements DeepCleanStorageFragmentSubcomponent {

            private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment deepCleanStorageFragment) {
            }

            @Override
            public void inject(DeepCleanStorageFragment fragment) {
                injectDeepCleanStorageFragment(fragment);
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

        /**
         * Subcomponent for QuickCleanStorageFragment. It uses the same three-step injection.
         */
        private final class QuickCleanStorageFragmentSubcomponentImpl
            implements QuickCleanStorageFragmentSubcomponent {

            private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
                dagger.android.support.e_2.a(instance, SplashActivitySubcomponentImpl.this.androidInjector());
                BaseFragmentInjector.setStore(instance,
                    (PreferenceStore) AppComponentImpl.this.storeProvider.get());
                BaseFragmentInjector.setViewModelFactory(instance,
                    (androidx.lifecycle.d0.a) AppComponentImpl.this.viewModelFactoryProvider.get());
                return instance;
            }

            private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment quickCleanStorageFragment) {
            }

            @Override
            public void inject(QuickCleanStorageFragment fragment) {
                injectQuickCleanStorageFragment(fragment);
            }
        }
    }
}
