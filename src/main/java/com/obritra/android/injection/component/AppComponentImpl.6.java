package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obritra.android.base.BaseActivityInjector;
import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.ScanSource;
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
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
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
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel;

import java.util.Collections;
import java.util.Map;

// Component implementation: builders and injectors for the activity, receiver and
// fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
  private i.a.a<ViewModelFactory> viewModelFactoryProvider;

  private i.a.a<WorkerComponent.Builder> workerComponentBuilderProvider;

  private i.a.a<WorkerFactory> workerFactoryProvider;

  private i.a.a<Application> applicationProvider;

  private i.a.a<Context> contextProvider;

  private i.a.a<PKDatabase> databaseProvider;

  private i.a.a<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private i.a.a<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private i.a.a<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivitySubcomponentBuilderProvider;

  private i.a.a<CleanStorageActivitySubcomponent.Builder> cleanStorageActivitySubcomponentBuilderProvider;

  private i.a.a<DuplicateContactActivitySubcomponent.Builder> duplicateContactActivitySubcomponentBuilderProvider;

  private i.a.a<MainSettingsActivitySubcomponent.Builder> mainSettingsActivitySubcomponentBuilderProvider;

  private i.a.a<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverSubcomponentBuilderProvider;

  private i.a.a<LanguageChangeReceiverSubcomponent.Builder> languageChangeReceiverSubcomponentBuilderProvider;

  private i.a.a<AlarmReceiverSubcomponent.Builder> alarmReceiverSubcomponentBuilderProvider;

  private i.a.a<PreferenceStore> preferenceStoreProvider;

  private i.a.a<AppSource> appSourceProvider;

  private i.a.a<FileSource> fileSourceProvider;

  private i.a.a<ContactSource> contactSourceProvider;

  private i.a.a<OptimizeViewModel> optimizeViewModelProvider;

  private i.a.a<ScanSource> scanSourceProvider;

  private i.a.a<QuickCleanStorageViewModel> quickCleanStorageViewModelProvider;

  private i.a.a<DeepCleanStorageViewModel> deepCleanStorageViewModelProvider;

  /**
   * Builder for the language-change receiver. Each create call returns a new subcomponent bound to
   * the given receiver.
   */
  private final class LanguageChangeReceiverSubcomponentBuilder
      implements LanguageChangeReceiverSubcomponent.Builder {
    @Override
    public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver receiver) {
      e.b.h_2.a(receiver);
      return new LanguageChangeReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Injects a BootCompleteReceiver. The only field it sets is the preference store.
   */
  private final class BootCompleteReceiverSubcomponentImpl
      implements BootCompleteReceiverSubcomponent {
    /**
     * The receiver argument is not kept. All state comes from the outer component's providers when
     * inject runs.
     */
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver receiver) {
    }

    /**
     * Reads preferenceStoreProvider at inject time, so the receiver gets whatever that provider
     * returns at that moment.
     */
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver receiver) {
      BootCompleteReceiverInjector.injectStore(receiver, preferenceStoreProvider.get());
      return receiver;
    }

    @Override
    public void inject(BootCompleteReceiver receiver) {
      injectBootCompleteReceiver(receiver);
    }
  }

  /**
   * Builder for the boot-complete receiver subcomponent. A new subcomponent is made on every
   * create call.
   */
  private final class BootCompleteReceiverSubcomponentBuilder
      implements BootCompleteReceiverSubcomponent.Builder {
    @Override
    public BootCompleteReceiverSubcomponent create(BootCompleteReceiver receiver) {
      e.b.h_2.a(receiver);
      return new BootCompleteReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Builder for the duplicate-contact activity subcomponent. It passes the activity straight to
   * the new subcomponent.
   */
  private final class DuplicateContactActivitySubcomponentBuilder
      implements DuplicateContactActivitySubcomponent.Builder {
    @Override
    public DuplicateContactActivitySubcomponent create(DuplicateContactActivity activity) {
      e.b.h_2.a(activity);
      return new DuplicateContactActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builder for the clean-storage activity subcomponent. It passes the activity straight to the
   * new subcomponent.
   */
  private final class CleanStorageActivitySubcomponentBuilder
      implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity activity) {
      e.b.h_2.a(activity);
      return new CleanStorageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for BoostMemoryActivity. It owns the builder providers for all 21 fragment
   * subcomponents it can create. It also exposes the outer activity and receiver builders through
   * one shared class-to-builder map.
   */
  private final class BoostMemoryActivitySubcomponentImpl
      implements BoostMemoryActivitySubcomponent {
    /**
     * Assigned in initialize(), which the constructor calls. These fields stay null until then,
     * and the map getter must not run earlier.
     */
    private i.a.a<MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

    private i.a.a<OptimizeFragmentSubcomponent.Builder> optimizeFragmentSubcomponentBuilderProvider;

    private i.a.a<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentSubcomponentBuilderProvider;

    private i.a.a<DeepCleanStorageFragmentSubcomponent.Builder> deepCleanStorageFragmentSubcomponentBuilderProvider;

    private i.a.a<CleanStorageSettingsFragmentSubcomponent.Builder> cleanStorageSettingsFragmentSubcomponentBuilderProvider;

    private i.a.a<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentSubcomponentBuilderProvider;

    private i.a.a<CleanDuplicatedFileFragmentSubcomponent.Builder> cleanDuplicatedFileFragmentSubcomponentBuilderProvider;

    private i.a.a<CleanDuplicateContactFragmentSubcomponent.Builder> cleanDuplicateContactFragmentSubcomponentBuilderProvider;

    private i.a.a<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentSubcomponentBuilderProvider;

    private i.a.a<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentSubcomponentBuilderProvider;

    private i.a.a<DuplicateNumberFragmentSubcomponent.Builder> duplicateNumberFragmentSubcomponentBuilderProvider;

    private i.a.a<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder> cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider;

    private i.a.a<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentSubcomponentBuilderProvider;

    private i.a.a<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentSubcomponentBuilderProvider;

    private i.a.a<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentSubcomponentBuilderProvider;

    private i.a.a<PinAppFragmentSubcomponent.Builder> pinAppFragmentSubcomponentBuilderProvider;

    private i.a.a<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentSubcomponentBuilderProvider;

    private i.a.a<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

    /**
     * Builder for the duplicated-file fragment subcomponent. Each create call returns a new
     * subcomponent.
     */
    private final class CleanDuplicatedFileFragmentSubcomponentBuilder
        implements CleanDuplicatedFileFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicatedFileFragmentSubcomponent create(CleanDuplicatedFileFragment fragment) {
        e.b.h_2.a(fragment);
        return new CleanDuplicatedFileFragmentSubcomponentImpl(fragment);
      }
    }

    private i.a.a<FileActionFragmentSubcomponent.Builder> fileActionFragmentSubcomponentBuilderProvider;

    private i.a.a<FilesActionFragmentSubcomponent.Builder> filesActionFragmentSubcomponentBuilderProvider;

    private i.a.a<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentSubcomponentBuilderProvider;

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, i.a.a<e.a.b_2.a<?>>> getMapOfClassOfAndProviderOfFactoryOf16() {
      // 30 is the exact count of the entries added below (lines 245 to 274). Keep it in step when
      // entries are added or removed.
      e.b.f_2 mapBuilder = e.b.f_2.a(30);
      // These nine providers are fields of the outer component. This subcomponent reads them but
      // does not set them.
      mapBuilder.a(SplashActivity.class, splashActivitySubcomponentBuilderProvider);
      mapBuilder.a(MainActivity.class, mainActivitySubcomponentBuilderProvider);
      mapBuilder.a(BoostMemoryActivity.class, boostMemoryActivitySubcomponentBuilderProvider);
      mapBuilder.a(CleanStorageActivity.class, cleanStorageActivitySubcomponentBuilderProvider);
      mapBuilder.a(DuplicateContactActivity.class, duplicateContactActivitySubcomponentBuilderProvider);
      mapBuilder.a(MainSettingsActivity.class, mainSettingsActivitySubcomponentBuilderProvider);
      mapBuilder.a(BootCompleteReceiver.class, bootCompleteReceiverSubcomponentBuilderProvider);
      mapBuilder.a(LanguageChangeReceiver.class, languageChangeReceiverSubcomponentBuilderProvider);
      mapBuilder.a(AlarmReceiver.class, alarmReceiverSubcomponentBuilderProvider);
      // From here on, the providers are this subcomponent's own fields, set in initialize().
      mapBuilder.a(MainFragment.class, mainFragmentSubcomponentBuilderProvider);
      mapBuilder.a(OptimizeFragment.class, optimizeFragmentSubcomponentBuilderProvider);
      mapBuilder.a(QuickCleanStorageFragment.class, quickCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.a(DeepCleanStorageFragment.class, deepCleanStorageFragmentSubcomponentBuilderProvider);
      mapBuilder.a(CleanStorageSettingsFragment.class, cleanStorageSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.a(CleanFileFragment.class, cleanFileFragmentSubcomponentBuilderProvider);
      mapBuilder.a(CleanDuplicatedFileFragment.class, cleanDuplicatedFileFragmentSubcomponentBuilderProvider);
      mapBuilder.a(CleanDuplicateContactFragment.class, cleanDuplicateContactFragmentSubcomponentBuilderProvider);
      mapBuilder.a(LinkedContactsFragment.class, linkedContactsFragmentSubcomponentBuilderProvider);
      mapBuilder.a(DuplicateNameFragment.class, duplicateNameFragmentSubcomponentBuilderProvider);
      mapBuilder.a(DuplicateNumberFragment.class, duplicateNumberFragmentSubcomponentBuilderProvider);
      mapBuilder.a(CleanInfrequentlyUsedAppFragment.class, cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider);
      mapBuilder.a(BoostMemoryFragment.class, boostMemoryFragmentSubcomponentBuilderProvider);
      mapBuilder.a(ProcessBoostFragment.class, processBoostFragmentSubcomponentBuilderProvider);
      mapBuilder.a(BoostSettingFragment.class, boostSettingFragmentSubcomponentBuilderProvider);
      mapBuilder.a(PinAppFragment.class, pinAppFragmentSubcomponentBuilderProvider);
      mapBuilder.a(MainSettingsFragment.class, mainSettingsFragmentSubcomponentBuilderProvider);
      mapBuilder.a(AboutUsFragment.class, aboutUsFragmentSubcomponentBuilderProvider);
      mapBuilder.a(FileActionFragment.class, fileActionFragmentSubcomponentBuilderProvider);
      mapBuilder.a(FilesActionFragment.class, filesActionFragmentSubcomponentBuilderProvider);
      mapBuilder.a(GoodMemoryFragment.class, goodMemoryFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    /**
     * The initialize() step must run before any injection, because the map getter dereferences
     * every provider field.
     */
    private BoostMemoryActivitySubcomponentImpl(BoostMemoryActivity boostMemoryActivity) {
      initialize(boostMemoryActivity);
    }

    /**
     * Builds a new map on every call; nothing is cached. Each injected activity or fragment
     * therefore gets its own injector over the same 30 bindings. The second argument is always an
     * empty map.
     */
    private e.a.f_2<Object> getDispatchingAndroidInjectorOfObject() {
      return e.a.g_2.a(getMapOfClassOfAndProviderOfFactoryOf16(), Collections.emptyMap());
    }

    /**
     * Sets the dispatching injector first, then the preference store, then the view-model factory.
     * The injector carries the full 30-entry map, so fragments hosted in this activity can find
     * their subcomponent builders through it.
     */
    private BoostMemoryActivity injectBoostMemoryActivity(BoostMemoryActivity instance) {
      dagger.android.support.c_2.a(instance, getDispatchingAndroidInjectorOfObject());
      // The store and factory are read from the outer component's providers at this moment, not
      // captured when the subcomponent was built.
      BaseActivityInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Assigns one provider per fragment type. Each get() returns a new builder every time, so
     * builders are never shared or reused between fragments. The activity argument is not used.
     */
    private void initialize(BoostMemoryActivity boostMemoryActivity) {
      this.mainFragmentSubcomponentBuilderProvider = new i.a.a<MainFragmentSubcomponent.Builder>() {
        @Override
        public MainFragmentSubcomponent.Builder get() {
          return new MainFragmentSubcomponentBuilder();
        }};

      this.optimizeFragmentSubcomponentBuilderProvider = new i.a.a<OptimizeFragmentSubcomponent.Builder>() {
        @Override
        public OptimizeFragmentSubcomponent.Builder get() {
          return new OptimizeFragmentSubcomponentBuilder();
        }};

      this.quickCleanStorageFragmentSubcomponentBuilderProvider = new i.a.a<QuickCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public QuickCleanStorageFragmentSubcomponent.Builder get() {
          return new QuickCleanStorageFragmentSubcomponentBuilder();
        }};

      this.deepCleanStorageFragmentSubcomponentBuilderProvider = new i.a.a<DeepCleanStorageFragmentSubcomponent.Builder>() {
        @Override
        public DeepCleanStorageFragmentSubcomponent.Builder get() {
          return new DeepCleanStorageFragmentSubcomponentBuilder();
        }};

      this.cleanStorageSettingsFragmentSubcomponentBuilderProvider = new i.a.a<CleanStorageSettingsFragmentSubcomponent.Builder>() {
        @Override
        public CleanStorageSettingsFragmentSubcomponent.Builder get() {
          return new CleanStorageSettingsFragmentSubcomponentBuilder();
        }};

      this.cleanFileFragmentSubcomponentBuilderProvider = new i.a.a<CleanFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanFileFragmentSubcomponent.Builder get() {
          return new CleanFileFragmentSubcomponentBuilder();
        }};

      this.cleanDuplicatedFileFragmentSubcomponentBuilderProvider = new i.a.a<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
          return new CleanDuplicatedFileFragmentSubcomponentBuilder();
        }};

      this.cleanDuplicateContactFragmentSubcomponentBuilderProvider = new i.a.a<CleanDuplicateContactFragmentSubcomponent.Builder>() {
        @Override
        public CleanDuplicateContactFragmentSubcomponent.Builder get() {
          return new CleanDuplicateContactFragmentSubcomponentBuilder();
        }};

      this.linkedContactsFragmentSubcomponentBuilderProvider = new i.a.a<LinkedContactsFragmentSubcomponent.Builder>() {
        @Override
        public LinkedContactsFragmentSubcomponent.Builder get() {
          return new LinkedContactsFragmentSubcomponentBuilder();
        }};

      this.duplicateNameFragmentSubcomponentBuilderProvider = new i.a.a<DuplicateNameFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNameFragmentSubcomponent.Builder get() {
          return new DuplicateNameFragmentSubcomponentBuilder();
        }};

      this.duplicateNumberFragmentSubcomponentBuilderProvider = new i.a.a<DuplicateNumberFragmentSubcomponent.Builder>() {
        @Override
        public DuplicateNumberFragmentSubcomponent.Builder get() {
          return new DuplicateNumberFragmentSubcomponentBuilder();
        }};

      this.cleanInfrequentlyUsedAppFragmentSubcomponentBuilderProvider = new i.a.a<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
        @Override
        public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
          return new CleanInfrequentlyUsedAppFragmentSubcomponentBuilder();
        }};

      this.boostMemoryFragmentSubcomponentBuilderProvider = new i.a.a<BoostMemoryFragmentSubcomponent.Builder>() {
        @Override
        public BoostMemoryFragmentSubcomponent.Builder get() {
          return new BoostMemoryFragmentSubcomponentBuilder();
        }};

      this.processBoostFragmentSubcomponentBuilderProvider = new i.a.a<ProcessBoostFragmentSubcomponent.Builder>() {
        @Override
        public ProcessBoostFragmentSubcomponent.Builder get() {
          return new ProcessBoostFragmentSubcomponentBuilder();
        }};

      this.boostSettingFragmentSubcomponentBuilderProvider = new i.a.a<BoostSettingFragmentSubcomponent.Builder>() {
        @Override
        public BoostSettingFragmentSubcomponent.Builder get() {
          return new BoostSettingFragmentSubcomponentBuilder();
        }};

      this.pinAppFragmentSubcomponentBuilderProvider = new i.a.a<PinAppFragmentSubcomponent.Builder>() {
        @Override
        public PinAppFragmentSubcomponent.Builder get() {
          return new PinAppFragmentSubcomponentBuilder();
        }};

      this.mainSettingsFragmentSubcomponentBuilderProvider = new i.a.a<MainSettingsFragmentSubcomponent.Builder>() {
        @Override
        public MainSettingsFragmentSubcomponent.Builder get() {
          return new MainSettingsFragmentSubcomponentBuilder();
        }};

      this.aboutUsFragmentSubcomponentBuilderProvider = new i.a.a<AboutUsFragmentSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentSubcomponent.Builder get() {
          return new AboutUsFragmentSubcomponentBuilder();
        }};

      this.fileActionFragmentSubcomponentBuilderProvider = new i.a.a<FileActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionFragmentSubcomponent.Builder get() {
          return new FileActionFragmentSubcomponentBuilder();
        }};

      this.filesActionFragmentSubcomponentBuilderProvider = new i.a.a<FilesActionFragmentSubcomponent.Builder>() {
        @Override
        public FilesActionFragmentSubcomponent.Builder get() {
          return new FilesActionFragmentSubcomponentBuilder();
        }};

      this.goodMemoryFragmentSubcomponentBuilderProvider = new i.a.a<GoodMemoryFragmentSubcomponent.Builder>() {
        @Override
        public GoodMemoryFragmentSubcomponent.Builder get() {
          return new GoodMemoryFragmentSubcomponentBuilder();
        }};
    }

    /**
     * Entry point for the activity. It delegates to the method that sets the dispatching injector,
     * the store and the factory.
     */
    @Override
    public void inject(BoostMemoryActivity activity) {
      injectBoostMemoryActivity(activity);
    }

    /**
     * Injector for GoodMemoryFragment. It follows the same three-step pattern as the other regular
     * fragments in this subcomponent.
     */
    private final class GoodMemoryFragmentSubcomponentImpl
        implements GoodMemoryFragmentSubcomponent {
      /**
       * The fragment argument is ignored. Injection depends only on the enclosing subcomponent's
       * providers.
       */
      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment goodMemoryFragment) {
      }

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        // Uses the enclosing activity subcomponent's 30-entry map. Child fragments of this
        // fragment resolve through the same bindings as the activity.
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GoodMemoryFragment fragment) {
        injectGoodMemoryFragment(fragment);
      }
    }

    /**
     * Builder for GoodMemoryFragment. It returns a new subcomponent per create call.
     */
    private final class GoodMemoryFragmentSubcomponentBuilder
        implements GoodMemoryFragmentSubcomponent.Builder {
      @Override
      public GoodMemoryFragmentSubcomponent create(GoodMemoryFragment fragment) {
        e.b.h_2.a(fragment);
        return new GoodMemoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for FilesActionFragment. Unlike the regular fragments, it injects through
     * BottomSheetFragmentInjector and uses an injector typed for Fragment.
     */
    private final class FilesActionFragmentSubcomponentImpl
        implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment filesActionFragment) {
      }

      /**
       * Rebuilt on each call from the same 30-entry map as the activity. Only the declared type
       * differs from the Object-typed getter; the entries are the same.
       */
      private e.a.f_2<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return e.a.g_2.a(getMapOfClassOfAndProviderOfFactoryOf16(), Collections.emptyMap());
      }

      /**
       * Sets the fragment injector first, then the store and the factory, all via
       * BottomSheetFragmentInjector rather than BaseFragmentInjector.
       */
      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomSheetFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment fragment) {
        injectFilesActionFragment(fragment);
      }
    }

    /**
     * Builder for FilesActionFragment. It returns a new subcomponent per create call.
     */
    private final class FilesActionFragmentSubcomponentBuilder
        implements FilesActionFragmentSubcomponent.Builder {
      @Override
      public FilesActionFragmentSubcomponent create(FilesActionFragment fragment) {
        e.b.h_2.a(fragment);
        return new FilesActionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for FileActionFragment. Like FilesActionFragment, it goes through
     * BottomSheetFragmentInjector with a Fragment-typed dispatching injector.
     */
    private final class FileActionFragmentSubcomponentImpl
        implements FileActionFragmentSubcomponent {
      private FileActionFragmentSubcomponentImpl(FileActionFragment fileActionFragment) {
      }

      /**
       * Same bindings as the activity's map. A new instance is built on every call.
       */
      private e.a.f_2<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return e.a.g_2.a(getMapOfClassOfAndProviderOfFactoryOf16(), Collections.emptyMap());
      }

      /**
       * Sets the fragment injector, then the store, then the factory. The store and factory values
       * come from the outer component's providers at call time.
       */
      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BottomSheetFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment fragment) {
        injectFileActionFragment(fragment);
      }
    }

    /**
     * Builder for FileActionFragment. It returns a new subcomponent per create call.
     */
    private final class FileActionFragmentSubcomponentBuilder
        implements FileActionFragmentSubcomponent.Builder {
      @Override
      public FileActionFragmentSubcomponent create(FileActionFragment fragment) {
        e.b.h_2.a(fragment);
        return new FileActionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for AboutUsFragment, following the regular fragment pattern.
     */
    private final class AboutUsFragmentSubcomponentImpl
        implements AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment aboutUsFragment) {
      }

      /**
       * Sets the dispatching injector, then the preference store and view-model factory through
       * BaseFragmentInjector.
       */
      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    /**
     * Builder for AboutUsFragment. It returns a new subcomponent per create call.
     */
    private final class AboutUsFragmentSubcomponentBuilder
        implements AboutUsFragmentSubcomponent.Builder {
      @Override
      public AboutUsFragmentSubcomponent create(AboutUsFragment fragment) {
        e.b.h_2.a(fragment);
        return new AboutUsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for MainSettingsFragment, following the regular fragment pattern.
     */
    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment mainSettingsFragment) {
      }

      /**
       * Sets the same three fields as the other regular fragments, in the same order.
       */
      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    /**
     * Builder for MainSettingsFragment. It returns a new subcomponent per create call.
     */
    private final class MainSettingsFragmentSubcomponentBuilder
        implements MainSettingsFragmentSubcomponent.Builder {
      @Override
      public MainSettingsFragmentSubcomponent create(MainSettingsFragment fragment) {
        e.b.h_2.a(fragment);
        return new MainSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for PinAppFragment, following the regular fragment pattern.
     */
    private final class PinAppFragmentSubcomponentImpl
        implements PinAppFragmentSubcomponent {
      private PinAppFragmentSubcomponentImpl(PinAppFragment pinAppFragment) {
      }

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    /**
     * Builder for PinAppFragment. It returns a new subcomponent per create call.
     */
    private final class PinAppFragmentSubcomponentBuilder
        implements PinAppFragmentSubcomponent.Builder {
      @Override
      public PinAppFragmentSubcomponent create(PinAppFragment fragment) {
        e.b.h_2.a(fragment);
        return new PinAppFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Despite its name, this class is the subcomponent implementation for BoostSettingFragment,
     * not a field injector. The builder below returns an instance of it.
     */
    private final class BoostSettingFragmentInjector
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentInjector(BoostSettingFragment boostSettingFragment) {
      }

      /**
       * Sets the same three fields as the other regular fragments, in the same order.
       */
      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(BoostSettingFragment fragment) {
        injectBoostSettingFragment(fragment);
      }
    }

    /**
     * Builder for BoostSettingFragment. It returns the BoostSettingFragmentInjector class above as
     * the subcomponent.
     */
    private final class BoostSettingFragmentSubcomponentBuilder
        implements BoostSettingFragmentSubcomponent.Builder {
      @Override
      public BoostSettingFragmentSubcomponent create(BoostSettingFragment fragment) {
        e.b.h_2.a(fragment);
        return new BoostSettingFragmentInjector(fragment);
      }
    }

    /**
     * Injector for ProcessBoostFragment, following the regular fragment pattern.
     */
    private final class ProcessBoostFragmentSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment processBoostFragment) {
      }

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    /**
     * Builder for ProcessBoostFragment. It returns a new subcomponent per create call.
     */
    private final class ProcessBoostFragmentSubcomponentBuilder
        implements ProcessBoostFragmentSubcomponent.Builder {
      @Override
      public ProcessBoostFragmentSubcomponent create(ProcessBoostFragment fragment) {
        e.b.h_2.a(fragment);
        return new ProcessBoostFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injector for BoostMemoryFragment, following the regular fragment pattern.
     */
    private final class BoostMemoryFragmentSubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment boostMemoryFragment) {
      }

      /**
       * Sets the dispatching injector, then the store and factory from the outer component's
       * providers.
       */
      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        dagger.android.support.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragmentInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    /**
     * Builder for BoostMemoryFragment. It returns a new subcomponent per create call.
     */
    private final class BoostMemoryFragmentSubcomponentBuilder
        implements BoostMemoryFragmentSubcomponent.Builder {
      @Override
      public BoostMemoryFragmentSubcomponent create(BoostMemoryFragment boostMemoryFragment) {
        e.b.h_2.a(boostMemoryFragment);
        return new BoostMemoryFragmentSubcomponentImpl(boostMemoryFragment);
      }
    }
  }
}
