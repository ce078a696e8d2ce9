/*
 * Binds pomorodo_fragment to a PomodoroViewModel. The text view shows the model's mTimer string in
 * the color held by mTimerColor, and clicks on the play/pause view call the model's
 * clickStartOrStop. The model and its two observable fields each hold a listener slot (0 color, 1
 * timer, 2 model), and a change in any of them sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears those bits under lock and refreshes only what they cover. The click
 * listener is built once, attached on a full refresh, and reads the model at click time, so
 * replacing the model needs no re-attach.
 */
package br.com.dratevan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.dratevan.R;
import br.com.dratevan.viewmodel.PomodoroViewModel;

import com.ohoussein.playpause.PlayPauseView;

public class PomorodoFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PlayPauseView fab;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;
    // variables
    @Nullable
    private PomodoroViewModel mPomodoroVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Starts at -1 so every bit is set; 0x8 marks a full refresh, which is also when the click
     * listener is attached.
     */
    private long mDirtyFlags = -1;
    public PomorodoFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 mTimerColor, 1 mTimer, 2 the model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Binding indexes follow layout order: root 0, text view 1, play/pause view 2.
        this.fab = (PlayPauseView) bindings[2];
        this.fab.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // The listener already exists here, so the first pass, which attaches it, never attaches
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes every mask in executeBindings (0xf, 0xd, 0xe, 0x8), so color, text and
            // listener are all applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only accepted variable id; other ids return false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setPomodoroVM((PomodoroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPomodoroVM(@Nullable PomodoroViewModel PomodoroVM) {
        // Slot 2 now listens to the new model; null only drops the old listener.
        updateRegistration(2, PomodoroVM);
        this.mPomodoroVM = PomodoroVM;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads both color and text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PomodoroViewModel getPomodoroVM() {
        return mPomodoroVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast, so each slot must hold the field type registered for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangePomodoroVMMTimerColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePomodoroVMMTimer((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePomodoroVM((PomodoroViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePomodoroVMMTimerColor(ObservableField<java.lang.Integer> PomodoroVMMTimerColor, int fieldId) {
        // ObservableField.set notifies with id 0; other ids mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePomodoroVMMTimer(ObservableField<String> PomodoroVMMTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePomodoroVM(PomodoroViewModel PomodoroVM, int fieldId) {
        // Only a whole-object change (id 0) marks the model dirty.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        int pomodoroVMMTimerColorGet = 0;
        java.lang.String pomodoroVMMTimerGet = null;
        java.lang.Integer pomodoroVMMTimerColorInt = null;
        PomodoroViewModel pomodoroVM = mPomodoroVM;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is color, model and full refresh; for example, a timer-only change (0x2) skips
            // the color.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Integer> pomodoroVMMTimerColor = null;
                if (pomodoroVM != null) {
                    // read pomodoroVM.mTimerColor
                    pomodoroVMMTimerColor = pomodoroVM.mTimerColor;
                }
                // Re-registers slot 0 on the current color field, or on null when there is no
                // model.
                updateRegistration(0, pomodoroVMMTimerColor);
                if (pomodoroVMMTimerColor != null) {
                    pomodoroVMMTimerColorInt = pomodoroVMMTimerColor.get();
                }

                // read safeUnbox(pomodoroVM.mTimerColor.get())
                pomodoroVMMTimerColorGet = ViewDataBinding.safeUnbox(pomodoroVMMTimerColorInt);
            }
            // 0xe is timer, model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> pomodoroVMMTimer = null;
                if (pomodoroVM != null) {
                    // read pomodoroVM.mTimer
                    pomodoroVMMTimer = pomodoroVM.mTimer;
                }
                // Slot 1 follows the current timer field.
                updateRegistration(1, pomodoroVMMTimer);
                if (pomodoroVMMTimer != null) {
                    pomodoroVMMTimerGet = pomodoroVMMTimer.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the listener finds the current model on each click,
            // so later model changes need no new listener.
            this.fab.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null text when the model or field is missing.
            TextViewBindingAdapter.setText(this.textView, pomodoroVMMTimerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Same mask as the color read, so it only applies a freshly read color.
            this.textView.setTextColor(pomodoroVMMTimerColorGet);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pomodoroVM != null
        boolean pomodoroVMJavaLangObjectNull = false;
        // pomodoroVM
        PomodoroViewModel pomodoroVM = mPomodoroVM;

        // The check and the call use the same local copy, so the model tested is the one called.
        pomodoroVMJavaLangObjectNull = (pomodoroVM) != (null);
        // With no model, a click does nothing; sourceId isn't checked, as the only callback built
        // here uses id 1.
        if (pomodoroVMJavaLangObjectNull) {
            pomodoroVM.clickStartOrStop();
        }
    }
    @NonNull
    public static PomorodoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PomorodoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pomorodo_fragment and builds the binding from its root.
        return DataBindingUtil.<PomorodoFragmentBinding>inflate(inflater, R.layout.pomorodo_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PomorodoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PomorodoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.pomorodo_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PomorodoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PomorodoFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking exactly this tag throws before any binding is built.
        if (!"layout/pomorodo_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PomorodoFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pomodoroVM.mTimerColor
        flag 1 (0x2L): pomodoroVM.mTimer
        flag 2 (0x4L): pomodoroVM
        flag 3 (0x8L): null
    flag mapping end*/
}
