/*
 * Keeps a sign-up form's six text fields and policy checkbox in step with the LiveData fields of a
 * SignUpViewModel, in both directions. Setting the view model, or a change in one of its LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads only the LiveData whose bits are set, re-registers the
 * observers and pushes the values into the views. User edits flow back through the inverse
 * listeners, which the first pass attaches and which write into the same LiveData. Observer slots
 * 0 to 6 match dirty bits 0x1 to 0x40, and onFieldChange ties the two together.
 */
package com.pelreto.ecuavisa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelreto.ecuavisa.BR;
import com.pelreto.ecuavisa.R;

/**
 * Two-way binding for the sign-up form; the views are declared in the superclass, and this class
 * supplies the observe-and-rebind logic.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The layout has no included layouts, so mapBindings gets null for them.
		sIncludes = null;
		// Views that carry no binding expression but still need a field are found by resource id
		// and placed in slots 8 to 10 of the bindings array; slots 0 to 7 are filled from the
		// views' layout tags instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageview_logo, 8);
		sViewsWithIds.put(R.id.layout_fields, 9);
		sViewsWithIds.put(R.id.button_sign_up, 10);
	}
	// views
	@NonNull
	private final android.widget.ScrollView mboundView0;
	@NonNull
	private final CheckBox policyCheckBox;

	public FragmentSignUpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: 0 is the root ScrollView, 1 to 6 are the edit texts, 7 is the checkbox,
		// and 8 to 10 come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 is the number of observable local fields, one per LiveData slot passed to
		// updateLiveDataRegistration and routed through onFieldChange.
		super(bindingComponent, root, 7
			, (android.widget.Button) bindings[10]
			, (android.widget.EditText) bindings[4]
			, (android.widget.EditText) bindings[5]
			, (android.widget.EditText) bindings[2]
			, (android.widget.EditText) bindings[1]
			, (com.google.android.material.textfield.TextInputEditText) bindings[6]
			, (android.widget.EditText) bindings[3]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[9]
			);
		// The tags were only needed to locate these views in mapBindings, so they are cleared once
		// the views are held in fields.
		this.edittextCedula.setTag(null);
		this.edittextDob.setTag(null);
		this.edittextEmail.setTag(null);
		this.edittextName.setTag(null);
		this.edittextPassword.setTag(null);
		this.edittextPhone.setTag(null);
		this.mboundView0 = (android.widget.ScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.policyCheckBox = (CheckBox) bindings[7];
		this.policyCheckBox.setTag(null);
		// Tags the root so the binding can later be recovered from that view.
		setRootTag(root);
		// Schedules the first pass with only flag 0x100 set, which attaches the text watchers and
		// checkbox listener as well as filling every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x100L;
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
		boolean variableSet = true;
		// variable id 1 is viewModel
		if (BR.viewModel == variableId) {
			setViewModel((com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCedula((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelPolicyAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * This handler and the six after it react only to BR._all, which is how a LiveData observer
	 * reports a whole-value change. For example, a new cedula value sets 0x1, and only the cedula
	 * blocks in executeBindings then rerun.
	 */
	private boolean onChangeViewModelCedula(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCedula, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPolicyAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPolicyAccepted, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed inside the lock. A change that arrives during this pass
		// therefore sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelCedulaGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCedula = null;
		java.lang.Boolean viewModelPolicyAcceptedGetValue = null;
		boolean viewModelPolicyAcceptedUnboxed = false;
		java.lang.String viewModelEmailGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPolicyAccepted = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
		java.lang.String viewModelPhoneGetValue = null;
		java.lang.String viewModelNameGetValue = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
		java.lang.String viewModelPasswordGetValue = null;
		java.lang.String viewModelDateOfBirthGetValue = null;
		com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;

		// 0x1ff is all nine flags, bits 0 to 8.
		if ((dirtyFlags & 0x1ffL) != 0) {


			// 0x181 is the cedula bit 0x1 plus the model bit 0x80 plus the full-refresh bit 0x100.
			// For example, if only email changed, dirtyFlags is 0x4: 0x4 & 0x181 is 0, so cedula
			// is skipped, while 0x4 & 0x184 is nonzero, so email is read.
			if ((dirtyFlags & 0x181L) != 0) {
					if (viewModel != null) {
						// read viewModel.cedula
						viewModelCedula = viewModel.getCedula();
					}
					// Runs even when viewModelCedula is null, so a slot still observing the
					// previous model's LiveData is released. A non-null value is observed in slot
					// 0.
					updateLiveDataRegistration(0, viewModelCedula);


					if (viewModelCedula != null) {
						// read viewModel.cedula.getValue()
						viewModelCedulaGetValue = viewModelCedula.getValue();
					}
			}
			// The policy value arrives as a nullable Boolean; safeUnbox below turns null into
			// false, so a missing value leaves the checkbox unchecked.
			if ((dirtyFlags & 0x182L) != 0) {
					if (viewModel != null) {
						// read viewModel.policyAccepted
						viewModelPolicyAccepted = viewModel.getPolicyAccepted();
					}
					updateLiveDataRegistration(1, viewModelPolicyAccepted);


					if (viewModelPolicyAccepted != null) {
						// read viewModel.policyAccepted.getValue()
						viewModelPolicyAcceptedGetValue = viewModelPolicyAccepted.getValue();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.policyAccepted.getValue())
					viewModelPolicyAcceptedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPolicyAcceptedGetValue);
			}
			// The email, phone, name, password and date-of-birth blocks repeat the cedula pattern
			// with bits 0x4, 0x8, 0x10, 0x20 and 0x40 and observer slots 2 to 6.
			if ((dirtyFlags & 0x184L) != 0) {
					if (viewModel != null) {
						// read viewModel.email
						viewModelEmail = viewModel.getEmail();
					}
					updateLiveDataRegistration(2, viewModelEmail);


					if (viewModelEmail != null) {
						// read viewModel.email.getValue()
						viewModelEmailGetValue = viewModelEmail.getValue();
					}
			}
			if ((dirtyFlags & 0x188L) != 0) {
					if (viewModel != null) {
						// read viewModel.phone
						viewModelPhone = viewModel.getPhone();
					}
					updateLiveDataRegistration(3, viewModelPhone);


					if (viewModelPhone != null) {
						// read viewModel.phone.getValue()
						viewModelPhoneGetValue = viewModelPhone.getValue();
					}
			}
			if ((dirtyFlags & 0x190L) != 0) {
					if (viewModel != null) {
						// read viewModel.name
						viewModelName = viewModel.getName();
					}
					updateLiveDataRegistration(4, viewModelName);


					if (viewModelName != null) {
						// read viewModel.name.getValue()
						viewModelNameGetValue = viewModelName.getValue();
					}
			}
			if ((dirtyFlags & 0x1a0L) != 0) {
					if (viewModel != null) {
						// read viewModel.password
						viewModelPassword = viewModel.getPassword();
					}
					updateLiveDataRegistration(5, viewModelPassword);


					if (viewModelPassword != null) {
						// read viewModel.password.getValue()
						viewModelPasswordGetValue = viewModelPassword.getValue();
					}
			}
			if ((dirtyFlags & 0x1c0L) != 0) {
					if (viewModel != null) {
						// read viewModel.dateOfBirth
						viewModelDateOfBirth = viewModel.getDateOfBirth();
					}
					updateLiveDataRegistration(6, viewModelDateOfBirth);


					if (viewModelDateOfBirth != null) {
						// read viewModel.dateOfBirth.getValue()
						viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
					}
			}
		}
		// Uses the same mask as the read block above, so the value pushed here is always the one
		// read in this pass and never the null placeholder of a skipped read.
		if ((dirtyFlags & 0x181L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCedula, viewModelCedulaGetValue);
		}
		// Runs only when bit 0x100 is set, that is on the first pass and after invalidateAll, so
		// the listeners are attached once rather than on every value change.
		if ((dirtyFlags & 0x100L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextCedula, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cedulaTextChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobTextChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
			// A change to the checkbox's checked state calls policyCheckedChanged, which writes
			// back into policyAccepted.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.policyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, policyCheckedChanged);
		}
		// The remaining setText and setChecked calls each use the mask of their own read block, so
		// a view is touched only when its own LiveData, the model or a full refresh is dirty.
		if ((dirtyFlags & 0x1c0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextDob, viewModelDateOfBirthGetValue);
		}
		if ((dirtyFlags & 0x184L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextEmail, viewModelEmailGetValue);
		}
		if ((dirtyFlags & 0x190L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextName, viewModelNameGetValue);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPassword, viewModelPasswordGetValue);
		}
		if ((dirtyFlags & 0x188L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPhone, viewModelPhoneGetValue);
		}
		if ((dirtyFlags & 0x182L) != 0) {

			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.policyCheckBox, viewModelPolicyAcceptedUnboxed);
		}
	}
	// Inverse binding listeners
	private InverseBindingListener cedulaTextChanged = new InverseBindingListener() {
		// Reads the cedula field's current text and stores it in viewModel.cedula. The edit is
		// dropped when the model or that LiveData is null. setValue notifies the observer on slot
		// 0, which marks bit 0x1, so the stored text is pushed back into the field on the next
		// pass.
		@Override
		public void onChange() {
			// Inverse of viewModel.cedula.getValue()
			//         is viewModel.cedula.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextCedula);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.cedula
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCedula = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.cedula != null
			boolean viewModelCedulaJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelCedula = viewModel.getCedula();

				viewModelCedulaJavaLangObjectNull = (viewModelCedula) != (null);
				if (viewModelCedulaJavaLangObjectNull) {




					viewModelCedula.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back as the cedula listener, for the date-of-birth field and
	 * viewModel.dateOfBirth (slot 6, bit 0x40).
	 */
	private InverseBindingListener dobTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.dateOfBirth.getValue()
			//         is viewModel.dateOfBirth.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextDob);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.dateOfBirth
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.dateOfBirth != null
			boolean viewModelDateOfBirthJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelDateOfBirth = viewModel.getDateOfBirth();

				viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
				if (viewModelDateOfBirthJavaLangObjectNull) {




					viewModelDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back, for the email field and viewModel.email (slot 2, bit 0x4).
	 */
	private InverseBindingListener emailTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.email.getValue()
			//         is viewModel.email.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextEmail);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.email
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.email != null
			boolean viewModelEmailJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelEmail = viewModel.getEmail();

				viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
				if (viewModelEmailJavaLangObjectNull) {




					viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back, for the name field and viewModel.name (slot 4, bit 0x10).
	 */
	private InverseBindingListener nameTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.name.getValue()
			//         is viewModel.name.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextName);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.name
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.name != null
			boolean viewModelNameJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelName = viewModel.getName();

				viewModelNameJavaLangObjectNull = (viewModelName) != (null);
				if (viewModelNameJavaLangObjectNull) {




					viewModelName.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back, for the password field and viewModel.password (slot 5, bit 0x20).
	 */
	private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.password.getValue()
			//         is viewModel.password.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPassword);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.password
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.password != null
			boolean viewModelPasswordJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPassword = viewModel.getPassword();

				viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
				if (viewModelPasswordJavaLangObjectNull) {




					viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Same write-back, for the phone field and viewModel.phone (slot 3, bit 0x8).
	 */
	private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.phone.getValue()
			//         is viewModel.phone.setValue((java.lang.String) (callbackArg_0))
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPhone);
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.phone
			androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.phone != null
			boolean viewModelPhoneJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.getPhone();

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Writes the checkbox's checked state into viewModel.policyAccepted. A null model or LiveData
	 * drops the change.
	 */
	private InverseBindingListener policyCheckedChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.policyAccepted.getValue()
			//         is viewModel.policyAccepted.setValue((java.lang.Boolean) (callbackArg_0))
			boolean callbackArg_0 = policyCheckBox.isChecked();
			// viewModel
			com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel viewModel = mViewModel;
			// viewModel.policyAccepted
			androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPolicyAccepted = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.policyAccepted != null
			boolean viewModelPolicyAcceptedJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPolicyAccepted = viewModel.getPolicyAccepted();

				viewModelPolicyAcceptedJavaLangObjectNull = (viewModelPolicyAccepted) != (null);
				if (viewModelPolicyAcceptedJavaLangObjectNull) {




					// The primitive boolean is autoboxed to the Boolean that the LiveData holds.
					viewModelPolicyAccepted.setValue(((boolean) (callbackArg_0)));
				}
			}
		}
	};
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.cedula
        flag 1 (0x2L): viewModel.policyAccepted
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.dateOfBirth
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
