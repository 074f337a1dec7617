// Part of the androidx.hilt:hilt-lifecycle-viewmodel stand-in (see ViewModelFactoryModules): the
// view model factory that ViewModelFactoryModules provides.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes a view model whose class name is a key of the map with the assisted factory bound there,
 * handing it a SavedStateHandle; any other view model comes from the delegate factory.
 */
final class HiltViewModelFactory implements ViewModelProvider.Factory {

    private final ViewModelProvider.Factory delegateFactory;
    private final AbstractSavedStateViewModelFactory savedStateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
                         ViewModelProvider.Factory delegateFactory,
                         final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @SuppressWarnings("unchecked")
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                return (T) viewModelFactories.get(modelClass.getName()).get().create(handle);
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (viewModelFactories.containsKey(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }
}
