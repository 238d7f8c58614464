package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.base.BottomSheetFragmentInjector;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.ScanSource;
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
import com.obritra.android.platform.receiver.LanguageChangeReceiverInjector;
import com.obritra.android.ui.modules.contact.DuplicateNameFragment;
import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;
import com.obritra.android.ui.modules.contact.LinkedContactsFragment;
import com.obritra.android.ui.modules.home.MainActivity;
import com.obritra.android.ui.modules.memory.BoostMemoryFragment;
import com.obritra.android.ui.modules.memory.BoostSettingFragment;
import com.obritra.android.ui.modules.memory.GoodMemoryFragment;
import com.obritra.android.ui.modules.memory.PinAppFragment;
import com.obritra.android.ui.modules.memory.ProcessBoostFragment;
import com.obritra.android.ui.modules.optimize.OptimizeViewModel;
import com.obritra.android.ui.modules.settings.AboutUsFragment;
import com.obritra.android.ui.modules.settings.MainSettingsFragment;
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.CleanStorageActivity;
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.e_2;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {

  private Provider<WorkerComponent.Builder> workerBuilderProvider;

  private Provider<WorkerFactory> workerFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<PKDatabase> databaseProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainBuilderProvider;

  private Provider<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivityBuilderProvider;

  private Provider<CleanStorageActivitySubcomponent.Builder> cleanStorageActivityBuilderProvider;

  private Provider<DuplicateContactActivitySubcomponent.Builder>
      duplicateContactActivityBuilderProvider;

  private Provider<MainSettingsActivitySubcomponent.Builder> mainSettingsActivityBuilderProvider;

  private Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverBuilderProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<AppSource> appSourceProvider;

  private Provider<FileSource> fileSourceProvider;

  private Provider<ContactSource> contactSourceProvider;

  private Provider<OptimizeViewModel> optimizeViewModelProvider;

  private Provider<ScanSource> scanSourceProvider;

  private Provider<QuickCleanStorageViewModel> quickCleanStorageViewModelProvider;

  private Provider<DeepCleanStorageViewModel> deepCleanStorageViewModelProvider;

  private final class LanguageChangeReceiverSubcomponentBuilder
      implements LanguageChangeReceiverSubcomponent.Builder {
    @Override
    public LanguageChangeReceiverSubcomponent create(LanguageChangeReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageChangeReceiverSubcomponentImpl(arg0);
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

  private final class AlarmReceiverSubcomponentBuilder
      implements AlarmReceiverSubcomponent.Builder {
    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  private final class LanguageChangeReceiverSubcomponentImpl
      implements LanguageChangeReceiverSubcomponent {
    private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver arg0) {}

    private LanguageChangeReceiver injectLanguageChangeReceiver(LanguageChangeReceiver instance) {
      LanguageChangeReceiverInjector.injectStore(instance, preferenceStoreProvider.get());
      return instance;
    }

    @Override
    public void inject(LanguageChangeReceiver arg0) {
      injectLanguageChangeReceiver(arg0);
    }
  }

  private final class BootCompleteReceiverSubcomponentImpl
      implements BootCompleteReceiverSubcomponent {
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver arg0) {}

    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      BootCompleteReceiverInjector.injectStore(instance, preferenceStoreProvider.get());
      return instance;
    }

    @Override
    public void inject(BootCompleteReceiver arg0) {
      injectBootCompleteReceiver(arg0);
    }
  }

  private final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    private AlarmReceiverSubcomponentImpl(AlarmReceiver arg0) {}

    @Override
    public void inject(AlarmReceiver arg0) {}
  }

  private final class CleanStorageActivityInjectorFactory
      implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanStorageActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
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

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentInjectorFactoryProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder>
        boostSettingFragmentInjectorFactoryProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private Provider<FileActionFragmentSubcomponent.Builder> fileActionFragmentBuilderProvider;

    private Provider<FilesActionFragmentSubcomponent.Builder> filesActionFragmentBuilderProvider;

    private Provider<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentBuilderProvider;

    // Sets up one provider per fragment subcomponent builder.
    private void initialize(final MainActivity arg0) {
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
      this.boostMemoryFragmentInjectorFactoryProvider =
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
      this.boostSettingFragmentInjectorFactoryProvider =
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

    private final class GoodMemoryFragmentSubcomponentImpl
        implements GoodMemoryFragmentSubcomponent {
      private GoodMemoryFragmentSubcomponentImpl(GoodMemoryFragment arg0) {}

      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(GoodMemoryFragment arg0) {
        injectGoodMemoryFragment(arg0);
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

    private final class FilesActionFragmentSubcomponentImpl
        implements FilesActionFragmentSubcomponent {
      private FilesActionFragmentSubcomponentImpl(FilesActionFragment arg0) {}

      private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            createInjectorMap(), Collections.emptyMap());
      }

      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, fragmentInjector());
        BottomSheetFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FilesActionFragment arg0) {
        injectFilesActionFragment(arg0);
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

    private final class FileActionFragmentSubcomponentImpl implements FileActionFragmentSubcomponent {
      private FileActionFragmentSubcomponentImpl(FileActionFragment arg0) {}

      private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            createInjectorMap(), Collections.emptyMap());
      }

      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        BottomSheetFragmentInjector.injectFragmentInjector(instance, fragmentInjector());
        BottomSheetFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BottomSheetFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(FileActionFragment arg0) {
        injectFileActionFragment(arg0);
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

    private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
      private AboutUsFragmentSubcomponentImpl(AboutUsFragment arg0) {}

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(AboutUsFragment arg0) {
        injectAboutUsFragment(arg0);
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

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment arg0) {}

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(MainSettingsFragment arg0) {
        injectMainSettingsFragment(arg0);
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

    private final class PinAppFragmentSubcomponentImpl implements PinAppFragmentSubcomponent {
      private PinAppFragmentSubcomponentImpl(PinAppFragment arg0) {}

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(PinAppFragment arg0) {
        injectPinAppFragment(arg0);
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

    private final class BoostSettingFragmentSubcomponentImpl
        implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentSubcomponentImpl(BoostSettingFragment arg0) {}

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostSettingFragment arg0) {
        injectBoostSettingFragment(arg0);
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

    private final class ProcessBoostFragmentSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostFragmentSubcomponentImpl(ProcessBoostFragment arg0) {}

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(ProcessBoostFragment arg0) {
        injectProcessBoostFragment(arg0);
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

    private final class BoostMemoryFragmentSubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemoryFragmentSubcomponentImpl(BoostMemoryFragment arg0) {}

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(BoostMemoryFragment arg0) {
        injectBoostMemoryFragment(arg0);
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

    private final class CleanInfrequentlyUsedAppFragmentSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppFragmentSubcomponentImpl(CleanInfrequentlyUsedAppFragment arg0) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(CleanInfrequentlyUsedAppFragment arg0) {
        injectCleanInfrequentlyUsedAppFragment(arg0);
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

    private final class DuplicateNumberFragmentSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberFragmentSubcomponentImpl(DuplicateNumberFragment arg0) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNumberFragment arg0) {
        injectDuplicateNumberFragment(arg0);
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

    private final class DuplicateNameFragmentSubcomponentImpl
        implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameFragmentSubcomponentImpl(DuplicateNameFragment arg0) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(DuplicateNameFragment arg0) {
        injectDuplicateNameFragment(arg0);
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

    private final class LinkedContactsFragmentSubcomponentImpl
        implements LinkedContactsFragmentSubcomponent {
      private LinkedContactsFragmentSubcomponentImpl(LinkedContactsFragment arg0) {}

      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        e_2.a(instance, androidInjector());
        BaseFragmentInjector.injectPreferences(instance, preferenceStoreProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LinkedContactsFragment arg0) {
        injectLinkedContactsFragment(arg0);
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
  }
}
