// Stand-in for the androidx data binding runtime: the mapper that the app holds. The app's
// DataBinderMapperImpl extends it and turns a layout id into that layout's binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * Returns the binding for the view tree whose top is view, inflated from layoutId, or null
     * when the layout has no binding class.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
