// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject: marks the constructor
// of a view model that Hilt makes (its *_AssistedFactory calls that constructor).
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
