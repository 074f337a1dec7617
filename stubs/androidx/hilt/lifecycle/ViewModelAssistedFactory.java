// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory: makes one kind
// of view model from its SavedStateHandle. The *_AssistedFactory classes implement it and the
// *_HiltModule classes bind them into a map keyed by the view model's class name.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
