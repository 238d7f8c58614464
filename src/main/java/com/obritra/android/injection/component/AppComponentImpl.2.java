package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obritra.android.base.BaseFragment_MembersInjector;
import com.obritra.android.base.BottomSheetDialogFragment_MembersInjector;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.repository.StubSource;
import com.obritra.android.injection.module.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.module.BoostMemoryActivitySubcomponent;
import com.obritra.android.injection.module.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.module.BoostSettingFragmentSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.module.CleanDuplicateContactFragmentSubcomponent;
import com.obritra.android.injection.module.CleanDuplicatedFileFragmentSubcomponent;
import com.obritra.android.injection.module.CleanFileFragmentSubcomponent;
import com.obritra.android.injection.module.CleanInfrequentlyUsedAppFragmentSubcomponent;
import com.obritra.android.injection.module.CleanStorageActivitySubcomponent;
import com.obritra.android.injection.module.CleanStorageSettingsFragmentSubcomponent;
import com.obritra.android.injection.module.DeepCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.DuplicateContactActivitySubcomponent;
import com.obritra.android.injection.module.DuplicateNameFragmentSubcomponent;
import com.obritra.android.injection.module.DuplicateNumberFragmentSubcomponent;
import com.obritra.android.injection.module.FileActionFragmentSubcomponent;
import com.obritra.android.injection.module.FilesActionFragmentSubcomponent;
import com.obritra.android.injection.module.GoodMemoryFragmentSubcomponent;
import com.obritra.android.injection.LanguageChangeReceiverSubcomponent;
import com.obritra.android.injection.module.LinkedContactsFragmentSubcomponent;
import com.obritra.android.injection.MainActivitySubcomponent;
import com.obritra.android.injection.module.MainFragmentSubcomponent;
import com.obritra.android.injection.MainSettingsActivitySubcomponent;
import com.obritra.android.injection.module.MainSettingsFragmentSubcomponent;
import com.obritra.android.injection.module.OptimizeFragmentSubcomponent;
import com.obritra.android.injection.module.PinAppFragmentSubcomponent;
import com.obritra.android.injection.module.ProcessBoostFragmentSubcomponent;
import com.obritra.android.injection.module.QuickCleanStorageFragmentSubcomponent;
import com.obritra.android.injection.SplashActivitySubcomponent;
import com.obritra.android.platform.receiver.AlarmReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver;
import com.obritra.android.platform.receiver.BootCompleteReceiver_MembersInjector;
import com.obritra.android.platform.receiver.LanguageChangeReceiver;
import com.obritra.android.platform.receiver.LanguageChangeReceiver_MembersInjector;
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
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel;
import com.obritra.android.ui.modules.storage.FileActionFragment;
import com.obritra.android.ui.modules.storage.FilesActionFragment;
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel;

import java.util.Collections;

