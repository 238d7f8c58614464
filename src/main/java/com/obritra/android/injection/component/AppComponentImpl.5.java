package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseActivityInjector;
import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.data.persistence.db.PKDatabase;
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
import com.obritra.android.platform.receiver.BootCompleteReceiverInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.StubSource;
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
import com.obritra.android.ui.modules.optimize.OptimizeViewModel;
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
import com.obritra.android.viewmodel.ViewModelFactory;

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

// Wires the alarm and boot receivers, the worker, the duplicate contact activity and the clean
// storage activity with their fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
  /**
   * Shared view model factory, read on every activity and fragment injection.
   */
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

  private Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverBuilderProvider;

  /**
   * Read by every injection in this file, including the boot receiver.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<AppSource> appSourceProvider;

  private Provider<FileSource> fileSourceProvider;

  private Provider<StubSource> stubSourceProvider;

  private Provider<ContactSource> contactSourceProvider;

  private Provider<OptimizeViewModel> optimizeViewModelProvider;

  /**
   * Creates a receiver subcomponent for one AlarmReceiver instance.
   */
  private final class AlarmReceiverSubcomponentBuilder
      implements AlarmReceiverSubcomponent.Builder {
    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      // Throws NullPointerException on a null receiver before a subcomponent is built. The same
      // check guards every create method in this file.
      Preconditions.checkNotNull(arg0);
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  private final class BootCompleteReceiverSubcomponentImpl
      implements BootCompleteReceiverSubcomponent {
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      // The boot receiver is injected only with the preference store. It gets no android injector
      // and no view model factory.
      BootCompleteReceiverInjector.injectStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
      return instance;
    }

    /**
     * The receiver argument is not stored. inject is given the instance again, so the subcomponent
     * keeps no per-instance state.
     */
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver bootCompleteReceiverParam) {

    }

    @Override
    public void inject(BootCompleteReceiver arg0) {
      injectBootCompleteReceiver(arg0);
    }
  }

  private final class BootCompleteReceiverSubcomponentBuilder
      implements BootCompleteReceiverSubcomponent.Builder {
    @Override
    public BootCompleteReceiverSubcomponent create(BootCompleteReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new BootCompleteReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Every get on the activity builder provider yields one of these, and each create yields a new
   * activity subcomponent with its own set of fragment providers.
   */
  private final class CleanStorageActivityInjectorFactory
      implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanStorageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one clean storage activity. It owns the 21 fragment builder providers that
   * its dispatching injector exposes.
   */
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
     * Does not keep the activity. The same instance is handed to inject later.
     */
    private CleanStorageActivitySubcomponentImpl(CleanStorageActivity arg0) {

      // initialize must run before anything reads the fragment builder providers.
      // injectorFactories copies these fields into the map, so calling it earlier would store null
      // providers.
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      // A new dispatching injector is built on every call, each from a freshly built factory map.
      // The second argument is an empty map, so no string-keyed factories are registered and
      // lookups depend only on the class keys.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    private CleanStorageActivity injectCleanStorageActivity(CleanStorageActivity instance) {
      // The activity gets this subcomponent's dispatching injector. Fragments attached to it are
      // then injected through the factory map above, not through the application-level one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The preference store and view model factory are fetched from the outer component's
      // providers at injection time. Whether each call returns the same instance depends on how
      // those providers are scoped.
      BaseActivityInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
      BaseActivityInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CleanStorageActivity arg0) {
      // Each fragment provider returns a new builder on every get. Nothing is cached here, so
      // every fragment injection goes through a fresh builder and a fresh subcomponent.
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
      // Builds the class-to-factory table that the dispatching injector searches by the concrete
      // class of each object it is asked to inject. It holds 30 entries, matching the capacity
      // passed to newMapBuilder: nine activity and receiver keys whose providers come from the
      // outer component, and 21 fragment keys whose providers belong to this activity
      // subcomponent. The raw Provider casts are needed because each builder provider has its own
      // generic type, while the map value type is a provider of a wildcard factory. A class
      // missing from this table cannot be injected through this activity's injector. Adding a key
      // therefore means adding both a put call and its provider, and raising the capacity to keep
      // it equal to the entry count.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30).put(SplashActivity.class, (Provider) AppComponentImpl.this.splashActivityBuilderProvider).put(MainActivity.class, (Provider) AppComponentImpl.this.mainBuilderProvider).put(BoostMemoryActivity.class, (Provider) AppComponentImpl.this.boostMemoryActivityBuilderProvider).put(CleanStorageActivity.class, (Provider) AppComponentImpl.this.cleanStorageActivityBuilderProvider).put(DuplicateContactActivity.class, (Provider) AppComponentImpl.this.duplicateContactActivityBuilderProvider).put(MainSettingsActivity.class, (Provider) AppComponentImpl.this.mainSettingsActivityBuilderProvider).put(BootCompleteReceiver.class, (Provider) AppComponentImpl.this.bootCompleteReceiverBuilderProvider).put(LanguageChangeReceiver.class, (Provider) AppComponentImpl.this.languageChangeBuilderProvider).put(AlarmReceiver.class, (Provider) AppComponentImpl.this.alarmReceiverBuilderProvider).put(MainFragment.class, (Provider) this.mainFragmentBuilderProvider).put(OptimizeFragment.class, (Provider) this.optimizeFragmentBuilderProvider).put(QuickCleanStorageFragment.class, (Provider) this.quickCleanStorageFragmentBuilderProvider).put(DeepCleanStorageFragment.class, (Provider) this.deepCleanStorageFragmentBuilderProvider).put(CleanStorageSettingsFragment.class, (Provider) this.cleanStorageSettingsFragmentBuilderProvider).put(CleanFileFragment.class, (Provider) this.cleanFileFragmentBuilderProvider).put(CleanDuplicatedFileFragment.class, (Provider) this.cleanDuplicatedFileFragmentBuilderProvider).put(CleanDuplicateContactFragment.class, (Provider) this.cleanDuplicateContactFragmentBuilderProvider).put(LinkedContactsFragment.class, (Provider) this.linkedContactsFragmentBuilderProvider).put(DuplicateNameFragment.class, (Provider) this.duplicateNameFragmentBuilderProvider).put(DuplicateNumberFragment.class, (Provider) this.duplicateNumberFragmentBuilderProvider).put(CleanInfrequentlyUsedAppFragment.class, (Provider) this.cleanInfrequentlyUsedAppFragmentBuilderProvider).put(BoostMemoryFragment.class, (Provider) this.boostMemoryFragmentBuilderProvider).put(ProcessBoostFragment.class, (Provider) this.processBoostFragmentBuilderProvider).put(BoostSettingFragment.class, (Provider) this.boostSettingFragmentBuilderProvider).put(PinAppFragment.class, (Provider) this.pinAppFragmentBuilderProvider).put(MainSettingsFragment.class, (Provider) this.mainSettingsFragmentBuilderProvider).put(AboutUsFragment.class, (Provider) this.aboutUsFragmentBuilderProvider).put(FileActionFragment.class, (Provider) this.fileActionFragmentBuilderProvider).put(FilesActionFragment.class, (Provider) this.filesActionFragmentBuilderProvider).put(GoodMemoryFragment.class, (Provider) this.goodMemoryFragmentBuilderProvider).build();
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
      /**
       * Keeps no state. inject receives the fragment directly.
       */
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragmentParam) {

      }

      @Override
      public void inject(AboutUsFragment arg0) {
        injectAboutUsFragment(arg0);
      }

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        // Reuses the enclosing activity subcomponent's dispatching injector. Any child fragments
        // are looked up in the same table.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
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
        // Bottom sheet fragments receive the same class-keyed table as the activity, typed for
        // Fragment. Their child fragments are resolved against the activity's 30 keys.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @Override
      public void inject(FileActionFragment arg0) {
        injectFileActionFragment(arg0);
      }

      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        // Bottom sheet fragments use BottomSheetFragmentInjector, not
        // DaggerFragment_MembersInjector. They get a child fragment injector instead of a general
        // android injector, then the same preference store and view model factory as the other
        // fragments.
        BottomSheetFragmentInjector.setChildFragmentInjector(instance, childFragmentInjector());
        BottomSheetFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BottomSheetFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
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
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @Override
      public void inject(FilesActionFragment arg0) {
        injectFilesActionFragment(arg0);
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.setChildFragmentInjector(instance, childFragmentInjector());
        BottomSheetFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BottomSheetFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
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
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  private final class DuplicateContactActivitySubcomponentBuilder
      implements DuplicateContactActivitySubcomponent.Builder {
    @Override
    public DuplicateContactActivitySubcomponent create(DuplicateContactActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DuplicateContactActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-activity subcomponent for the duplicate contact screen. Its fragment subcomponents inject
   * through dispatchingAndroidInjectorOfObject rather than the clean storage activity's injector.
   */
  private final class DuplicateContactActivitySubcomponentImpl
      implements DuplicateContactActivitySubcomponent {
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentBuilderProvider;

    private final class BoostSettingFragmentSubcomponentImpl
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment boostSettingFragmentParam) {

      }

      @Override
      public void inject(BoostSettingFragment arg0) {
        injectBoostSettingFragment(arg0);
      }

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        // The fragment is given this activity subcomponent's injector, so its children resolve
        // through the duplicate contact activity's table.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Creates the main fragment subcomponent for the duplicate contact activity. It rejects null.
     */
    private final class MainFragmentSubcomponentFactory implements MainFragmentSubcomponent.Builder {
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

      /**
       * The android injector is set first, then the shared preference store and view model
       * factory, the same three steps used for every DaggerFragment here.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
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
      private QuickCleanStorageFragmentSubcomponentImpl(QuickCleanStorageFragment quickCleanStorageFragmentParam) {

      }

      @Override
      public void inject(QuickCleanStorageFragment arg0) {
        injectQuickCleanStorageFragment(arg0);
      }

      private QuickCleanStorageFragment injectQuickCleanStorageFragment(QuickCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class BoostMemoryFragmentSubcomponentImpl implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment boostMemoryFragmentParam) {

      }

      @Override
      public void inject(BoostMemoryFragment arg0) {
        injectBoostMemoryFragment(arg0);
      }

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.setPreferenceStore(instance, AppComponentImpl.this.preferenceStoreProvider.get());
        BaseFragmentInjector.setViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before building its subcomponent.
     */
    private final class CleanDuplicatedFileFragmentSubcomponentBuilder
        implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Builder for the worker subcomponent. setWorkerParameters must be called before build.
   */
  private final class WorkerSubcomponentBuilder implements WorkerComponent.Builder {
    private WorkerParameters workerParameters;

    @Override
    public WorkerComponent.Builder setWorkerParameters(WorkerParameters arg0) {
      // Delegates so the null check in withWorkerParameters applies to both entry points.
      withWorkerParameters(arg0);
      return this;
    }

    @Override
    public WorkerComponent build() {
      // Throws IllegalStateException if no parameters were set, so build cannot produce a worker
      // subcomponent without its parameters.
      Preconditions.checkBuilderRequirement(workerParameters, WorkerParameters.class);
      return new WorkerSubcomponentImpl(workerParameters);
    }

    public WorkerSubcomponentBuilder withWorkerParameters(WorkerParameters arg0) {
      // A null argument fails here with NullPointerException rather than later in build, and the
      // previous value is left unchanged.
      Preconditions.checkNotNull(arg0);
      this.workerParameters = arg0;
      return this;
    }
  }
}
