/*
 * Runs the sign-in screen: an email step that can switch to a password step, plus Google and
 * Facebook sign-in buttons. The fragment only wires views and callbacks. The data-bound
 * SignInViewModel holds the email, loading and result state, and the fragment reacts to its
 * LiveData and uiState flow by toggling fields, showing dialogs, navigating or finishing the
 * activity. Google sign-in falls through three attempts: One Tap with already authorized accounts,
 * then One Tap with any account, then the classic Google sign-in intent. Each provider ends by
 * passing a token and a provider name to thirdPartySignIn, with results arriving through
 * onActivityResult or the Facebook callbacks.
 */
package com.pelreto.ecuavisa.ui.user.auth.signin

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentSignInBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.marfeel.compass.tracker.CompassTracking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInFragment: Hilt_SignInFragment(), FacebookCallback<LoginResult> {
    /**
     * Exists only between onCreateView and onDestroyView. Callbacks that arrive after that go
     * through binding?.let and are dropped.
     */
    private var binding: FragmentSignInBinding? = null
    /**
     * Set in onCreate only when an activity is attached. If it stays null, the One Tap calls below
     * do nothing.
     */
    private var oneTapClient: SignInClient? = null
    /**
     * Lazy because getString needs an attached context. It offers saved passwords and Google ID
     * tokens, but only for accounts already authorized for this app. It never auto-selects, even
     * when just one credential matches.
     */
    private val signInRequest: BeginSignInRequest by lazy {
        BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.web_client_id))
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()
    }
    /**
     * Used after signInRequest fails. With the filter off, every Google account on the device is
     * listed, so a new user can pick one. Unlike signInRequest, it has no password option.
     */
    private val signUpRequest: BeginSignInRequest by lazy {
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
    }
    /**
     * Receives the results forwarded in onActivityResult. Without that forwarding, onSuccess,
     * onCancel and onError never fire.
     */
    val fbCallbackManager = CallbackManager.Factory.create()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            oneTapClient = Identity.getSignInClient(it)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false).apply {
            // Declared inside apply, but the delegate still scopes the view model to this
            // fragment, so the same instance survives view recreation. Storing it in the binding
            // lets the layout bind to it and lets onViewCreated reach it.
            val signInViewModel: SignInViewModel by viewModels()
            viewModel = signInViewModel
        }
        // The assertion holds because binding was assigned in the statement just above.
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.viewModel?.let { viewModel ->
                binding.buttonSignIn.setOnClickListener {
                    viewModel.routeSignIn()
                }
                // Both this LiveData and uiState.isLoading further down drive the same progress
                // dialog.
                viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                    if(isLoading) showProgressDialog()
                    else hideProgressDialog()
                }
                // Only a true value finishes the host activity. Null or false leave the screen
                // open.
                viewModel.signInCompleted.observe(viewLifecycleOwner) { signInCompleted ->
                    if(signInCompleted == true) activity?.finish()
                }
                // A non-null message means the account must confirm its email. The sign-up
                // destination is popped inclusively first, so Back does not return to the sign-up
                // form. The confirmation screen then receives the flags, the message and the typed
                // email.
                viewModel.requiresEmailValidation.observe(viewLifecycleOwner) { validationMessage ->
                    validationMessage?.let {
                        findNavController().apply {
                            popBackStack(R.id.navigation_user_sign_up, true)
                            navigate(
                                R.id.navigation_user_sign_up_completed,
                                bundleOf(
                                    "validateEmail" to true,
                                    "validateEmailMessageResent" to true,
                                    "validateEmailMessage" to it,
                                    "email" to binding.viewModel?.email?.value
                                )
                            )
                        }
                    }
                }
                viewModel.signInEnabled.observe(viewLifecycleOwner) {
                    binding.buttonSignIn.apply {
                        isEnabled = it
                        // A disabled button stays visible but is dimmed to 70 percent opacity.
                        alpha = if(it) 1.0f else 0.7f
                    }
                }
                viewModel.userExists.observe(viewLifecycleOwner) {
                    // A null value shows the email-only step, with the password inputs and the
                    // reset button hidden. Any non-null value, whatever its content, switches to
                    // the password step and logs a different screen name.
                    if(it == null){
                        binding.textviewTitle.text = "INGRESA O CREA TU CUENTA"
                        binding.edittextPassword.visibility = View.GONE
                        binding.textviewPassword.visibility = View.GONE
                        binding.textinputlayoutPassword.visibility = View.GONE
                        binding.buttonResetPassword.visibility = View.GONE
                        binding.buttonSignIn.text = "Continuar"
                        logScreenView("Ingreso o Creacion de cuenta", "Ingreso o Creacion de cuenta")
                        CompassTracking.getInstance().trackScreen("Ingreso o Creacion de cuenta", "Ingreso o Creacion de cuenta")
                    } else {
                        binding.textviewTitle.text = "INICIA SESIÓN"
                        binding.edittextPassword.visibility = View.VISIBLE
                        binding.textviewPassword.visibility = View.VISIBLE
                        binding.textinputlayoutPassword.visibility = View.VISIBLE
                        // Focus moves to the password field so the user can type right away.
                        binding.edittextPassword.requestFocus()
                        binding.buttonResetPassword.visibility = View.VISIBLE
                        binding.buttonSignIn.text = "Acceder"
                        logScreenView("Iniciar sesion Mail", "Iniciar sesion Mail")
                        CompassTracking.getInstance().trackScreen("Iniciar sesion Mail", "Iniciar sesion Mail")
                    }
                }
                // Launched in the fragment's scope, but flowWithLifecycle collects only while the
                // view is at least STARTED. Collection restarts when the view returns, so UI
                // updates never reach a stopped view.
                lifecycleScope.launch {
                    viewModel.uiState
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                        .collect { uiState ->
                            if (uiState.userNotRegistered == true) {
                                findNavController().navigate(R.id.navigation_user_sign_up, bundleOf("email" to viewModel.email.value))
                                // Acknowledging the navigation resets the flag. Otherwise the held
                                // state would navigate again when collection restarts.
                                viewModel.didNavigateToSignUp()
                            }
                            uiState.errorMessage?.let {
                                showMessage(DPSDialogType.WARNING, message = it)
                                // Clearing the message after showing it keeps the same warning
                                // from reappearing on the next emission or restart.
                                viewModel.clearErrorMessage()
                            }
                            // A null isLoading leaves the dialog as it is.
                            uiState.isLoading?.let {
                                if(it) showProgressDialog()
                                else hideProgressDialog()
                            }
                        }
                }
            }
            binding.buttonResetPassword.setOnClickListener {
                findNavController().navigate(R.id.navigation_reset_password)
            }
            binding.textviewDisclaimer.setOnClickListener {
                // Opens the privacy page in whatever app handles a VIEW intent for the URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-maker.example/privacy.html"))
                startActivity(intent)
            }
            binding.buttonSignInGoogle.setOnClickListener {
                googleOneTapSignIn()
            }
            binding.buttonSignInFacebook.apply {
                // Registering with the fragment routes the login result to this fragment's
                // onActivityResult, which hands it to fbCallbackManager.
                setFragment(this@SignInFragment)
                setPermissions("email", "public_profile")
                registerCallback(fbCallbackManager, this@SignInFragment)
            }
        }
    }
    /**
     * Last Google fallback. It starts the classic sign-in intent, asking for email, id, profile
     * and an ID token for the server client id. The result returns under REQUEST_GOOGLE_SIGN_IN.
     */
    private fun googleSignIn() {
        activity?.let {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .requestIdToken(getString(R.string.web_client_id))
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(it, gso)
            startActivityForResult(mGoogleSignInClient.signInIntent, REQUEST_GOOGLE_SIGN_IN)
        }
    }
    /**
     * First Google attempt. If beginSignIn fails, for example when no authorized credential
     * matches, control passes to googleOneTapSignUp.
     */
    private fun googleOneTapSignIn() {
        activity?.let { activity ->
            oneTapClient?.beginSignIn(signInRequest)
                ?.addOnSuccessListener(activity) { result ->
                    try {
                        // Launching the pending intent for a result delivers the chosen credential
                        // to onActivityResult under REQUEST_GOOGLE_ONE_TAP.
                        startIntentSenderForResult(
                            result.pendingIntent.intentSender, REQUEST_GOOGLE_ONE_TAP,
                            null, 0, 0, 0, null
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e(TAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                    }
                }
                ?.addOnFailureListener(activity) { e ->
                    Log.d(TAG, e.localizedMessage)
                    googleOneTapSignUp()
                }
        }
    }
    /**
     * Second attempt, open to any account. If it fails, control passes to googleSignIn.
     */
    private fun googleOneTapSignUp() {
        activity?.let { activity ->
            oneTapClient?.beginSignIn(signUpRequest)
                ?.addOnSuccessListener(activity) { result ->
                    try {
                        startIntentSenderForResult(
                            result.pendingIntent.intentSender, REQUEST_GOOGLE_ONE_TAP,
                            null, 0, 0, 0, null
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e(TAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                    }
                }
                ?.addOnFailureListener(activity) { e ->
                    Log.d(TAG, e.localizedMessage)
                    // try with plain Google signin
                    googleSignIn()
                }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Later callbacks then see null and skip their view-model
        // calls.
        binding = null
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook manager first, because the Facebook button's results
        // arrive here too.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_GOOGLE_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
            REQUEST_GOOGLE_ONE_TAP -> {
                try {
                    // getSignInCredentialFromIntent throws when the user dismisses the sheet or no
                    // credential comes back. The catch below reports that as Google being
                    // unavailable. Only a credential that carries a Google ID token is forwarded;
                    // one without a token leads to no call.
                    oneTapClient?.getSignInCredentialFromIntent(data)?.let { credential ->
                        credential.googleIdToken?.let { token ->
                            Log.d(TAG, "Google token received")
                            binding?.let {
                                it.viewModel?.thirdPartySignIn(token, THIRD_PARTY_GOOGLE)
                            }
                        }
                    }
                } catch (e: Exception) {
                    binding?.let {
                        it.viewModel?.displayErrorMessage(GOOGLE_AUTH_NOT_AVAILABLE)
                    }
                }
            }
        }
    }
    /**
     * getResult rethrows a failed task as ApiException, which is caught below. A successful
     * account with no ID token leads to no call.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask
                .getResult(ApiException::class.java)
                .let { account ->
                    account.idToken?.let { token ->
                        Log.d(TAG, "Google token received")
                        binding?.let {
                            it.viewModel?.thirdPartySignIn(token, THIRD_PARTY_GOOGLE)
                        }
                    }
                }
        } catch (e: ApiException) {
            // Only the status code is kept, in the log. The user sees the generic Google message.
            Log.w(TAG, "signInResult:failed code=" + e.statusCode)
            binding?.let {
                it.viewModel?.displayErrorMessage(GOOGLE_AUTH_NOT_AVAILABLE)
            }
        }
    }
    override fun onSuccess(result: LoginResult) {
        // The Facebook access token string is what gets sent as the token.
        signInWithFacebook(result.accessToken.token)
    }
    override fun onCancel() {
        // Cancelling leaves the screen as it was and shows no message.
        return
    }
    private fun signInWithFacebook(token: String) {
        Log.d(TAG, "Fb token received")
        binding?.let {
            it.viewModel?.thirdPartySignIn(token, THIRD_PARTY_FACEBOOK)
        }
    }
    override fun onError(error: FacebookException) {
        Log.d(TAG, "Fb error: $error")
        binding?.let {
            it.viewModel?.displayErrorMessage(FACEBOOK_AUTH_NOT_AVAILABLE)
        }
    }
    /**
     * The two request codes tell the two Google flows apart in onActivityResult. The provider
     * strings go with each token to thirdPartySignIn, and the two messages are passed to
     * displayErrorMessage.
     */
    companion object {
        const val TAG = "SignInFragment"
        const val REQUEST_GOOGLE_SIGN_IN   = 1
        const val REQUEST_GOOGLE_ONE_TAP   = 2
        const val THIRD_PARTY_GOOGLE       = "google"
        const val THIRD_PARTY_FACEBOOK     = "facebook"
        const val GOOGLE_AUTH_NOT_AVAILABLE = "Autenticación con Google no disponible"
        const val FACEBOOK_AUTH_NOT_AVAILABLE = "Autenticación con Facebook no disponible"
    }
}
