/*
 * Implements the two-way binding between the six text fields of the user configuration layout and
 * six MutableLiveData<String> properties of UserConfigViewModel. Bits in mDirtyFlags record what
 * changed: a LiveData update through onFieldChange, a new view model through setViewModel, or a
 * full refresh through invalidateAll. executeBindings takes and clears those bits, re-reads and
 * re-observes only the affected LiveData, and writes their values into the matching EditText. In
 * the other direction, one InverseBindingListener per field copies edited text into the current
 * view model's LiveData, so an edit travels from view to LiveData and the resulting change travels
 * back.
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
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel;

public class FragmentUserConfigBindingImpl extends FragmentUserConfigBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slot in the bindings array; slots
     * 0 to 6 are left for the root and the six bound edit texts, which are found by tag rather
     * than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.imageview_logo, 8);
        sViewsWithIds.put(R.id.imageview_user, 9);
        sViewsWithIds.put(R.id.layout_fields, 10);
        sViewsWithIds.put(R.id.button_save, 11);
        sViewsWithIds.put(R.id.textview_delete_user, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
        sViewsWithIds.put(R.id.button_retry, 14);
    }
    /**
     * The ScrollView root from slot 0; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextCedulaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the cedula field: the text goes into viewModel.getCedula()
        // only if both the view model and that LiveData exist, otherwise the edit is dropped.
        // mViewModel is read at call time, so a view model set later is written to without
        // reinstalling the watcher.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextCedula);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCedula = viewModel.getCedula();
                if (viewModelCedula != null) {
                    viewModelCedula.setValue(textValue);
                }
            }
        }
    };
    /**
     * Same pattern for the date-of-birth field, writing into getDateOfBirth(); setValue has to run
     * on the main thread, which is where text watchers are called.
     */
    private InverseBindingListener edittextDobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextDob);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDateOfBirth = viewModel.getDateOfBirth();
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirth.setValue(textValue);
                }
            }
        }
    };
    /**
     * Email field into getEmail(); when that LiveData is observed, setValue sets flag 0x2 through
     * onFieldChange, and the next pass writes the same text back to the view.
     */
    private InverseBindingListener edittextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextEmail);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(textValue);
                }
            }
        }
    };
    /**
     * Name field into getName(), with the same null checks on the view model and the LiveData.
     */
    private InverseBindingListener edittextNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextName);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(textValue);
                }
            }
        }
    };
    /**
     * Password field into getPassword(); the text is read from a TextInputEditText but handled
     * like the plain EditText fields.
     */
    private InverseBindingListener edittextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextPassword);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(textValue);
                }
            }
        }
    };
    /**
     * Phone field into getPhone(); a missing view model or LiveData drops the edit here as well.
     */
    private InverseBindingListener edittextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(edittextPhone);
            UserConfigViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(textValue);
                }
            }
        }
    };

    /**
     * Entry point used by the library: mapBindings walks the view tree once and fills 15 slots, 7
     * tagged views plus the 8 id-mapped ones, which the private constructor then unpacks.
     */
    public FragmentUserConfigBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, one for each LiveData slot 0 to 5 used by
        // updateLiveDataRegistration; the array indices here must match sViewsWithIds and the tags
        // in the layout.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that located these views; from here on they are reached through
        // the fields.
        this.edittextCedula.setTag(null);
        this.edittextDob.setTag(null);
        this.edittextEmail.setTag(null);
        this.edittextName.setTag(null);
        this.edittextPassword.setTag(null);
        this.edittextPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Forces the first full bind: flag 0x80 both loads every field and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 is part of every field mask in
                // executeBindings, so it already covers any bits still pending.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 left by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false to report that this layout has
        // no such variable, and the value is cast unchecked, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel ViewModel) {
        // Flag 0x40 is part of every field mask, so a new or null view model makes the next pass
        // re-read all six LiveData and move each observer registration to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners of BR.viewModel, then the superclass requestRebind schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 cedula, 1 email, 2
        // phone, 3 name, 4 password, 5 date of birth; an unknown slot returns false and changes no
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCedula, int fieldId) {
        // LiveData changes arrive with BR._all; only then is flag 0x1 set and true returned, which
        // tells the base class a rebind is needed, while other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so in the next pass only the blocks whose mask holds it, the email read and write,
     * run again.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the phone bit, matched only by the 0xc4 masks.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the name bit, matched only by the 0xc8 masks.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the password bit, matched only by the 0xd0 masks.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the date-of-birth bit, matched only by the 0xe0 masks.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A skipped block leaves its locals null, but the matching setText uses the same mask and
        // is skipped too, so null text is written only when the view model, its LiveData or the
        // value itself is null.
        java.lang.String viewModelCedulaGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCedula = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        // All six blocks use this one snapshot of mViewModel.
        com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel viewModel = mViewModel;

        // 0xff covers all eight flags; each inner mask joins one field bit with 0x40 and 0x80.
        // With only 0x2 set, 0x2 & 0xc1 is 0 and cedula is skipped while 0x2 & 0xc2 is 2; after
        // setViewModel plus an email change the flags are 0x42 and every block matches through
        // 0x40.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cedula
                        viewModelCedula = viewModel.getCedula();
                    }
                    // Null unregisters slot 0 and a different LiveData replaces the old observer,
                    // so the binding stops listening to a view model it no longer holds.
                    updateLiveDataRegistration(0, viewModelCedula);


                    if (viewModelCedula != null) {
                        // read viewModel.cedula.getValue()
                        viewModelCedulaGetValue = viewModelCedula.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Date of birth uses bit 0x20, so its mask is 0xe0 rather than following the visual
            // order of the fields.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(5, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // All writes happen after all reads, each guarded by the same mask as its read, so only
        // fields whose value may have changed are touched.
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value echoed back from an edit does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCedula, viewModelCedulaGetValue);
        }
        // Watchers are installed only on a full refresh, because the listeners are fields of this
        // object and do not change with the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextCedula, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextCedulaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextDob, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPhone, viewModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cedula
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.dateOfBirth
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
