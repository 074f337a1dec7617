/*
 * Declares the Dagger/Hilt component tree for the app. SingletonC is the root @Singleton
 * component. Each nested @Subcomponent is attached to a parent by a builder module that lists it
 * under subcomponents and binds its Builder to the matching Hilt builder interface. The chain runs
 * from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each component
 * implements the injector interfaces of the classes it injects, so adding an injected activity or
 * ViewModel means listing its interface or module on the right component.
 */
package com.garvitro.keyrush.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.garvitro.keyrush.brands.viewmodel.BrandsViewModel_HiltModule;
import com.garvitro.keyrush.deeplinking.UriReaderActivity_GeneratedInjector;
import com.garvitro.keyrush.di.AppModule;
import com.garvitro.keyrush.feedback.FeedBackActivity_GeneratedInjector;
import com.garvitro.keyrush.feedback.FeedbackViewModel_HiltModule;
import com.garvitro.keyrush.language.LanguageActivity_GeneratedInjector;
import com.garvitro.keyrush.onboard.OnBoardingActivity_GeneratedInjector;
import com.garvitro.keyrush.settings.MainActivity_GeneratedInjector;
import com.garvitro.keyrush.splash.SplashActivity_GeneratedInjector;
import com.garvitro.keyrush.suggest_coupon.SuggestCouponActivity_GeneratedInjector;
import com.garvitro.keyrush.suggest_coupon.SuggestCouponViewModel_HiltModule;
import com.garvitro.keyrush.term_and_condition.TermAndConditionActivity_GeneratedInjector;
import com.garvitro.keyrush.user.AccountActivity_GeneratedInjector;
import com.garvitro.keyrush.user.ChangePasswordActivity_GeneratedInjector;
import com.garvitro.keyrush.user.ForgotPasswordActivity_GeneratedInjector;
import com.garvitro.keyrush.user.LoginActivity_GeneratedInjector;
import com.garvitro.keyrush.user.SignUpActivity_GeneratedInjector;
import com.garvitro.keyrush.user.viewmodel.ChangePasswordViewModel_HiltModule;
import com.garvitro.keyrush.user.viewmodel.ForgotPasswordViewModel_HiltModule;
import com.garvitro.keyrush.user.viewmodel.LoginViewModel_HiltModule;
import com.garvitro.keyrush.user.viewmodel.SignUpViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AppController_HiltComponents {
  /**
   * The private constructor keeps this holder of nested types from ever being instantiated.
   */
  private AppController_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, this makes ServiceC a child of the root and exposes its Builder as a
   * ServiceComponentBuilder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, this makes ActivityC a child of the retained component, so
   * each activity component sees the ViewModel bindings above it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, this makes ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, this makes FragmentC a child, so fragments inherit every
   * activity-level binding, AppModule included.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, this makes ViewWithFragmentC a child of the fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppController_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Scoped with ActivityRetainedScoped, so one instance serves an activity across configuration
   * changes. The seven ViewModel_HiltModule entries install the app's ViewModel bindings at this
   * level, and the lifecycle module supplies the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          BrandsViewModel_HiltModule.class,
          ChangePasswordViewModel_HiltModule.class,
          FeedbackViewModel_HiltModule.class,
          ForgotPasswordViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          SignUpViewModel_HiltModule.class,
          SuggestCouponViewModel_HiltModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The Builder that ActivityRetainedCBuilderModule binds. Dagger supplies its implementation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The service component has no modules of its own, so it only sees bindings inherited from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-level component. AppModule is installed here, so its bindings exist per activity and
   * reach the fragment and view components below. The thirteen activity injector supertypes each
   * add one inject method, and the two ViewModel factory modules provide the activity's ViewModel
   * factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          AppModule.class,
          HiltWrapper_ActivityModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements UriReaderActivity_GeneratedInjector,
      FeedBackActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SuggestCouponActivity_GeneratedInjector,
      TermAndConditionActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component, a child of ActivityC. Its ViewModel factory modules give fragments their
   * own factory, and it is the parent of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity. It has no modules, so it only inherits from
   * ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * For views inside a fragment. It inherits from FragmentC and adds no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
