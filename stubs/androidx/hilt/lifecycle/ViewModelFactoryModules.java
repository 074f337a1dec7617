// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules: the modules that
// give each activity and fragment component Hilt's default view model factory (the one
// hilt-android's DefaultViewModelFactories hands to Hilt_ activities and fragments). The factory
// makes the view models bound in the *_HiltModule map, with their SavedStateHandle, and leaves
// every other view model to a SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {

        private ActivityModule() {
        }

        /**
         * The intent's extras are the default arguments of each SavedStateHandle.
         */
        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Activity activity,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new HiltViewModelFactory(owner, defaultArgs,
                    new SavedStateViewModelFactory(activity.getApplication(), owner, defaultArgs),
                    viewModelFactories);
        }
    }

    @Module
    public abstract static class FragmentModule {

        private FragmentModule() {
        }

        /**
         * The fragment's arguments are the default arguments of each SavedStateHandle.
         */
        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Fragment fragment,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Bundle defaultArgs = fragment.getArguments();
            return new HiltViewModelFactory(fragment, defaultArgs,
                    new SavedStateViewModelFactory(fragment.requireActivity().getApplication(), fragment, defaultArgs),
                    viewModelFactories);
        }
    }
}
