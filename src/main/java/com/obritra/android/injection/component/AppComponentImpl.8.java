package com.obritra.android.injection.component;

import android.app.Application;
import android.content.Context;
import androidx.work.WorkerParameters;

import com.obritra.android.base.BaseActivityInjector;
import com.obritra.android.base.BaseFragmentInjector;
import com.obritra.android.data.persistence.db.PKDatabase;
import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.AppSource;
import com.obritra.android.repository.ContactSource;
import com.obritra.android.repository.FileSource;
import com.obritra.android.viewmodel.ViewModelFactory;
import com.obritra.android.config.WorkerFactory;
import com.obritra.android.injection.subcomponent.AboutUsFragmentSubcomponent;
import com.obritra.android.injection.AlarmReceiverSubcomponent;
import com.obritra.android.injection.BootCompleteReceiverSubcomponent;
import com.obritra.android.injection.subcomponent.BoostMemoryActivitySubcomponent;
import com.obritra.android.injection.subcomponent.BoostMemoryFragmentSubcomponent;
import com.obritra.android.injection.subcomponent.BoostSettingFragmentSubcomponent;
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
import com.obritra.android.ui.modules.storage.CleanStorageViewModel;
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

import javax.inject.Provider;
import java.util.Collections;
import java.util.Map;

