/*
 * Base for activities that take their dependencies from a generated component. The
 * ComponentManager is created lazily under a lock, and generatedComponent() delegates to it.
 * onCreate takes a SavedStateHolder from a retained view model and fills its extras, and onDestroy
 * clears them. getDefaultViewModelProviderFactory combines the platform default factory with the
 * ActivityComponent's app and service graphs. Subclasses implement injectComponent to copy
 * dependencies into their fields.
 */
package app.binding2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.activity.HostActivity;
import app.collections.Tuple;
import app.compat.CompatActivity;
import app.compat.ContextListener;
import app.compat.ViewModelLookup;
import app.component.ComponentManager;
import app.component.RetainedComponentManager;
import app.component.RetainedComponentViewModel;
import app.component.SavedStateHolder;
import dagger.hilt.EntryPoints;
import app.di.ArgsProvider;
import app.flags.FeatureFlags;
import app.inject.ComponentEntryPoint;
import app.inject.ComponentViewModelFactory;
import app.inject.RetainedViewModelFactory;
import app.provider.ObjectProvider;
import app.viewmodel.ComponentDeps;

/**
 * Base class for injected activities; lazily creates the component manager and
 * provides the view model factory backed by the activity component.
 */
public abstract class InjectedActivity extends CompatActivity
    implements ObjectProvider {
  /**
   * Stays null unless onCreate ran with an application that is an ObjectProvider, which is why
   * onDestroy checks it.
   */
  public SavedStateHolder savedStateHolder;

  // Volatile for the double-checked initialization in getComponentManager().
  public volatile ComponentManager componentManager;

  /**
   * A dedicated lock, so initialization never synchronizes on the activity itself.
   */
  public final Object componentLock = new Object();

  public InjectedActivity() {
    addContextListener(new ContextListener(this, 4));
  }

  public final ComponentManager getComponentManager() {
    // The outer read avoids locking once the manager is set; the inner check stops two threads
    // that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getApplication() instanceof ObjectProvider) {
      RetainedComponentManager retainedManager = getComponentManager().retainedComponentManager;
      HostActivity hostActivity = retainedManager.activity;
      SavedStateHolder holder =
          ((RetainedComponentViewModel)
                  new ViewModelLookup(
                          hostActivity,
                          new RetainedViewModelFactory(retainedManager, 1, retainedManager.context))
                      .get(RetainedComponentViewModel.class))
              .stateHolder;
      savedStateHolder = holder;
      // Extras are filled only while empty, so a holder that already has extras keeps them until
      // onDestroy sets them back to null.
      if (holder.extras == null) {
        holder.extras = getCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHolder savedStateHolder = this.savedStateHolder;
    if (savedStateHolder != null) {
      savedStateHolder.extras = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    ComponentEntryPoint componentEntryPoint =
        EntryPoints.get(this, ComponentEntryPoint.class);
    ActivityComponent activityComponent = (ActivityComponent) componentEntryPoint;
    // Registers the history view model key with the value true before the factory is built; the
    // same key and value also go into the tuple handed to ArgsProvider.
    FeatureFlags.put("app.history.HistoryViewModel", true);
    ArgsProvider stateProvider =
        new ArgsProvider(
            Tuple.of(
                1,
                new Object[] {"app.history.HistoryViewModel", true},
                null));
    ComponentDeps componentDeps = new ComponentDeps();
    componentDeps.appComponent = activityComponent.appComponent;
    componentDeps.serviceModule = activityComponent.serviceModule;
    // requireNonNull throws NullPointerException if the platform gives no default factory.
    return new ComponentViewModelFactory(
        stateProvider,
        Objects.requireNonNull(defaultFactory),
        componentDeps);
  }

  /** Injects the dependencies of the concrete activity. */
  public abstract void injectComponent();
}
