/*
 * Binds one item_historic row to a HistoricItemViewModel. Four text views take their text from the
 * model's timer, status, day and lastTimer observable strings, the day view is hidden when its
 * text is null, and all four get fixed typefaces on a full refresh. Listening is tracked in five
 * slots: 0 the model, 1 timer, 2 status, 3 day, 4 lastTimer. Each change sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under lock,
 * re-reads only the stale fields, and writes only the views those fields feed. Build it through
 * inflate or bind, which check the layout tag.
 */
package br.com.dratevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.dratevan.R;
import br.com.dratevan.util.BindAdapters;
import br.com.dratevan.viewmodel.HistoricItemViewModel;

public class ItemHistoricBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView lastTime;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView timer;
    // variables
    @Nullable
    private HistoricItemViewModel mItemViewModel;
    /**
     * Starts at -1 so every bit is set; 0x1 to 0x10 track the five slots and 0x20 means a full
     * refresh.
     */
    private long mDirtyFlags = -1;
    public ItemHistoricBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Binding indexes follow layout order (root 0, day 1, timer 2, status 3, lastTime 4), not
        // field order.
        this.day = (TextView) bindings[1];
        this.day.setTag(null);
        this.lastTime = (TextView) bindings[4];
        this.lastTime.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status = (TextView) bindings[3];
        this.status.setTag(null);
        this.timer = (TextView) bindings[2];
        this.timer.setTag(null);
        setRootTag(root);
        // Queues a first pass that sets every text, visibility and typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes every mask in executeBindings (0x3f, 0x23, 0x25, 0x29, 0x31, 0x20), so
            // all views are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; others return false, and a value of the
        // wrong type fails the cast.
        if (1 == variableId) {
            setItemViewModel((HistoricItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable HistoricItemViewModel ItemViewModel) {
        // Slot 0 listens to the model itself; passing null just drops the old listener.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            // 0x1 is in each per-field mask (0x23, 0x25, 0x29, 0x31), so a new model refreshes all
            // four texts but not the typefaces, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public HistoricItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot decides the cast, so each slot must hold the object type registered for it in
        // executeBindings or setItemViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((HistoricItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelTimer((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelDay((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelLastTimer((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(HistoricItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change (id 0) marks the model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimer(ObservableField<String> ItemViewModelTimer, int fieldId) {
        // ObservableField.set notifies with id 0; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatus(ObservableField<String> ItemViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDay(ObservableField<String> ItemViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLastTimer(ObservableField<String> ItemViewModelLastTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the handlers means a change during this pass sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTimerGet = null;
        java.lang.String itemViewModelStatusGet = null;
        java.lang.String itemViewModelDayGet = null;
        boolean itemViewModelDayJavaLangObjectNull = false;
        java.lang.String itemViewModelLastTimerGet = null;
        int itemViewModelDayViewVISIBLEViewGONE = 0;
        HistoricItemViewModel itemViewModel = mItemViewModel;

        // 0x3f covers bits 0 to 5.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is timer, model and full refresh: the timer is re-read if it changed, the model
            // was replaced, or everything is refreshed.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> itemViewModelTimer = null;
                if (itemViewModel != null) {
                    // read itemViewModel.timer
                    itemViewModelTimer = itemViewModel.timer;
                }
                // Re-registers slot 1 on the current timer field, or on null when there is no
                // model.
                updateRegistration(1, itemViewModelTimer);
                if (itemViewModelTimer != null) {
                    itemViewModelTimerGet = itemViewModelTimer.get();
                }
            }
            // 0x25 is status, model and full refresh.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> itemViewModelStatus = null;
                if (itemViewModel != null) {
                    // read itemViewModel.status
                    itemViewModelStatus = itemViewModel.status;
                }
                // Slot 2 follows the current status field.
                updateRegistration(2, itemViewModelStatus);
                if (itemViewModelStatus != null) {
                    itemViewModelStatusGet = itemViewModelStatus.get();
                }
            }
            // 0x29 is day, model and full refresh; the day's text and its visibility are derived
            // together here.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> itemViewModelDay = null;
                if (itemViewModel != null) {
                    // read itemViewModel.day
                    itemViewModelDay = itemViewModel.day;
                }
                // Slot 3 follows the current day field.
                updateRegistration(3, itemViewModelDay);
                if (itemViewModelDay != null) {
                    itemViewModelDayGet = itemViewModelDay.get();
                }

                // read (itemViewModel.day != null)
                itemViewModelDayJavaLangObjectNull = (itemViewModelDayGet) != (null);
                // This repeats the enclosing test, so it always holds here; it marks only the
                // local copy, 0x80 for non-null text and 0x40 for null.
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemViewModelDayJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (itemViewModel.day) != (null) ? View.VISIBLE : View.GONE
                itemViewModelDayViewVISIBLEViewGONE = ((itemViewModelDayJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is lastTimer, model and full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> itemViewModelLastTimer = null;
                if (itemViewModel != null) {
                    // read itemViewModel.lastTimer
                    itemViewModelLastTimer = itemViewModel.lastTimer;
                }
                // Slot 4 follows the current lastTimer field.
                updateRegistration(4, itemViewModelLastTimer);
                if (itemViewModelLastTimer != null) {
                    itemViewModelLastTimerGet = itemViewModelLastTimer.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Text and visibility share one mask, so after a pass the day's text and visibility
            // always agree.
            TextViewBindingAdapter.setText(this.day, itemViewModelDayGet);
            this.day.setVisibility(itemViewModelDayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Typefaces are set only on a full refresh, never on field changes.
            BindAdapters.setTypeFace(this.day, "semi_bold");
            BindAdapters.setTypeFace(this.lastTime, "bold");
            BindAdapters.setTypeFace(this.status, "semi_bold");
            BindAdapters.setTypeFace(this.timer, "regular");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when the model or field is missing.
            TextViewBindingAdapter.setText(this.lastTime, itemViewModelLastTimerGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.status, itemViewModelStatusGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.timer, itemViewModelTimerGet);
        }
    }
    @NonNull
    public static ItemHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_historic and builds the binding from its root.
        return DataBindingUtil.<ItemHistoricBinding>inflate(inflater, R.layout.item_historic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_historic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHistoricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoricBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking exactly this tag throws before a binding is built.
        if (!"layout/item_historic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoricBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.timer
        flag 2 (0x4L): itemViewModel.status
        flag 3 (0x8L): itemViewModel.day
        flag 4 (0x10L): itemViewModel.lastTimer
        flag 5 (0x20L): null
        flag 6 (0x40L): itemViewModel.day != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): itemViewModel.day != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
