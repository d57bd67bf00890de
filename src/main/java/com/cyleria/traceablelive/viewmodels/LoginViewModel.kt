package com.cyleria.traceablelive.viewmodels

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyleria.traceablelive.interfaces.LoginListener
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.ForgotPasswordResponseModel
import com.cyleria.traceablelive.network.models.Item
import com.cyleria.traceablelive.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
This view model class is used for login
we are using Application type AndroidViewModel, so it receives the Application
*/

class LoginViewModel(applicationLogin: Application) : AndroidViewModel(applicationLogin) {

    /**
     * Parent of every coroutine launched through coroutineScope; cancelling this job stops all of
     * them at once.
     */
    private var viewModelJob = Job()
    // the scope runs its coroutines on the default (background) dispatcher
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    internal var TAG = LoginViewModel::class.java.simpleName
    private var username: String? = null
    private var password: String? = null
    private var loginListener: LoginListener? = null
    internal val _showProgress = MutableLiveData<ApiProcess>()
    internal val _userInfoModelResponse = MutableLiveData<Item>()
    internal val _forgotPasswordResponse = MutableLiveData<ForgotPasswordResponseModel>()



    fun getUsername(): String? {
        return username
    }

    fun setUsername(username: String?) {
        this.username = username
    }

    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    //Call back methods Registration to the interface
    fun getLoginListener(): LoginListener? {
        return this.loginListener
    }

    fun setLoginListener(loginListener: LoginListener?) {
        this.loginListener = loginListener
    }

    //showing the Loading when Api is fetching the data
    //and the error state when Api is not able to fetch the data
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress


  //this method is used with the username & password entered on the login page, it calls the login api
   //and stores the returned token and the credentials in the app preferences
    private fun getLoginDetails(): LiveData<String> {
        // Assigning value directly requires the main thread, so this method and forgotPassword
        // must be called from it.
        _showProgress.value = ApiProcess.LOADING
        val data = MutableLiveData<String>()
        val user: MutableMap<String, String> = HashMap()
        // Username and password must be set before this runs. A null throws here on the caller's
        // thread, before any coroutine starts, so showProgress stays LOADING.
        user["username"] = username!!
        user["password"] = password!!
        user["grant_type"] = "password"
        user["IpAddress"] = "123"
        // create a coroutine
        coroutineScope.launch {
            try {
                //calling the login Api service
                val getPropertiesDeferred = ServiceApi.retrofitService.userLogin(user)
                //when we got the login credentials
                if (getPropertiesDeferred.isSuccessful) {
                    // setValue only works on the main thread, so the success path switches to Main
                    // before it touches data or _showProgress.
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "getLoginDetails: token received")
                        AppPreferences.setUserData("AccessToken", getPropertiesDeferred.body()!!.accessToken!!)
                        AppPreferences.setUserData("Email", username!!)
                        AppPreferences.setUserData("Password", password!!)
                        data.setValue(getPropertiesDeferred.code().toString())
                        _showProgress.value = ApiProcess.DONE
                        // Called only after the token and credentials are saved, so user details
                        // are fetched only after a successful login.
                        getUserInformationFromToken(getPropertiesDeferred.body()!!.accessToken!!)
                    }
                }
                else{
                    // postValue is used because this branch is still on the background dispatcher.
                    data.postValue("invalid email or password!")

                }

            } catch (e: Exception) {
                //when api fails to fetch the data
                withContext(Dispatchers.Main) {
                    // Also reached when a missing body or accessToken trips the !! above. The
                    // message may be null.
                    data.setValue(e.message)
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
        // Returned at once, still empty. It is filled later with the response code on success, or
        // with error text on failure.
        return data
    }


    fun onLoginButtonClicked(view: View) {
    }

    val userInfoModelResponse: LiveData<Item>
        get() = _userInfoModelResponse

    /*this mehtod is used for provide us the user information from the token
    like userId,account Id, user role ect
    */
    internal fun getUserInformationFromToken(token: String) {
        coroutineScope.launch {

            try {

                val getPropertiesDeferred = ServiceApi.retrofitService.getUserByToken()

                if(getPropertiesDeferred.isSuccessful){
                    // String templates turn a null field into the text "null" in preferences. If
                    // body or item is null, the first line throws before anything is written.
                    AppPreferences.setUserData("Id","${getPropertiesDeferred.body()!!.item!!.id}")
                    AppPreferences.setUserData("AccountId","${getPropertiesDeferred.body()!!.item!!.accountId}")
                    AppPreferences.setUserData("PhoneNumber","${getPropertiesDeferred.body()!!.item!!.phoneNumber}")
                    AppPreferences.setUserData("UserName","${getPropertiesDeferred.body()!!.item!!.userName}")
                    AppPreferences.setUserData("IsAdmin","${getPropertiesDeferred.body()!!.item!!.isAdmin}")
                    AppPreferences.setUserData("FirstName","${getPropertiesDeferred.body()!!.item!!.firstName}")
                    AppPreferences.setUserData("LastName","${getPropertiesDeferred.body()!!.item!!.lastName}")
                    // Preferences are written on the background dispatcher; only the LiveData
                    // update moves to Main.
                    withContext(Dispatchers.Main) {
                        _userInfoModelResponse.value = getPropertiesDeferred.body()!!.item!!
                    }
                }

            } catch (e: Exception) {
                // Failures are only logged. userInfoModelResponse keeps its previous value and
                // showProgress is not changed.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getUserInformationFromToken: " + e.message)
                }
            }
        }

    }


    val forgotPasswordResponse: LiveData<ForgotPasswordResponseModel>
        get() = _forgotPasswordResponse

    // this method is used when user forgot their password, it sends the email id to the
    // forgot password api and publishes the response
    fun forgotPassword(emailId: String) {
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {

                val getPropertiesDeferred = ServiceApi.retrofitService.forgotPassword(emailId)
                if (getPropertiesDeferred.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        _forgotPasswordResponse.value = getPropertiesDeferred.body()
                        Log.d(TAG, getPropertiesDeferred.code().toString())
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        // Retrofit gives no body for an unsuccessful response, so observers
                        // usually receive null here.
                        _forgotPasswordResponse.value = getPropertiesDeferred.body()
                        _showProgress.value = ApiProcess.ERROR
                    }

                }


            } catch (e: Exception) {
                Log.d(TAG, "getlocationlist: " + e.message)
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }


}
