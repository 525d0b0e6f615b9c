/*
 * Binds ResetPasswordViewModel's email LiveData to the email edit text in both directions. Setting
 * the view model or a change in the observed LiveData requests a rebind. executeBindings then
 * copies and clears mDirtyFlags, reads email, registers it in observed slot 0 and writes its value
 * into the field. Typing flows the other way through edittextEmailandroidTextAttrChanged, which
 * sets email on the current view model. The text watcher that carries this listener is installed
 * only on the full pass that invalidateAll starts.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelreto.ecuavisa.BR;
import com.pelreto.ecuavisa.R;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel;

/**
 * Two-way binding between the email edit text and the view model's email LiveData, from which
 * isResetPasswordEnabled is derived.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have ids but no binding expression are listed here; slots 2 to 4 index
        // the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ScrollView and slot 1 the bound edit text.
        sViewsWithIds.put(R.id.imageview_logo, 2);
        sViewsWithIds.put(R.id.layout_fields, 3);
        sViewsWithIds.put(R.id.button_reset_password, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the edit text changes. With no view model or a null email LiveData, the
            // typed text is dropped instead of stored.
            String textValue = TextViewBindingAdapter.getTextString(edittextEmail);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textValue);
                }
            }
        }
    };

    public FragmentResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slots 0 and 1, plus one for each number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot: 0 email.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags on the edit text and the ScrollView are cleared once mapBindings has located
        // them.
        this.edittextEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the field shows the email and gets its watcher even before
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is in the email mask and is the only one that installs the text
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel (1), so a caller setting an unknown
        // variable learns it wasn't taken. A value of another type throws ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 rebinds the text but leaves the watcher alone, because installing the watcher
            // needs flag 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the email registered in executeBindings, is the only observed field; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-value change (id 0, BR._all) sets flag 0 and asks for a rebind; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while this pass
            // runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel viewModel = mViewModel;

        // 0x7 covers flags 0 to 2, so any change rereads email. For example, setViewModel leaves
        // 0x2, which passes this test but not the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // When there is no view model or no email, null is passed, which drops the
                // observer from the previous email.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmail, viewModelEmailGetValue);
        }
        // Only invalidateAll sets 0x4, so the watcher is added on the first pass and not again on
        // later ones.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