/*
 * Dagger component wiring the activities, receivers, fragments and workers of the app.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The factory is fetched on every inject call, so activities and fragments receive whatever this
   * provider returns at that moment.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Supplies worker subcomponent builders. A builder needs its WorkerParameters set before build.
   */
  private Provider<WorkerComponent.Builder> workerBuilderProvider;

  private Provider<WorkerFactory> workerFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<PKDatabase> databaseProvider;

  /**
   * The activity and receiver builder providers below are keyed by class in the splash
   * subcomponent's injector map.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainBuilderProvider;

  private Provider<BoostMemoryActivitySubcomponent.Builder> boostMemoryActivityBuilderProvider;

  private Provider<CleanStorageActivitySubcomponent.Builder> cleanStorageActivityBuilderProvider;

  private Provider<DuplicateContactActivitySubcomponent.Builder> duplicateContactActivityBuilderProvider;

  private Provider<MainSettingsActivitySubcomponent.Builder> mainSettingsActivityBuilderProvider;

  private Provider<BootCompleteReceiverSubcomponent.Builder> bootCompleteReceiverBuilderProvider;

  private Provider<AlarmReceiverSubcomponent.Builder> alarmReceiverBuilderProvider;

  /**
   * Store provider read by receivers, activities and fragments alike. Every injection path goes
   * through this one field.
   */
  private Provider<PreferenceStore> preferencesProvider2;

  private Provider<AppSource> appSourceProvider;

  private Provider<FileSource> fileSourceProvider;

  private Provider<ContactSource> contactSourceProvider;

  private Provider<OptimizeViewModel> optimizeViewModelProvider;

  private Provider<CleanStorageViewModel> cleanStorageViewModelProvider;

  private final class AlarmReceiverSubcomponentBuilder implements AlarmReceiverSubcomponent.Builder {
    @Override
    public AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      // A null receiver is rejected with an exception that has no message, before any subcomponent
      // is built.
      if (arg0 == null) {throw new NullPointerException();}
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  private final class BootCompleteReceiverSubcomponentBuilder implements BootCompleteReceiverSubcomponent.Builder {
    @Override
    public BootCompleteReceiverSubcomponent create(BootCompleteReceiver arg0) {
      // Same null rule as the other factories: create never returns a subcomponent for a null
      // target.
      if (arg0 == null) {throw new NullPointerException();}
      return new BootCompleteReceiverSubcomponentImpl(arg0);
    }
  }

  private final class BootCompleteReceiverSubcomponentImpl implements BootCompleteReceiverSubcomponent {
    /**
     * The receiver argument is not stored. The subcomponent only needs it for the create
     * signature, and inject receives the instance again.
     */
    private BootCompleteReceiverSubcomponentImpl(BootCompleteReceiver arg0) {


    }

    @Override
    public void inject(BootCompleteReceiver arg0) {
      injectBootCompleteReceiver(arg0);
    }

    /**
     * Returns the argument unchanged after setting its fields.
     */
    private BootCompleteReceiver injectBootCompleteReceiver(BootCompleteReceiver instance) {
      // Only the preference store is injected into this receiver. A new value is fetched from the
      // provider on every inject call.
      BootCompleteReceiverInjector.injectStore(instance, preferencesProvider2.get());
      return instance;
    }
  }

  private final class CleanStorageActivityInjectorFactory implements CleanStorageActivitySubcomponent.Builder {
    @Override
    public CleanStorageActivitySubcomponent create(CleanStorageActivity arg0) {
      // A null activity fails here with an exception that has no message, instead of failing later
      // during injection.
      if (arg0 == null) {throw new NullPointerException();}
      return new CleanStorageActivitySubcomponentImpl(arg0);
    }
  }

  private final class BoostMemoryActivityBuilder implements BoostMemoryActivitySubcomponent.Builder {
    @Override
    public BoostMemoryActivitySubcomponent create(BoostMemoryActivity arg0) {
      // Rejects a null activity before building the subcomponent.
      if (arg0 == null) {throw new NullPointerException();}
      return new BoostMemoryActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      // Rejects a null splash activity before building its subcomponent.
      if (arg0 == null) {throw new NullPointerException();}
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for the splash screen. It owns its own set of fragment builder providers, so
   * fragments created under it are resolved through this subcomponent's map.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * A new dispatching injector, and a new map inside it, is built on every call. Each injected
     * instance gets its own injector, but all of them share the same builder providers.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      // Only class-keyed factories are supplied. The string-keyed map is always empty, so lookups
      // by name never find a factory here.
      return DispatchingAndroidInjector_Factory.newInstance(createFragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Activities, receivers and fragments all go into this one class-keyed map. A class with no
     * entry cannot be injected through the resulting injector. Keys must be unique, because a
     * repeated class would clash in the builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
      // Capacity 30 matches the 30 entries put below. Raise it when adding a binding so the
      // builder does not have to grow.
      MapBuilder builder = MapBuilder.newMapBuilder(30);
      builder.put(SplashActivity.class, splashActivityBuilderProvider);
      builder.put(MainActivity.class, mainBuilderProvider);
      builder.put(BoostMemoryActivity.class, boostMemoryActivityBuilderProvider);
      builder.put(CleanStorageActivity.class, cleanStorageActivityBuilderProvider);
      builder.put(DuplicateContactActivity.class, duplicateContactActivityBuilderProvider);
      builder.put(MainSettingsActivity.class, mainSettingsActivityBuilderProvider);
      builder.put(BootCompleteReceiver.class, bootCompleteReceiverBuilderProvider);
      // The language change receiver is keyed here alongside the other receivers, so it resolves
      // through the same injector as the screens.
      builder.put(LanguageChangeReceiver.class, languageChangeBuilderProvider);
      builder.put(AlarmReceiver.class, alarmReceiverBuilderProvider);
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

    private SplashActivitySubcomponentImpl(SplashActivity arg0) {

      // The providers have to be assigned here, before any inject call. The map built in
      // createFragmentInjectorMap reads these fields, and it would otherwise hold nulls.
      initializeProviders(arg0);

    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Returns the same instance it was given, so injection can be chained. The return value is
     * ignored by inject.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The dispatching injector is set first, so it is in place before the base activity fields
      // are filled. The preference store and the view model factory are taken from their providers
      // at injection time, not when the subcomponent is created.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityInjector.injectPreferenceStore(instance, preferencesProvider2.get());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    /**
     * Each provider below is stateless. Every get() returns a fresh builder, so two fragments
     * never share builder state.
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
  }

  /**
   * Collects the WorkerParameters before build. The parameters are required, and build fails until
   * they are set.
   */
  private final class WorkerSubcomponentBuilder implements WorkerComponent.Builder {
    private WorkerParameters workerParameters;

    @Override
    public WorkerComponent.Builder setWorkerParameters(WorkerParameters workerParams) {
      // Delegates so that the null check in setParameters covers both entry points.
      this.setParameters(workerParams);
      return this;
    }

    @Override
    public WorkerComponent build() {
      // This check fires only when no setter was called. A null passed to a setter is already
      // rejected in setParameters.
      if (workerParameters == null) {throw new IllegalStateException(WorkerParameters.class.getCanonicalName() + " must be set");}
      return new WorkerSubcomponentImpl(workerParameters);
    }

    /**
     * Public variant that returns the concrete builder type. The interface method above returns
     * the interface type.
     */
    public WorkerSubcomponentBuilder setParameters(WorkerParameters parameter) {
      // Rejects null right away, so a builder never holds a null value that build would then
      // mistake for "not set".
      this.workerParameters = Preconditions.checkNotNull(parameter);
      return this;
    }
  }

  private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      // Rejects a null main activity before building the subcomponent.
      if (arg0 == null) {throw new NullPointerException();}
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for the main activity. Its nested classes build the fragment injectors used under
   * this activity.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;

    private Provider<OptimizeFragmentSubcomponent.Builder> optimizeFragmentBuilderProvider;

    private Provider<QuickCleanStorageFragmentSubcomponent.Builder> quickCleanStorageFragmentBuilderProvider;

    private Provider<BoostMemoryFragmentSubcomponent.Builder> boostMemoryFragmentInjectorFactoryProvider;

    private Provider<ProcessBoostFragmentSubcomponent.Builder> processBoostFragmentBuilderProvider;

    private Provider<BoostSettingFragmentSubcomponent.Builder> boostSettingFragmentInjectorFactoryProvider;

    private Provider<PinAppFragmentSubcomponent.Builder> pinAppFragmentBuilderProvider;

    private Provider<MainSettingsFragmentSubcomponent.Builder> mainSettingsFragmentBuilderProvider;

    /**
     * Factory for the duplicate contact fragment injector. It rejects a null fragment.
     */
    private final class CleanDuplicateContactFragmentInjectorFactory implements CleanDuplicateContactFragmentSubcomponent.Builder {
      @Override
      public CleanDuplicateContactFragmentSubcomponent create(CleanDuplicateContactFragment arg0) {
        // Thrown before construction, so no injector exists for a null fragment.
        if (arg0 == null) {throw new NullPointerException();}
        return new CleanDuplicateContactFragmentInjector(arg0);
      }
    }

    private final class CleanDuplicateContactFragmentInjector implements CleanDuplicateContactFragmentSubcomponent {
      /**
       * The fragment argument is kept nowhere. Each inject call works only on the instance passed
       * to it.
       */
      private CleanDuplicateContactFragmentInjector(CleanDuplicateContactFragment arg0) {


      }

      @Override
      public void inject(CleanDuplicateContactFragment arg0) {
        injectCleanDuplicateContactFragment(arg0);
      }

      private CleanDuplicateContactFragment injectCleanDuplicateContactFragment(CleanDuplicateContactFragment instance) {
        // The Android injector is set before the base fragment fields, the same order used for
        // activities.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        // The preference store and view model factory come from app-level providers, so every
        // fragment reads them through the same providers.
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the duplicated file fragment injector. It rejects a null fragment.
     */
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

      /**
       * Returns the same fragment after filling the three base members.
       */
      private CleanDuplicatedFileFragment injectCleanDuplicatedFileFragment(CleanDuplicatedFileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the optimize fragment injector. It rejects a null fragment.
     */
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

      /**
       * Only the three base members are filled. The optimize view model is reached through the
       * injected factory, not injected directly.
       */
      private OptimizeFragment injectOptimizeFragment(OptimizeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the clean file fragment injector. It rejects a null fragment.
     */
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
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the clean storage settings fragment injector. It rejects a null fragment.
     */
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
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the deep clean fragment injector. It rejects a null fragment.
     */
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
       * The injector is set first, then the preference store, then the view model factory.
       */
      private DeepCleanStorageFragment injectDeepCleanStorageFragment(DeepCleanStorageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the quick clean fragment injector. It rejects a null fragment.
     */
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
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Factory for the main fragment injector. It rejects a null fragment.
     */
    private final class MainFragmentInjectorFactory implements MainFragmentSubcomponent.Builder {
      @Override
      public MainFragmentSubcomponent create(MainFragment arg0) {
        if (arg0 == null) {throw new NullPointerException();}
        return new MainFragmentInjector(arg0);
      }
    }

    private final class MainFragmentInjector implements MainFragmentSubcomponent {
      private MainFragmentInjector(MainFragment arg0) {


      }

      @Override
      public void inject(MainFragment arg0) {
        injectMainFragment(arg0);
      }

      /**
       * Fills the base members and returns the same fragment.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Injector for the boost setting fragment. It fills the same three members as the other
     * fragment injectors.
     */
    private final class BoostSettingFragmentInjector implements BoostSettingFragmentSubcomponent {
      private BoostSettingFragmentInjector(BoostSettingFragment arg0) {


      }

      @Override
      public void inject(BoostSettingFragment arg0) {
        injectBoostSettingFragment(arg0);
      }

      /**
       * The injector is set first, then the store and the factory, each fetched at injection time.
       */
      private BoostSettingFragment injectBoostSettingFragment(BoostSettingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
        BaseFragmentInjector.injectPreferenceStore(instance, preferencesProvider2.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }
}
