package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseActivity_MembersInjector;
import com.obritra.android.base.BaseFragment_MembersInjector;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.injection.subcomponent.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.subcomponent.BoostMemoryActivitySubcomponent;
import com.obritra.android.injection.subcomponent.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.subcomponent.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanFileFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.CleanStorageActivitySubcomponent;
import com.obritra.android.injection.subcomponent.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.injection.subcomponent.DuplicateNameFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.FileActionFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.FilesActionFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.MainActivitySubcomponent;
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
import com.obritra.android.platform.receiver.BootCompleteReceiver_MembersInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;
import com.obritra.android.ui.modules.contact.DuplicateContactActivity;
import com.obritra.android.ui.modules.contact.DuplicateNameFragment;
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;
import com.obritra.android.ui.modules.contact.LinkedContactsFragment;
import com.obritra.android.ui.modules.home.MainActivity;
import com.obritra.android.ui.modules.home.MainFragment;
import com.obritra.android.ui.modules.memory.BoostMemoryActivity;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryFragment;
import com.obritra.android.ui.modules.memory.PinAppFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostFragment;
import com.obritra.android.ui.modules.optimize.OptimizeFragment;
import com.obritra.android.ui.modules.settings.AboutUsFragment;
import com.obritra.android.ui.modules.settings.MainSettingsActivity;
import com.obritra.android.ui.modules.settings.MainSettingsFragment;
import com.obritra.android.ui.modules.splash.SplashActivity;
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;
import com.obritra.android.ui.modules.storage.CleanFileFragment;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.CleanStorageActivity;
import com.obritra.android.ui.modules.storage.CleanStorageSettingsFragment;
import com.obritra.android.ui.modules.storage.DeepCleanStorageFragment;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency graph for the app. App-wide providers live in the fields below. Each activity,
 * receiver and fragment gets its own nested subcomponent that reads those fields through
 * AppComponentImpl.this, so every screen shares the same provider objects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Handed to every activity and fragment as its ViewModelFactory. Its get() runs again on every
  // injection, not once per component.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WorkerComponent.Builder> workerComponentBuilderProvider;

  private Provider<WorkerFactory> workerFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<PKDatabase> databaseProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivitySubcomponentBuilderProvider;

  private Provider<CleanStorageActivitySubcomponent.Builder> cleanStorageActivitySubcomponentBuilderProvider;

  private Provider<DuplicateContactActivitySubcomponent.Builder> duplicateContactActivitySubcomponentBuilderProvider;

  private Provider<MainSettingsActivitySubcomponent.Builder> mainSettingsActivitySubcomponentBuilderProvider;

  private Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverSubcomponentBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverSubcomponentBuilderProvider;

  // Source of the PreferenceStore injected into receivers, activities and fragments. Its get()
  // runs on every inject call.
  private Provider<PreferenceStore> preferencesProvider;

  private Provider<AppSource> cacheProvider;

  private Provider<FileSource> configProvider;

  private Provider<ContactSource> appManagerProvider;

  private Provider<com.obritra.android.ui.modules.storage.CleanStorageViewModel> cleanStorageViewModelProvider;

  // Creates the injector for an AlarmReceiver.
  private final class AlarmReceiverSubcomponentBuilder implements AlarmReceiverSubcomponent.Builder {
    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver instance) {
      // A null receiver fails here, before any subcomponent object is allocated.
      Preconditions.checkNotNull(instance);
      return new AlarmReceiverSubcomponentImpl(instance);
    }
  }

  // Injector for BootCompleteReceiver. The receiver gets only the preference store, not the
  // view-model factory or an Android injector.
  private final class BootCompleteReceiverSubcomponentImpl implements BootCompleteReceiverSubcomponent {
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver receiver) {
      // The store is fetched from the provider at injection time. Whether two receivers get the
      // same store depends on how that provider is bound.
      BootCompleteReceiver_MembersInjector.injectPreferenceStore(receiver, AppComponentImpl.this.preferencesProvider.get());
      return receiver;
    }

    /**
     * The receiver argument is not stored. The subcomponent keeps no per-instance state, so inject
     * may be called with any receiver.
     */
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver receiver) {
    }

    @Override
    public void inject(BootCompleteReceiver receiver) {
      // Returns nothing to the caller. The receiver is changed in place.
      injectBootCompleteReceiver(receiver);
    }
  }

  // Builds one BootCompleteReceiver subcomponent per create call.
  private final class BootCompleteReceiverSubcomponentBuilder implements BootCompleteReceiverSubcomponent.Builder {
    @Override
    public BootCompleteReceiverSubcomponent create(BootCompleteReceiver instance) {
      // Rejects null before construction, so inject never runs on a subcomponent built for no
      // receiver.
      Preconditions.checkNotNull(instance);
      return new BootCompleteReceiverSubcomponentImpl(instance);
    }
  }

  // Creates the CleanStorageActivity subcomponent. Its type is declared elsewhere in this class.
  private final class CleanStorageActivitySubcomponentBuilder implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CleanStorageActivitySubcomponentImpl(instance);
    }
  }

  // Creates the BoostMemoryActivity subcomponent.
  private final class BoostMemoryActivitySubcomponentBuilder implements BoostMemoryActivitySubcomponent.Builder {
    @Override
    public BoostMemoryActivitySubcomponent create(BoostMemoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BoostMemoryActivitySubcomponentImpl(instance);
    }
  }

  // Creates the SplashActivity subcomponent.
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  // Builder for the worker subcomponent. setParameters must be called before build, and a builder
  // can be reused. Calling setParameters again replaces the stored parameters.
  private final class WorkerSubcomponentBuilder implements WorkerComponent.Builder {
    private WorkerParameters workerParameters;

    @Override
    public WorkerSubcomponentBuilder setParameters(WorkerParameters parameters) {
      // Null is rejected when the value is set, so the failure points at the caller that passed
      // it, not at build.
      this.workerParameters = Preconditions.checkNotNull(parameters);
      return this;
    }

    @Override
    public WorkerComponent build() {
      // Throws if setParameters was never called. This way a worker graph is never created without
      // WorkerParameters.
      Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
      // The stored parameters go into the new subcomponent. Later setParameters calls do not
      // affect a subcomponent already built.
      return new WorkerSubcomponentImpl(workerParameters);
    }
  }

  // Subcomponent for MainSettingsActivity. It holds builder providers for the fragments shown
  // under this activity.
  private final class MainSettingsActivitySubcomponentImpl implements MainSettingsActivitySubcomponent {
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentSubcomponentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentSubcomponentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentSubcomponentBuilderProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentSubcomponentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentSubcomponentBuilderProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentSubcomponentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentSubcomponentBuilderProvider;

    /**
     * Injects BoostMemoryFragment with an Android injector, the preference store and the
     * view-model factory.
     */
    private final class BoostMemoryFragmentSubcomponentImpl implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment fragment) {
        // The Android injector comes from the enclosing activity subcomponent. Fragments nested in
        // this fragment therefore resolve through the activity's class-to-factory map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The next two fields come from the root component, not from the activity, so every
        // fragment shares the app-wide bindings.
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      /**
       * The fragment is not kept. inject works on whatever instance it is given.
       */
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment fragment) {
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    /**
     * Same three injections as the other fragments: Android injector, preference store, view-model
     * factory.
     */
    private final class CleanDuplicateContactFragmentSubcomponentImpl implements CleanDuplicateContactFragmentSubcomponent {
      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private CleanDuplicateContactFragmentSubcomponentImpl(CleanDuplicateContactFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicateContactFragment fragment) {
        injectCleanDuplicateContactFragment(fragment);
      }
    }

    /**
     * One new subcomponent per fragment instance. A null fragment throws in create.
     */
    private final class CleanDuplicateContactFragmentSubcomponentBuilder implements CleanDuplicateContactFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicateContactFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects CleanDuplicatedFileFragment with the same three fields as its siblings.
     */
    private final class CleanDuplicatedFileFragmentSubcomponentImpl implements CleanDuplicatedFileFragmentSubcomponent {
      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private CleanDuplicatedFileFragmentSubcomponentImpl(CleanDuplicatedFileFragment fragment) {
      }

      @Override
      public void inject(CleanDuplicatedFileFragment fragment) {
        injectCleanDuplicatedFileFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class CleanDuplicatedFileFragmentSubcomponentBuilder implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects CleanFileFragment with the same three fields as its siblings.
     */
    private final class CleanFileFragmentSubcomponentImpl implements CleanFileFragmentSubcomponent {
      private CleanFileFragment injectCleanFileFragment(CleanFileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private CleanFileFragmentSubcomponentImpl(CleanFileFragment fragment) {
      }

      @Override
      public void inject(CleanFileFragment fragment) {
        injectCleanFileFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class CleanFileFragmentSubcomponentBuilder implements CleanFileFragmentSubcomponent.Builder {
      @Override
      public CleanFileFragmentSubcomponent create(CleanFileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanFileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects CleanStorageSettingsFragment with the same three fields as its siblings.
     */
    private final class CleanStorageSettingsFragmentSubcomponentImpl implements CleanStorageSettingsFragmentSubcomponent {
      private CleanStorageSettingsFragment injectCleanStorageSettingsFragment(CleanStorageSettingsFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private CleanStorageSettingsFragmentSubcomponentImpl(CleanStorageSettingsFragment fragment) {
      }

      @Override
      public void inject(CleanStorageSettingsFragment fragment) {
        injectCleanStorageSettingsFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class CleanStorageSettingsFragmentSubcomponentBuilder implements CleanStorageSettingsFragmentSubcomponent.Builder {
      @Override
      public CleanStorageSettingsFragmentSubcomponent create(CleanStorageSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CleanStorageSettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects DeepCleanStorageFragment with the same three fields as its siblings.
     */
    private final class DeepCleanStorageFragmentSubcomponentImpl implements DeepCleanStorageFragmentSubcomponent {
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private DeepCleanStorageFragmentSubcomponentImpl(DeepCleanStorageFragment fragment) {
      }

      @Override
      public void inject(DeepCleanStorageFragment fragment) {
        injectDeepCleanStorageFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class DeepCleanStorageFragmentSubcomponentBuilder implements DeepCleanStorageFragmentSubcomponent.Builder {
      @Override
      public DeepCleanStorageFragmentSubcomponent create(DeepCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeepCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects QuickCleanStorageFragment with the same three fields as its siblings.
     */
    private final class QuickCleanStorageFragmentSubcomponentImpl implements QuickCleanStorageFragmentSubcomponent {
      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment fragment) {
      }

      @Override
      public void inject(QuickCleanStorageFragment fragment) {
        injectQuickCleanStorageFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class QuickCleanStorageFragmentSubcomponentBuilder implements QuickCleanStorageFragmentSubcomponent.Builder {
      @Override
      public QuickCleanStorageFragmentSubcomponent create(QuickCleanStorageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new QuickCleanStorageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects OptimizeFragment with the same three fields as its siblings.
     */
    private final class OptimizeFragmentSubcomponentImpl implements OptimizeFragmentSubcomponent {
      private OptimizeFragment injectOptimizeFragment(OptimizeFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private OptimizeFragmentSubcomponentImpl(OptimizeFragment fragment) {
      }

      @Override
      public void inject(OptimizeFragment fragment) {
        injectOptimizeFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class OptimizeFragmentSubcomponentBuilder implements OptimizeFragmentSubcomponent.Builder {
      @Override
      public OptimizeFragmentSubcomponent create(OptimizeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OptimizeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects MainFragment with the same three fields as its siblings.
     */
    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragment injectMainFragment(MainFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectPreferenceStore(fragment, AppComponentImpl.this.preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, then wraps it in a fresh subcomponent.
     */
    private final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }
  }

  // Creates a MainSettingsActivity subcomponent for each activity instance. Null is rejected
  // first.
  private final class MainSettingsActivitySubcomponentBuilder implements MainSettingsActivitySubcomponent.Builder {
    @Override
    public MainSettingsActivitySubcomponent create(MainSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainSettingsActivitySubcomponentImpl(instance);
    }
  }

  // Subcomponent for DuplicateContactActivity. It has 21 fragment builder providers, which are
  // filled in by initialize during construction.
  private final class DuplicateContactActivitySubcomponentImpl implements DuplicateContactActivitySubcomponent {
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
      // The capacity hint of 30 equals the 30 put calls below. Keep the two in step when entries
      // are added or removed.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(30);
      // The activity and receiver entries use the root component's providers, so every activity
      // subcomponent hands out the same builders for them.
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentBuilderProvider);
      mapBuilder.put(BoostMemoryActivity.class, AppComponentImpl.this.boostMemoryActivitySubcomponentBuilderProvider);
      mapBuilder.put(CleanStorageActivity.class, AppComponentImpl.this.cleanStorageActivitySubcomponentBuilderProvider);
      mapBuilder.put(DuplicateContactActivity.class, AppComponentImpl.this.duplicateContactActivitySubcomponentBuilderProvider);
      mapBuilder.put(MainSettingsActivity.class, AppComponentImpl.this.mainSettingsActivitySubcomponentBuilderProvider);
      mapBuilder.put(BootCompleteReceiver.class, AppComponentImpl.this.bootCompleteReceiverSubcomponentBuilderProvider);
      mapBuilder.put(LanguageChangeReceiver.class, AppComponentImpl.this.languageChangeReceiverSubcomponentBuilderProvider);
      mapBuilder.put(AlarmReceiver.class, AppComponentImpl.this.alarmReceiverSubcomponentBuilderProvider);
      // The fragment entries read this subcomponent's own fields. initialize has already set them,
      // because it runs in the constructor and this map is built only later.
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
      // Each class appears once as a key. A second put for the same class would make two entries
      // share one key.
      return mapBuilder.build();
    }

    /**
     * All provider fields are set here, before any inject or map lookup can reach them.
     */
    private DuplicateContactActivitySubcomponentImpl(DuplicateContactActivity duplicateContactActivity) {
      initialize(duplicateContactActivity);
    }

    /**
     * Builds a fresh map and injector on every call, with nothing cached. The activity and each of
     * its fragments get separate but equal injectors.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Injects the activity with its Android injector, then the preference store, then the
     * view-model factory. It returns the same instance it was given.
     */
    private DuplicateContactActivity injectDuplicateContactActivity(DuplicateContactActivity instance) {
      // Fragments later attached to this activity are looked up through the map built for this
      // injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The next two fields come from the root component's providers, matching what the fragments
      // receive.
      BaseActivity_MembersInjector.injectPreferenceStore(instance, AppComponentImpl.this.preferencesProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The activity argument is not used. Each provider below returns a new, stateless builder on
     * every get, so builders are never shared between fragment injections.
     */
    private void initialize(DuplicateContactActivity duplicateContactActivity) {
      // An anonymous Provider keeps the builder's creation lazy until the map entry is first asked
      // for.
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
  }
}
