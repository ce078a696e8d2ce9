/*
 * Binds the historic_fragment layout to a HistoricViewModel. The list and the text view are shown
 * or hidden from the model's showContent and showEmpty observable booleans, and the text view also
 * gets a semi-bold typeface on a full refresh. Setting the model, or a change in either observed
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and re-reads only the values whose bits are set. Instances come
 * from the static inflate or bind methods, and bind rejects a root view without this layout's tag.
 */
package br.com.dratevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dratevan.R;
import br.com.dratevan.util.BindAdapters;
import br.com.dratevan.viewmodel.HistoricViewModel;

public class HistoricFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView2;
    // variables
    @Nullable
    private HistoricViewModel mViewModel;
    /**
     * Starts at -1 so every bit is set before the constructor runs; 0x8 stands for a full refresh
     * that also applies one-time settings such as the typeface.
     */
    private long mDirtyFlags = -1;
    public HistoricFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots: 0 showEmpty, 1 showContent, 2 the model, the same
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The returned array is indexed by each view's binding index, with the root at 0, the list
        // at 1 and the text view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemList = (RecyclerView) bindings[1];
        // Each mapped view's tag is cleared once the view has been found.
        this.itemList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to apply everything, including the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd; 0x8 passes every mask test in executeBindings (0xf, 0xd,
            // 0xe, 0x8), so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the only variable id accepted; other ids return false so callers know nothing was
        // applied, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((HistoricViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HistoricViewModel ViewModel) {
        // Moves slot 2's listener to the new model so its changes reach onFieldChange case 2; a
        // null model just stops listening.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model re-reads both showEmpty and
            // showContent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public HistoricViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; the returned flag tells
        // the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((HistoricViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // ObservableBoolean.set notifies with id 0; any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(ObservableBoolean ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HistoricViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) marks the model dirty; a change reported for a single
        // property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowContentGet = false;
        HistoricViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is showEmpty, model and full refresh; for example, dirty bits 0x2 (only
            // showContent) skip this block and leave the text view alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Re-registers slot 0 on the current showEmpty, or on null when there is no model,
                // dropping the old listener.
                updateRegistration(0, viewModelShowEmpty);
                if (viewModelShowEmpty != null) {
                    // A null model or field leaves the value false.
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
            }
            // 0xe is showContent, model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelShowContent = null;
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(1, viewModelShowContent);
                if (viewModelShowContent != null) {
                    viewModelShowContentGet = viewModelShowContent.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same mask as the read, so the list is only updated from a freshly read
            // value.
            BindAdapters.setVisible(this.itemList, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so ordinary field changes never re-apply the typeface.
            BindAdapters.setTypeFace(this.textView2, "semi_bold");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindAdapters.setVisible(this.textView2, viewModelShowEmptyGet);
        }
    }
    @NonNull
    public static HistoricFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoricFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for its root.
        return DataBindingUtil.<HistoricFragmentBinding>inflate(inflater, R.layout.historic_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HistoricFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoricFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.historic_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HistoricFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoricFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including one with no tag, throws before any binding is
        // built.
        if (!"layout/historic_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoricFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.showContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