/**
 * Dagger component implementation: provider fields and the subcomponents for the broadcast
 * receivers and for the settings screen with its fragments.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Every dependency is held through an i.a.a field. A binding is read only when the field's get()
   * is called, so each caller decides when values are obtained.
   */
  private i.a.a<WorkerComponent.Builder> workerBuilderProvider;

  private i.a.a<WorkerFactory> workerFactoryProvider;

  private i.a.a<Application> applicationProvider;

  private i.a.a<Context> contextProvider;

  private i.a.a<PKDatabase> databaseProvider;

  private i.a.a<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private i.a.a<MainActivitySubcomponent.Builder> mainBuilderProvider;

  private i.a.a<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivityBuilderProvider;

  private i.a.a<CleanStorageActivitySubcomponent.Builder> cleanStorageActivityBuilderProvider;

  /**
   * Declared over two lines only for length. Its type follows the same Builder pattern as the
   * other activity fields.
   */
  private i.a.a<DuplicateContactActivitySubcomponent.Builder>
      duplicateContactActivityBuilderProvider;

  private i.a.a<MainSettingsActivitySubcomponent.Builder> mainSettingsActivityBuilderProvider;

  private i.a.a<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverBuilderProvider;

  private i.a.a<AlarmReceiverSubcomponent.Builder> alarmReceiverBuilderProvider;

  private i.a.a<PreferenceStore> preferencesProvider;

  private i.a.a<AppSource> appSourceProvider;

  private i.a.a<FileSource> fileSourceProvider;

  private i.a.a<ContactSource> contactSourceProvider;

  private i.a.a<OptimizeViewModel> optimizeViewModelProvider;

  private i.a.a<StubSource> stubSourceProvider;

  private i.a.a<QuickCleanStorageViewModel> quickCleanStorageViewModelProvider;

  private i.a.a<DeepCleanStorageViewModel> deepCleanStorageViewModelProvider;

  private final class AlarmReceiverSubcomponentImpl implements AlarmReceiverSubcomponent {
    /**
     * The receiver argument is not stored. The same receiver must be passed again to a(...), and
     * that call is the only one that acts on it.
     */
    private AlarmReceiverSubcomponentImpl(AlarmReceiver receiver) {}

    // AlarmReceiver has no injected members.
    @Override
    public void a(AlarmReceiver receiver) {}
  }

  private final class AlarmReceiverSubcomponentBuilder
      implements AlarmReceiverSubcomponent.Builder {

    @Override
    public AlarmReceiverSubcomponent a(AlarmReceiver receiver) {
      e.b.h_2.a(receiver);

      return new AlarmReceiverSubcomponentImpl(receiver);
    }
  }

  private final class LanguageChangeReceiverSubcomponentBuilder
      implements LanguageChangeReceiverSubcomponent.Builder {

    @Override
    public LanguageChangeReceiverSubcomponent a(LanguageChangeReceiver receiver) {
      e.b.h_2.a(receiver);

      return new LanguageChangeReceiverSubcomponentImpl(receiver);
    }
  }

  private final class LanguageChangeReceiverSubcomponentImpl
      implements LanguageChangeReceiverSubcomponent {
    private LanguageChangeReceiverSubcomponentImpl(LanguageChangeReceiver receiver) {}

    @Override
    public void a(LanguageChangeReceiver receiver) {

      injectLanguageChangeReceiver(receiver);
    }

    /**
     * Only the preferences field is set here. The value is read from the outer component's
     * preferencesProvider each time a receiver is injected, not once when this subcomponent is
     * built.
     */
    private LanguageChangeReceiver injectLanguageChangeReceiver(LanguageChangeReceiver instance) {
      LanguageChangeReceiver_MembersInjector.injectPreferences(instance, preferencesProvider.get());

      return instance;
    }
  }

  private final class BootCompleteReceiverSubcomponentBuilder
      implements BootCompleteReceiverSubcomponent.Builder {

    @Override
    public BootCompleteReceiverSubcomponent a(BootCompleteReceiver receiver) {
      e.b.h_2.a(receiver);

      return new BootCompleteReceiverSubcomponentImpl(receiver);
    }
  }

  private final class BootCompleteReceiverSubcomponentImpl
      implements BootCompleteReceiverSubcomponent {
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver receiver) {}

    @Override
    public void a(BootCompleteReceiver receiver) {

      injectBootCompleteReceiver(receiver);
    }

    /**
     * Mirrors the language change receiver: preferences is the only member set. A new member added
     * to BootCompleteReceiver needs its own line here, or it stays unset after injection.
     */
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      BootCompleteReceiver_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }
  }

  /**
   * Holds one builder provider per fragment hosted by the settings screen. Each fragment type maps
   * to exactly one builder class, and every nested subcomponent reads preferencesProvider from the
   * outer component.
   */
  private final class MainSettingsSubcomponentImpl implements MainSettingsActivitySubcomponent {
    private i.a.a<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private i.a.a<OptimizeFragmentSubcomponent.Builder> optimizeFragmentBuilderProvider;

    private i.a.a<QuickCleanStorageFragmentSubcomponent.Builder>
        quickCleanStorageFragmentBuilderProvider;

    private i.a.a<DeepCleanStorageFragmentSubcomponent.Builder>
        deepCleanStorageFragmentBuilderProvider;

    private i.a.a<CleanStorageSettingsFragmentSubcomponent.Builder>
        cleanStorageSettingsFragmentBuilderProvider;

    private i.a.a<CleanFileFragmentSubcomponent.Builder> cleanFileFragmentBuilderProvider;

    private i.a.a<CleanDuplicatedFileFragmentSubcomponent.Builder>
        cleanDuplicatedFileFragmentBuilderProvider;

    private i.a.a<CleanDuplicateContactFragmentSubcomponent.Builder>
        cleanDuplicateContactFragmentBuilderProvider;

    private i.a.a<LinkedContactsFragmentSubcomponent.Builder> linkedContactsFragmentBuilderProvider;

    private i.a.a<DuplicateNameFragmentSubcomponent.Builder> duplicateNameFragmentBuilderProvider;

    private i.a.a<DuplicateNumberFragmentSubcomponent.Builder>
        duplicateNumberFragmentBuilderProvider;

    private i.a.a<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>
        cleanInfrequentlyUsedAppFragmentBuilderProvider;

    private i.a.a<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentBuilderProvider;

    private i.a.a<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private i.a.a<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentBuilderProvider;

    private i.a.a<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private i.a.a<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    private i.a.a<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentBuilderProvider;

    private i.a.a<FileActionFragmentSubcomponent.Builder> fileActionFragmentBuilderProvider;

    private i.a.a<FilesActionFragmentSubcomponent.Builder> filesActionFragmentBuilderProvider;

    private i.a.a<GoodMemoryFragmentSubcomponent.Builder> goodMemoryFragmentBuilderProvider;

    // Creates the providers of the fragment subcomponent builders.
    private void initialize(final MainSettingsActivity activity) {
      // Each get() builds a new builder object on every call. Nothing is cached, so two lookups
      // never share builder state.
      this.mainFragmentBuilderProvider =
          new i.a.a<MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentSubcomponent.Builder get() {
              return new MainFragmentBuilder();
            }
          };
      this.optimizeFragmentBuilderProvider =
          new i.a.a<OptimizeFragmentSubcomponent.Builder>() {
            @Override
            public OptimizeFragmentSubcomponent.Builder get() {
              return new OptimizeFragmentBuilder();
            }
          };
      this.quickCleanStorageFragmentBuilderProvider =
          new i.a.a<QuickCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public QuickCleanStorageFragmentSubcomponent.Builder get() {
              return new QuickCleanStorageFragmentBuilder();
            }
          };
      this.deepCleanStorageFragmentBuilderProvider =
          new i.a.a<DeepCleanStorageFragmentSubcomponent.Builder>() {
            @Override
            public DeepCleanStorageFragmentSubcomponent.Builder get() {
              return new DeepCleanStorageFragmentBuilder();
            }
          };
      this.cleanStorageSettingsFragmentBuilderProvider =
          new i.a.a<CleanStorageSettingsFragmentSubcomponent.Builder>() {
            @Override
            public CleanStorageSettingsFragmentSubcomponent.Builder get() {
              return new CleanStorageSettingsFragmentBuilder();
            }
          };
      this.cleanFileFragmentBuilderProvider =
          new i.a.a<CleanFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanFileFragmentSubcomponent.Builder get() {
              return new CleanFileFragmentBuilder();
            }
          };
      this.cleanDuplicatedFileFragmentBuilderProvider =
          new i.a.a<CleanDuplicatedFileFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicatedFileFragmentSubcomponent.Builder get() {
              return new CleanDuplicatedFileFragmentBuilder();
            }
          };
      this.cleanDuplicateContactFragmentBuilderProvider =
          new i.a.a<CleanDuplicateContactFragmentSubcomponent.Builder>() {
            @Override
            public CleanDuplicateContactFragmentSubcomponent.Builder get() {
              return new CleanDuplicateContactFragmentBuilder();
            }
          };
      // From here on, the builder class names drop the word Fragment, for example
      // LinkedContactsSubcomponentBuilder. Keep the provider field and its builder class matched
      // by type when adding entries, not by name.
      this.linkedContactsFragmentBuilderProvider =
          new i.a.a<LinkedContactsFragmentSubcomponent.Builder>() {
            @Override
            public LinkedContactsFragmentSubcomponent.Builder get() {
              return new LinkedContactsSubcomponentBuilder();
            }
          };
      this.duplicateNameFragmentBuilderProvider =
          new i.a.a<DuplicateNameFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNameFragmentSubcomponent.Builder get() {
              return new DuplicateNameSubcomponentBuilder();
            }
          };
      this.duplicateNumberFragmentBuilderProvider =
          new i.a.a<DuplicateNumberFragmentSubcomponent.Builder>() {
            @Override
            public DuplicateNumberFragmentSubcomponent.Builder get() {
              return new DuplicateNumberSubcomponentBuilder();
            }
          };
      this.cleanInfrequentlyUsedAppFragmentBuilderProvider =
          new i.a.a<CleanInfrequentlyUsedAppFragmentSubcomponent.Builder>() {
            @Override
            public CleanInfrequentlyUsedAppFragmentSubcomponent.Builder get() {
              return new CleanInfrequentlyUsedAppSubcomponentBuilder();
            }
          };
      this.boostMemoryFragmentBuilderProvider =
          new i.a.a<BoostMemoryFragmentSubcomponent.Builder>() {
            @Override
            public BoostMemoryFragmentSubcomponent.Builder get() {
              return new BoostMemorySubcomponentBuilder();
            }
          };
      this.processBoostFragmentBuilderProvider =
          new i.a.a<ProcessBoostFragmentSubcomponent.Builder>() {
            @Override
            public ProcessBoostFragmentSubcomponent.Builder get() {
              return new ProcessBoostSubcomponentBuilder();
            }
          };
      this.boostSettingFragmentBuilderProvider =
          new i.a.a<BoostSettingFragmentSubcomponent.Builder>() {
            @Override
            public BoostSettingFragmentSubcomponent.Builder get() {
              return new BoostSettingSubcomponentBuilder();
            }
          };
      this.pinAppFragmentBuilderProvider =
          new i.a.a<PinAppFragmentSubcomponent.Builder>() {
            @Override
            public PinAppFragmentSubcomponent.Builder get() {
              return new PinAppSubcomponentBuilder();
            }
          };
      this.mainSettingsFragmentBuilderProvider =
          new i.a.a<MainSettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainSettingsFragmentSubcomponent.Builder get() {
              return new MainSettingsFragmentSubcomponentBuilder();
            }
          };
      this.aboutUsFragmentBuilderProvider =
          new i.a.a<AboutUsFragmentSubcomponent.Builder>() {
            @Override
            public AboutUsFragmentSubcomponent.Builder get() {
              return new AboutUsFragmentSubcomponentBuilder();
            }
          };
      this.fileActionFragmentBuilderProvider =
          new i.a.a<FileActionFragmentSubcomponent.Builder>() {
            @Override
            public FileActionFragmentSubcomponent.Builder get() {
              return new FileActionSubcomponentBuilder();
            }
          };
      this.filesActionFragmentBuilderProvider =
          new i.a.a<FilesActionFragmentSubcomponent.Builder>() {
            @Override
            public FilesActionFragmentSubcomponent.Builder get() {
              return new FilesActionSubcomponentBuilder();
            }
          };
      this.goodMemoryFragmentBuilderProvider =
          new i.a.a<GoodMemoryFragmentSubcomponent.Builder>() {
            @Override
            public GoodMemoryFragmentSubcomponent.Builder get() {
              return new GoodMemorySubcomponentBuilder();
            }
          };
    }

    /**
     * This is the only entry point for injecting the settings activity. It delegates to
     * injectSettingsActivity and returns nothing.
     */
    @Override
    public void a(MainSettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private final class LinkedContactsSubcomponentBuilder
        implements LinkedContactsFragmentSubcomponent.Builder {

      @Override
      public LinkedContactsFragmentSubcomponent a(LinkedContactsFragment fragment) {
        e.b.h_2.a(fragment);

        return new LinkedContactsSubcomponentImpl(fragment);
      }
    }

    private final class LinkedContactsSubcomponentImpl implements LinkedContactsFragmentSubcomponent {
      /**
       * The fragment given to the builder is dropped. Injection works only on the instance later
       * passed to a(...).
       */
      private LinkedContactsSubcomponentImpl(LinkedContactsFragment fragment) {}

      /**
       * Order matters here. The call with the new injector from createInjector() comes first, then
       * preferences, then the view model factory. Every BaseFragment-based fragment in this
       * component follows this same order. A new fragment should copy it, so all fragments reach
       * the same state.
       */
      private LinkedContactsFragment injectLinkedContactsFragment(LinkedContactsFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        // viewModelFactory.get() is called again for each fragment injected. Whether callers
        // receive a shared factory depends on that provider, not on this code.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(LinkedContactsFragment fragment) {
        injectLinkedContactsFragment(fragment);
      }
    }

    private final class DuplicateNameSubcomponentBuilder
        implements DuplicateNameFragmentSubcomponent.Builder {

      @Override
      public DuplicateNameFragmentSubcomponent a(DuplicateNameFragment fragment) {
        e.b.h_2.a(fragment);

        return new DuplicateNameSubcomponentImpl(fragment);
      }
    }

    private final class DuplicateNameSubcomponentImpl implements DuplicateNameFragmentSubcomponent {
      private DuplicateNameSubcomponentImpl(DuplicateNameFragment fragment) {}

      private DuplicateNameFragment injectDuplicateNameFragment(DuplicateNameFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(DuplicateNameFragment fragment) {
        injectDuplicateNameFragment(fragment);
      }
    }

    private final class DuplicateNumberSubcomponentBuilder
        implements DuplicateNumberFragmentSubcomponent.Builder {

      @Override
      public DuplicateNumberFragmentSubcomponent a(DuplicateNumberFragment fragment) {
        e.b.h_2.a(fragment);

        return new DuplicateNumberSubcomponentImpl(fragment);
      }
    }

    private final class DuplicateNumberSubcomponentImpl
        implements DuplicateNumberFragmentSubcomponent {
      private DuplicateNumberSubcomponentImpl(DuplicateNumberFragment fragment) {}

      private DuplicateNumberFragment injectDuplicateNumberFragment(
          DuplicateNumberFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(DuplicateNumberFragment fragment) {
        injectDuplicateNumberFragment(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentBuilder
        implements CleanInfrequentlyUsedAppFragmentSubcomponent.Builder {

      @Override
      public CleanInfrequentlyUsedAppFragmentSubcomponent a(
          CleanInfrequentlyUsedAppFragment fragment) {
        e.b.h_2.a(fragment);

        return new CleanInfrequentlyUsedAppSubcomponentImpl(fragment);
      }
    }

    private final class CleanInfrequentlyUsedAppSubcomponentImpl
        implements CleanInfrequentlyUsedAppFragmentSubcomponent {
      private CleanInfrequentlyUsedAppSubcomponentImpl(CleanInfrequentlyUsedAppFragment fragment) {}

      private CleanInfrequentlyUsedAppFragment injectCleanInfrequentlyUsedAppFragment(
          CleanInfrequentlyUsedAppFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(CleanInfrequentlyUsedAppFragment fragment) {
        injectCleanInfrequentlyUsedAppFragment(fragment);
      }
    }

    /**
     * The implementation comes before its builder here, unlike the other pairs. Order does not
     * matter for inner classes, so both layouts work.
     */
    private final class BoostMemorySubcomponentImpl
        implements BoostMemoryFragmentSubcomponent {
      private BoostMemorySubcomponentImpl(BoostMemoryFragment fragment) {}

      private BoostMemoryFragment injectBoostMemoryFragment(BoostMemoryFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(BoostMemoryFragment fragment) {
        injectBoostMemoryFragment(fragment);
      }
    }

    private final class BoostMemorySubcomponentBuilder
        implements BoostMemoryFragmentSubcomponent.Builder {

      @Override
      public BoostMemoryFragmentSubcomponent a(BoostMemoryFragment fragment) {
        e.b.h_2.a(fragment);

        return new BoostMemorySubcomponentImpl(fragment);
      }
    }

    private final class ProcessBoostSubcomponentBuilder
        implements ProcessBoostFragmentSubcomponent.Builder {

      @Override
      public ProcessBoostFragmentSubcomponent a(ProcessBoostFragment fragment) {
        e.b.h_2.a(fragment);

        return new ProcessBoostSubcomponentImpl(fragment);
      }
    }

    private final class ProcessBoostSubcomponentImpl
        implements ProcessBoostFragmentSubcomponent {
      private ProcessBoostSubcomponentImpl(ProcessBoostFragment fragment) {}

      private ProcessBoostFragment injectProcessBoostFragment(ProcessBoostFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(ProcessBoostFragment fragment) {
        injectProcessBoostFragment(fragment);
      }
    }

    private final class BoostSettingSubcomponentBuilder
        implements BoostSettingFragmentSubcomponent.Builder {

      @Override
      public BoostSettingFragmentSubcomponent a(BoostSettingFragment fragment) {
        e.b.h_2.a(fragment);

        return new BoostSettingSubcomponentImpl(fragment);
      }
    }

    private final class BoostSettingSubcomponentImpl implements BoostSettingFragmentSubcomponent {
      private BoostSettingSubcomponentImpl(BoostSettingFragment fragment) {}

      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(BoostSettingFragment fragment) {
        injectBoostSettingFragment(fragment);
      }
    }

    private final class PinAppSubcomponentBuilder implements PinAppFragmentSubcomponent.Builder {

      @Override
      public PinAppFragmentSubcomponent a(PinAppFragment fragment) {
        e.b.h_2.a(fragment);

        return new PinAppSubcomponentImpl(fragment);
      }
    }

    private final class PinAppSubcomponentImpl implements PinAppFragmentSubcomponent {
      private PinAppSubcomponentImpl(PinAppFragment fragment) {}

      private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(PinAppFragment fragment) {
        injectPinAppFragment(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentBuilder
        implements MainSettingsFragmentSubcomponent.Builder {

      @Override
      public MainSettingsFragmentSubcomponent a(MainSettingsFragment fragment) {
        e.b.h_2.a(fragment);

        return new MainSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainSettingsFragmentSubcomponentImpl
        implements MainSettingsFragmentSubcomponent {
      private MainSettingsFragmentSubcomponentImpl(MainSettingsFragment fragment) {}

      private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(MainSettingsFragment fragment) {
        injectMainSettingsFragment(fragment);
      }
    }

    private final class AboutUsFragmentSubcomponentBuilder
        implements AboutUsFragmentSubcomponent.Builder {

      @Override
      public AboutUsFragmentSubcomponent a(AboutUsFragment fragment) {
        e.b.h_2.a(fragment);

        return new AboutUsSubcomponentImpl(fragment);
      }
    }

    private final class AboutUsSubcomponentImpl implements AboutUsFragmentSubcomponent {
      private AboutUsSubcomponentImpl(AboutUsFragment fragment) {}

      private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(AboutUsFragment fragment) {
        injectAboutUsFragment(fragment);
      }
    }

    private final class FileActionSubcomponentBuilder
        implements FileActionFragmentSubcomponent.Builder {

      @Override
      public FileActionFragmentSubcomponent a(FileActionFragment fragment) {
        e.b.h_2.a(fragment);

        return new FileActionSubcomponentImpl(fragment);
      }
    }

    private final class FileActionSubcomponentImpl implements FileActionFragmentSubcomponent {
      /**
       * A new child injector is assembled on every injection. It combines injectorMap() with an
       * empty second map, so it holds only what injectorMap() returns at that moment.
       */
      private e.a.f_2<Fragment> childFragmentInjector() {
        return e.a.g_2.a(injectorMap(), Collections.emptyMap());
      }

      private FileActionSubcomponentImpl(FileActionFragment fragment) {}

      /**
       * These fragments go through BottomSheetDialogFragment_MembersInjector, not
       * BaseFragment_MembersInjector. They receive an explicit child fragment injector built
       * locally, instead of the createInjector() call the other fragments use. Keep the two
       * injector families apart when moving a fragment between base classes.
       */
      private FileActionFragment injectFileActionFragment(FileActionFragment instance) {
        // The child injector is set first, before preferences and the view model factory, the same
        // order as in FilesActionSubcomponentImpl.
        BottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, childFragmentInjector());
        BottomSheetDialogFragment_MembersInjector.injectPreferences(
            instance, preferencesProvider.get());
        BottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(FileActionFragment fragment) {
        injectFileActionFragment(fragment);
      }
    }

    private final class FilesActionSubcomponentBuilder
        implements FilesActionFragmentSubcomponent.Builder {

      @Override
      public FilesActionFragmentSubcomponent a(FilesActionFragment fragment) {
        e.b.h_2.a(fragment);

        return new FilesActionSubcomponentImpl(fragment);
      }
    }

    private final class FilesActionSubcomponentImpl implements FilesActionFragmentSubcomponent {
      /**
       * Same construction as in FileActionSubcomponentImpl: injectorMap() plus an empty map,
       * rebuilt each time a fragment is injected.
       */
      private e.a.f_2<Fragment> childFragmentInjector() {
        return e.a.g_2.a(injectorMap(), Collections.emptyMap());
      }

      private FilesActionSubcomponentImpl(FilesActionFragment fragment) {}

      /**
       * Same three members and the same order as FileActionSubcomponentImpl. A change to one of
       * these two should be made to both.
       */
      private FilesActionFragment injectFilesActionFragment(FilesActionFragment instance) {
        BottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, childFragmentInjector());
        BottomSheetDialogFragment_MembersInjector.injectPreferences(
            instance, preferencesProvider.get());
        BottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(FilesActionFragment fragment) {
        injectFilesActionFragment(fragment);
      }
    }

    private final class GoodMemorySubcomponentBuilder
        implements GoodMemoryFragmentSubcomponent.Builder {

      @Override
      public GoodMemoryFragmentSubcomponent a(GoodMemoryFragment fragment) {
        e.b.h_2.a(fragment);

        return new GoodMemorySubcomponentImpl(fragment);
      }
    }

    private final class GoodMemorySubcomponentImpl implements GoodMemoryFragmentSubcomponent {
      private GoodMemorySubcomponentImpl(GoodMemoryFragment fragment) {}

      /**
       * Same order as the other BaseFragment injections. GoodMemoryFragment gets no members beyond
       * the shared three.
       */
      private GoodMemoryFragment injectGoodMemoryFragment(GoodMemoryFragment instance) {
        dagger.android.support.e_2.a(instance, createInjector());
        BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void a(GoodMemoryFragment fragment) {
        injectGoodMemoryFragment(fragment);
      }
    }
  }
}
