package com.obritra.android.injection.component;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.ScanSource;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.injection.builder.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.builder.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.builder.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.builder.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.injection.builder.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.builder.CleanFileFragmentSubcomponent;
import com.obritra.android.injection.builder.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.injection.builder.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.builder.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.injection.builder.DuplicateNameFragmentSubcomponent;
import com.obritra.android.injection.builder.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.injection.builder.FileActionFragmentSubcomponent;
import com.obritra.android.injection.builder.FilesActionFragmentSubcomponent;
import com.obritra.android.injection.builder.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
import com.obritra.android.injection.builder.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.builder.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.injection.builder.MainSettingsFragmentSubcomponent;
import com.obritra.android.injection.builder.OptimizeFragmentSubcomponent;
import com.obritra.android.injection.builder.PinAppFragmentSubcomponent;
import com.obritra.android.injection.builder.ProcessBoostFragmentSubcomponent;
import com.obritra.android.injection.builder.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.platform.receiver.LanguageChangeReceiverInjector;
import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;
import com.obritra.android.ui.modules.contact.DuplicateContactActivity;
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
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.e_2;
import dagger.internal.Preconditions;
import e.a.g_2;

/**
 * Dagger-style root component implementation. Each nested builder/impl pair serves one Android
 * type and pulls its members from the app-level providers held here, so a fragment, activity or
 * receiver only gets values once its subcomponent has run inject on it.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * All providers below are fields on the root, not on subcomponents, so every nested impl reads
     * the same provider instances. A value shared between two screens depends only on how that
     * provider itself is scoped.
     */
    private Provider<Application> applicationProvider;

    /**
     * The preference store provider is read by every fragment and receiver injector in this file.
     * It must be set before any subcomponent's inject runs, or the get call below will fail on a
     * null provider.
     */
    private Provider<PreferenceStore> preferencesProvider2;

    private Provider<ContactSource> configProvider;

    private Provider<OptimizeViewModel> boostManagerProvider;

    private Provider<ScanSource> alarmProvider;

    private Provider<QuickCleanStorageViewModel> storageViewModelProvider;

    private Provider<DeepCleanStorageViewModel> cleanStorageBuilderProvider;

    /**
     * Every fragment injector reads this view model factory through get. A fragment injected
     * before it is assigned would fail at that call rather than at construction.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    /**
     * Handed to workers through the worker factory provider. Each worker gets its own component
     * built from its WorkerParameters.
     */
    private Provider<WorkerComponent.Builder> workerBuilderProvider;

    private Provider<WorkerFactory> preferencesProvider;

    /**
     * Builder for the splash activity subcomponent. It rejects a null activity up front, so a
     * missing instance fails here rather than later during injection.
     */
    private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
        @Override
        public SplashActivitySubcomponent create(SplashActivity instance) {
            // Fails fast with a NullPointerException on null. This keeps the subcomponent from
            // ever holding a null target.
            Preconditions.checkNotNull(instance);
            return new SplashActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Builder for the settings activity subcomponent. Same null rule as the splash builder.
     */
    private final class MainSettingsActivitySubcomponentBuilder implements MainSettingsActivitySubcomponent.Builder {
        @Override
        public MainSettingsActivitySubcomponent create(MainSettingsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MainSettingsSubcomponentImpl(instance);
        }
    }

    /**
     * Collects the per-worker WorkerParameters before the worker component can be built. This
     * builder is mutable and holds one parameters value at a time, so calling workerParameters
     * again replaces the earlier value.
     */
    private final class WorkerComponentBuilder implements WorkerComponent.Builder {
        private WorkerParameters workerParameters;

        @Override
        public WorkerComponentBuilder workerParameters(WorkerParameters parameters) {
            Preconditions.checkNotNull(parameters);
            workerParameters = parameters;
            return this;
        }

        @Override
        public WorkerComponent build() {
            Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
            return new WorkerComponentImpl(workerParameters);
        }
    }

    /**
     * Subcomponent for the duplicate-contact activity. It owns one builder/impl pair per fragment
     * type hosted under it. Each fragment impl injects the same three members: an Android
     * injector, the preference store and the view model factory.
     */
    private final class DuplicateContactActivitySubcomponentImpl implements DuplicateContactActivitySubcomponent {

        /**
         * Provider fields for child fragment builders, kept on the activity subcomponent. They are
         * read when the fragment injector map is built.
         */
        private Provider<MainFragmentSubcomponent.Builder> initialize;

        private Provider<OptimizeFragmentSubcomponent.Builder> boostSettingBuilder;

        private Provider<QuickCleanStorageFragmentSubcomponent.Builder> processBoostBuilder;

        private Provider<BoostSettingFragmentSubcomponent.Builder> aboutUsBuilder;

        private Provider<FileActionFragmentSubcomponent.Builder> fileActionBuilder;

        private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryBuilder;

        @Override
        public void inject(DuplicateContactActivity instance) {
            injectDuplicateContactActivity(instance);
        }

        /**
         * Builders inside this activity subcomponent all follow one rule. They reject a null
         * fragment, then wrap it in a fresh impl, so every create call yields a new subcomponent.
         */
        private final class GoodMemoryFragmentSubcomponentBuilder implements GoodMemoryFragmentSubcomponent.Builder {
            @Override
            public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new GoodMemoryFragmentSubcomponentImpl(instance);
            }
        }

        private final class GoodMemoryFragmentSubcomponentImpl implements GoodMemoryFragmentSubcomponent {

            /**
             * The fragment is not kept. Injection works only on the instance passed to inject,
             * which may differ from the one given to create.
             */
            private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment instance) {
            }

            @Override
            public void inject(GoodMemoryFragment instance) {
                injectGoodMemoryFragment(instance);
            }

            /**
             * The order within each fragment injector is fixed: the Android injector first, then
             * the preference store, then the view model factory. Each get is called at injection
             * time, so a fragment gets whatever the provider yields at that moment.
             */
            private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
                // Gives the fragment the activity-level injector. Child fragments it hosts are
                // then resolved through the same builder map.
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Bottom-sheet variant. Unlike the regular fragments, it builds its own Android injector
         * rather than reusing the activity one, and its members go in through
         * BottomSheetFragmentInjector.
         */
        private final class FileActionFragmentSubcomponentImpl implements FileActionFragmentSubcomponent {
            @Override
            public void inject(FileActionFragment instance) {
                injectFileActionFragment(instance);
            }

            private FileActionFragmentSubcomponentImpl(FileActionFragment instance) {

            }

            /**
             * Builds a new dispatching injector on every call from the shared provider map, with
             * an empty map for the second argument. Two injections of this fragment therefore
             * never share an injector instance.
             */
            private DispatchingAndroidInjector<Fragment> fileActionFragmentAndroidInjector() {
                return g_2.a(buildProviderMap(), Collections.emptyMap());
            }

            private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
                // The injector is built fresh for this call before the store and factory are set,
                // keeping the same member order as the regular fragments.
                BottomSheetFragmentInjector.injectAndroidInjector(instance, fileActionFragmentAndroidInjector());
                BottomSheetFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Second bottom-sheet variant, wired the same way as the single-file action sheet. It has
         * its own injector built per call.
         */
        private final class FilesActionFragmentSubcomponentImpl implements FilesActionFragmentSubcomponent {
            private FilesActionFragmentSubcomponentImpl(FilesActionFragment instance) {

            }

            /**
             * Like the single-file sheet, this returns a new injector each call from the same
             * provider map and an empty second map.
             */
            private DispatchingAndroidInjector<Fragment> filesActionFragmentAndroidInjector() {
                return g_2.a(buildProviderMap(), Collections.emptyMap());
            }

            /**
             * The members match the single-file sheet, so both sheets see the same store and
             * factory providers.
             */
            private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
                BottomSheetFragmentInjector.injectAndroidInjector(instance, filesActionFragmentAndroidInjector());
                BottomSheetFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
                BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }

            @Override
            public void inject(FilesActionFragment instance) {
                injectFilesActionFragment(instance);
            }
        }

        private final class LinkedContactsFragmentSubcomponentBuilder implements LinkedContactsFragmentSubcomponent.Builder {
            @Override
            public LinkedContactsFragmentSubcomponent create(LinkedContactsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new LinkedContactsFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Regular fragment under the duplicate-contact activity. It gets the activity-level
         * injector, not a per-call one like the bottom sheets.
         */
        private final class LinkedContactsFragmentSubcomponentImpl implements LinkedContactsFragmentSubcomponent {
            @Override
            public void inject(LinkedContactsFragment instance) {
                injectLinkedContactsFragment(instance);
            }

            private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment instance) {
            }

            private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other regular fragments here. Only the fragment type
         * differs.
         */
        private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
            @Override
            public void inject(CleanDuplicateContactFragment instance) {
                injectCleanDuplicateContactFragment(instance);
            }

            private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment instance) {

            }

            private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same wiring as the other regular fragments. The injector comes from the enclosing
         * activity.
         */
        private final class DuplicateNumberFragmentSubcomponentImpl implements DuplicateNumberFragmentSubcomponent {
            @Override
            public void inject(DuplicateNumberFragment instance) {
                injectDuplicateNumberFragment(instance);
            }

            private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment instance) {

            }

            private DuplicateNumberFragment injectDuplicateNumberFragment(DuplicateNumberFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same wiring as the other regular fragments. The store and factory are read through get
         * at inject time.
         */
        private final class DuplicateNameFragmentSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
            @Override
            public void inject(DuplicateNameFragment instance) {
                injectDuplicateNameFragment(instance);
            }

            private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment instance) {

            }

            private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same wiring as the other regular fragments under this activity.
         */
        private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl implements CleanInfrequentlyUsedAppFragmentSubcomponent {
            @Override
            public void inject(CleanInfrequentlyUsedAppFragment instance) {
                injectCleanInfrequentlyUsedAppFragment(instance);
            }

            private CleanInfrequentlyUsedAppFragmentSubcomponentImpl(CleanInfrequentlyUsedAppFragment instance) {

            }

            private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(CleanInfrequentlyUsedAppFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Memory-screen fragment also hosted under this activity subcomponent. Its wiring is
         * identical to the contact screens.
         */
        private final class BoostMemoryFragmentSubcomponentImpl implements BoostMemoryFragmentSubcomponent {
            @Override
            public void inject(BoostMemoryFragment instance) {
                injectBoostMemoryFragment(instance);
            }

            private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment instance) {

            }

            private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring. The fragment type alone selects this impl.
         */
        private final class ProcessBoostFragmentSubcomponentImpl implements ProcessBoostFragmentSubcomponent {
            @Override
            public void inject(ProcessBoostFragment instance) {
                injectProcessBoostFragment(instance);
            }

            private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment instance) {

            }

            private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other fragments here.
         */
        private final class BoostSettingFragmentSubcomponentImpl implements BoostSettingFragmentSubcomponent {
            @Override
            public void inject(BoostSettingFragment instance) {
                injectBoostSettingFragment(instance);
            }

            private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment instance) {

            }

            private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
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

        /**
         * Same three-member wiring as the other fragments here.
         */
        private final class PinAppFragmentSubcomponentImpl implements PinAppFragmentSubcomponent {
            @Override
            public void inject(PinAppFragment instance) {
                injectPinAppFragment(instance);
            }

            private PinAppFragmentSubcomponentImpl(PinAppFragment instance) {

            }

            private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * The settings fragment is wired here too, with the same members as the others.
         */
        private final class MainSettingsFragmentSubcomponentImpl implements MainSettingsFragmentSubcomponent {
            @Override
            public void inject(MainSettingsFragment instance) {
                injectMainSettingsFragment(instance);
            }

            private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment instance) {

            }

            private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other fragments here.
         */
        private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
            @Override
            public void inject(AboutUsFragment instance) {
                injectAboutUsFragment(instance);
            }
            private AboutUsFragmentSubcomponentImpl(AboutUsFragment instance) {

            }

            private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Storage-screen fragment with the same three-member wiring.
         */
        private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
            @Override
            public void inject(CleanDuplicatedFileFragment instance) {
                injectCleanDuplicatedFileFragment(instance);
            }

            private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment instance) {

            }

            private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other storage fragments.
         */
        private final class CleanFileFragmentSubcomponentImpl implements CleanFileFragmentSubcomponent {
            @Override
            public void inject(CleanFileFragment instance) {
                injectCleanFileFragment(instance);
            }

            private CleanFileFragmentSubcomponentImpl(CleanFileFragment instance) {

            }

            private CleanFileFragment injectCleanFileFragment(CleanFileFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other storage fragments.
         */
        private final class CleanStorageSettingsFragmentSubcomponentImpl implements CleanStorageSettingsFragmentSubcomponent {
            @Override
            public void inject(CleanStorageSettingsFragment instance) {
                injectCleanStorageSettingsFragment(instance);
            }

            private CleanStorageSettingsFragmentSubcomponentImpl(CleanStorageSettingsFragment instance) {

            }

            private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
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

        /**
         * Same three-member wiring as the other storage fragments.
         */
        private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
            @Override
            public void inject(DeepCleanStorageFragment instance) {
                injectDeepCleanStorageFragment(instance);
            }

            private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment instance) {

            }

            private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
                e_2.a(instance, dispatchingAndroidInjector());
                BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }
    }

    /**
     * Builder for the language-change receiver subcomponent. It rejects a null receiver before
     * creating the impl.
     */
    private final class LanguageChangeReceiverSubcomponentBuilder implements LanguageChangeReceiverSubcomponent.Builder {

        @Override
        public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver instance) {
            Preconditions.checkNotNull(instance);
            return new LanguageChangeReceiverSubcomponentImpl(instance);
        }
    }

    /**
     * Receiver subcomponent that sets only the preference store. Receivers here get no Android
     * injector and no view model factory.
     */
    private final class LanguageChangeReceiverSubcomponentImpl implements LanguageChangeReceiverSubcomponent {

        private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver instance) {
        }

        @Override
        public void inject(LanguageChangeReceiver instance) {
            injectLanguageChangeReceiver(instance);
        }

        /**
         * The store is read through get on every inject. A receiver instance injected twice may
         * therefore get a different store, depending on the provider's scope.
         */
        private LanguageChangeReceiver injectLanguageChangeReceiver(LanguageChangeReceiver instance) {
            LanguageChangeReceiverInjector.injectStore(instance, preferencesProvider2.get());
            return instance;
        }
    }

    /**
     * The boot-complete receiver gets only the preference store, the same as the language-change
     * receiver.
     */
    private final class BootCompleteReceiverSubcomponentImpl implements BootCompleteReceiverSubcomponent {
        private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver instance) {
        }

        @Override
        public void inject(BootCompleteReceiver instance) {
            injectBootCompleteReceiver(instance);
        }

        private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
            BootCompleteReceiverInjector.injectStore(instance, preferencesProvider2.get());
            return instance;
        }


    }

    /**
     * This receiver subcomponent accepts the instance but sets nothing on it. Calling inject is
     * still valid and has no effect.
     */
    private final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {

        private AlarmReceiverSubcomponentImpl(AlarmReceiver instance) {
        }

        @Override
        public void inject(AlarmReceiver instance) {
            // AlarmReceiver has no members to inject
        }

    }
}
