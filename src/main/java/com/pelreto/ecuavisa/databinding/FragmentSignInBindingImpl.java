/*
 * Keeps the sign-in form's email and password fields and the view model's two LiveData values in
 * step in both directions. Anything that changes state only sets bits in mDirtyFlags and asks for
 * a rebind: the constructor does so through invalidateAll, and so do setViewModel and
 * onFieldChange when an observed LiveData changes. executeBindings then clears the bits, re-reads
 * and re-registers the LiveData they cover, and pushes the text into the views. The two
 * InverseBindingListeners carry data the other way, copying each edit back through whatever
 * mViewModel holds at that moment.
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
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel;

/**
 * Two-way binding between the email and password edit texts and the view model's
 * MutableLiveData<String> fields. signInEnabled is derived from those two, so the sign-in button
 * only enables once what is typed reaches them through the inverse listeners.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    /**
     * There are no included layouts, so mapBindings only has to fill the view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ScrollView and slots 1 and 2 are the bound edit texts, so the views
        // with no binding expression take slots 3 to 10.
        sViewsWithIds.put(R.id.textview_title, 3);
        sViewsWithIds.put(R.id.textview_password, 4);
        sViewsWithIds.put(R.id.textinputlayout_password, 5);
        sViewsWithIds.put(R.id.button_reset_password, 6);
        sViewsWithIds.put(R.id.button_sign_in, 7);
        sViewsWithIds.put(R.id.button_sign_in_google, 8);
        sViewsWithIds.put(R.id.button_sign_in_facebook, 9);
        sViewsWithIds.put(R.id.textview_disclaimer, 10);
    }
    /**
     * The root view in slot 0 carries no binding expression and is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextEmail);
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textValue);
                }
            }
        }
    };
    /**
     * Follows the same path as the email listener, writing into getPassword() and leading to flag
     * 1.
     */
    private InverseBindingListener edittextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextPassword);
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(textValue);
                }
            }
        }
    };

    /**
     * 11 slots: 0 is the root, 1 and 2 are the two edit texts, and 3 to 10 are the eight ids in
     * sViewsWithIds.
     */
    public FragmentSignInBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 email, 1 password. The casts follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views are found by their tags during mapBindings, and once the views are
        // placed the tags are cleared.
        this.edittextEmail.setTag(null);
        this.edittextPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and this call from the constructor assigns 0x8
     * instead of OR-ing it in. 0x8 alone still reaches every branch of executeBindings, because
     * 0x8 & 0xd and 0x8 & 0xe are both non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both field masks and is the only one that installs the
                // text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any state change until executeBindings takes the flags, since each change leaves
     * at least one bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but BR.viewModel, which tells the caller the variable is not in
     * this layout. A value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so that the pass that follows reads the new model. With
     * null, executeBindings registers null in both slots, which drops the old observers, and sets
     * the text of both fields to null.
     */
    public void setViewModel(@Nullable com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both field masks, so a new model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateLiveDataRegistration in executeBindings;
        // other ids are not observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and returning true lets the base class
     * schedule a rebind. Only the email field is redone, since 0x1 falls outside the password mask
     * 0xe.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which falls only in the password mask 0xe, so the email field is not
     * rewritten.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel viewModel = mViewModel;

        // 0xf covers all four flags. The masks below are 0xd for email (flags 0, 2 and 3) and 0xe
        // for password (flags 1, 2 and 3).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves the observer in slot 0 to the current email LiveData, or removes it
                    // when the model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Runs whenever the email branch above did, and the value is null if the model or LiveData
        // was null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmail, viewModelEmailGetValue);
        }
        // Only flag 3 installs the watchers, so a later setViewModel does not reinstall them; the
        // listeners read mViewModel at edit time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPassword, viewModelPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
