/*
 * Shows a searchable list of account users in one of two tabs (active or de-active), each split
 * into All, Admins and Users lists. Each tab click or resume clears the three backing lists, then
 * fetches a fresh list on a background coroutine and hands the result to response handlers on the
 * main thread. The search box's watcher filters whichever list the spinner has selected. The
 * spinner's listener switches which RecyclerView is visible. userType and selectedDropDown are the
 * shared state that every view, filter and message branch reads.
 */
package com.cyleria.traceablelive.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.AdminsUserAdapter
import com.cyleria.traceablelive.adapters.AllUsersAdapter
import com.cyleria.traceablelive.adapters.UsersAdapter
import com.cyleria.traceablelive.databinding.FragmentUsersBinding
import com.cyleria.traceablelive.listeners.OnAccountUserClick
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnAccountUserClick so adapter rows can ask this fragment to delete or reactivate a
 * user; both requests run on the same coroutine scope as the list fetches.
 */
class UsersFragment : Fragment(), OnAccountUserClick {

    private var _binding: FragmentUsersBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws, so every
     * method here must only run once the view exists.
     */
    val binding get() = _binding!!
    /**
     * Used as the Log tag for the request logging below.
     */
    val TAG = UsersFragment::class.java.simpleName

    /**
     * Spinner entries in position order (0 All, 1 Admins, 2 Users); the when blocks below match
     * these exact strings, so renaming an entry means changing every branch that compares against
     * it.
     */
    internal var dropDownValue = arrayOf("All", "Admins", "Users")
    /**
     * Starts as "All" and only changes in the spinner listener, so search filters allList until a
     * different entry is picked.
     */
    var selectedDropDown = "All"
    /**
     * 1 means the active-users tab and 0 the de-active tab; it only chooses which "nothing found"
     * message is shown, not which data is loaded.
     */
    internal var userType = 1

    /**
     * Backing lists that are filled outside this file's shown methods; getUserlist and
     * getDeActiveUserlist empty all three before each request, so a search typed while a request
     * is pending finds nothing.
     */
    var allList = ArrayList<Value>()
    val adminList = ArrayList<Value>()
    val userList = ArrayList<Value>()

    /**
     * Nullable because nothing here assigns them; every updateList call uses ?. so filtering
     * silently does nothing for an adapter that is still null.
     */
    var allUsersAdapter: AllUsersAdapter? = null
    var adminsUserAdapter: AdminsUserAdapter? = null
    var usersAdapter: UsersAdapter? = null

    lateinit var dropDownAdapter: ArrayAdapter<String>
    /**
     * The Job is the parent of every coroutine launched through coroutineScope, and both are
     * created in onCreateView, so no request may start before that.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    /**
     * One dialog shared by all requests; each request shows it before launching, and hiding it is
     * left to the handlers that receive the result.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUsersBinding.inflate(inflater, container, false)
        val root: View = binding.root

        /*---Firebase Analytics---*/
        val fragmentName = UsersFragment::class.java.simpleName
        // Logs one analytics event per view creation, named after the fragment class, with no
        // parameters.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.logEvent(fragmentName,null)


        viewModelJob = Job()
        // Requests run on Dispatchers.Default; each result is moved to Dispatchers.Main with
        // withContext before any view is touched.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireActivity())

        // activity!! throws if the fragment is not attached, which holds inside onCreateView.
        dropDownAdapter = object : ArrayAdapter<String>(
            activity!!,
            android.R.layout.simple_spinner_dropdown_item,
            dropDownValue
        ) {}
        binding.deviceSpinner.adapter = dropDownAdapter

        // Resets the spinner to All and tags it "0" so the spinner listener's All branch leaves
        // visibility alone. userType is set before the fetch so the message branches see the new
        // tab.
        binding.activeUsersTab.setOnClickListener {
            binding.deviceSpinner.setSelection(0)
            binding.deviceSpinner.setTag("0")
            userType = 1
            getUserlist()
            activeUsersView()
        }

        // Mirror of the active tab handler: userType 0 and the de-active endpoint.
        binding.inActiveUsersTab.setOnClickListener {
            binding.deviceSpinner.setSelection(0)
            binding.deviceSpinner.setTag("0")
            userType = 0
            getDeActiveUserlist()
            inActiveUsersView()
        }

        // Filters on every edit. A non-empty query builds a filtered copy of the list chosen by
        // selectedDropDown. An empty query restores the full list.
        binding.search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Non-empty branch: the filter is rebuilt from scratch on each keystroke, so
                // deleting characters widens the result correctly.
                if (s.toString().isNotEmpty()) {

                    val filterdNames: ArrayList<Value> = ArrayList()

                    when (selectedDropDown) {
                        "All" -> {
                            // Each list item needs non-null firstName and email because of the !!
                            // calls. Only phoneNumber is normalised before matching.
                            for (i in allList.indices) {
                                // Replaces a null phone number with "" on the item itself, so the
                                // !! below cannot fail. The change persists in allList after the
                                // search.
                                if (allList.get(i).phoneNumber != null) {
                                    if (allList.get(i).phoneNumber!!.length == 0) {
                                        allList.get(i).phoneNumber = ""
                                    }
                                } else {
                                    allList.get(i).phoneNumber = ""
                                }
                                // Case-insensitive substring match on "first last", email or
                                // phone. For example, query "AN L" lowercases to "an l" and
                                // matches first "Ann", last "Lee" via "ann lee". Query "555" would
                                // match phone "0555123".
                                if ((allList[i].firstName!! + " " + allList[i].lastName)
                                        .lowercase(
                                            Locale.ROOT
                                        ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    allList[i].email!!.lowercase(
                                        Locale.ROOT
                                    ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    allList[i].phoneNumber!!.lowercase(
                                        Locale.ROOT
                                    ).contains(
                                        s.toString().lowercase(Locale.ROOT)
                                    )
                                ) {
                                    filterdNames.add(allList[i])
                                }
                            }

                            // A match count above zero shows the filtered rows. Zero hides the
                            // list and shimmer and shows a tab-specific message instead.
                            if (filterdNames.size > 0) {
                                binding.allUsersRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                                allUsersAdapter?.updateList(filterdNames)
                            } else {
                                binding.allUsersRv.visibility = View.GONE
                                binding.shimmerRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                // Only userType 1 or 0 sets text; any other value leaves the
                                // previous message in place.
                                when (userType) {
                                    1 -> {
                                        binding.nothingFound.text = "No Account User Found"
                                    }
                                    0 -> {
                                        binding.nothingFound.text = "No De-Active User Found"
                                    }
                                }
                            }
                        }

                        "Admins" -> {
                            // Same normalisation and match rules as the All branch, applied to
                            // adminList and reported through adminsUserAdapter.
                            for (i in adminList.indices) {
                                if (adminList.get(i).phoneNumber != null) {
                                    if (adminList.get(i).phoneNumber!!.length == 0) {
                                        adminList.get(i).phoneNumber = ""
                                    }
                                } else {
                                    adminList.get(i).phoneNumber = ""
                                }

                                if ((adminList[i].firstName!! + " " + adminList[i].lastName)
                                        .lowercase(
                                            Locale.ROOT
                                        ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    adminList[i].email!!.lowercase(
                                        Locale.ROOT
                                    ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    adminList[i].phoneNumber!!.lowercase(
                                        Locale.ROOT
                                    ).contains(
                                        s.toString().lowercase(Locale.ROOT)
                                    )
                                ) {
                                    filterdNames.add(adminList[i])
                                }
                            }

                            if (filterdNames.size > 0) {
                                binding.adminsUserRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                                adminsUserAdapter?.updateList(filterdNames)
                            } else {
                                binding.adminsUserRv.visibility = View.GONE
                                binding.shimmerRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                when (userType) {
                                    1 -> {
                                        binding.nothingFound.text = "No Account User Found"
                                    }
                                    0 -> {
                                        binding.nothingFound.text = "No De-Active User Found"
                                    }
                                }
                            }
                        }

                        "Users" -> {
                            // Same normalisation and match rules as the All branch, applied to
                            // userList and reported through usersAdapter.
                            for (i in userList.indices) {
                                if (userList.get(i).phoneNumber != null) {
                                    if (userList.get(i).phoneNumber!!.length == 0) {
                                        userList.get(i).phoneNumber = ""
                                    }
                                } else {
                                    userList.get(i).phoneNumber = ""
                                }

                                if ((userList[i].firstName!! + " " + userList[i].lastName)
                                        .lowercase(
                                            Locale.ROOT
                                        ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    userList[i].email!!.lowercase(
                                        Locale.ROOT
                                    ).contains(s.toString().lowercase(Locale.ROOT)) ||
                                    userList[i].phoneNumber!!.lowercase(
                                        Locale.ROOT
                                    ).contains(
                                        s.toString().lowercase(Locale.ROOT)
                                    )
                                ) {
                                    filterdNames.add(userList[i])
                                }
                            }

                            if (filterdNames.size > 0) {
                                binding.usersRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                                usersAdapter?.updateList(filterdNames)
                            } else {
                                binding.usersRv.visibility = View.GONE
                                binding.shimmerRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                when (userType) {
                                    1 -> {
                                        binding.nothingFound.text = "No Account User Found"
                                    }
                                    0 -> {
                                        binding.nothingFound.text = "No De-Active User Found"
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Empty query: shows the full list for the current spinner entry and hides the
                    // other two RecyclerViews so only one list is ever visible.
                    when (selectedDropDown) {
                        "All" -> {
                            if (allList.size > 0) {
                                binding.nothingFound.visibility = View.GONE
                                binding.allUsersRv.visibility = View.VISIBLE
                                binding.adminsUserRv.visibility = View.GONE
                                binding.usersRv.visibility = View.GONE
                                allUsersAdapter?.updateList(allList)
                            } else {
                                // This branch sets the de-active message text whichever tab is
                                // selected.
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No De-Active User Found"
                            }
                        }
                        "Admins" -> {
                            if (adminList.size > 0) {
                                binding.nothingFound.visibility = View.GONE
                                binding.allUsersRv.visibility = View.GONE
                                binding.adminsUserRv.visibility = View.VISIBLE
                                binding.usersRv.visibility = View.GONE
                                adminsUserAdapter?.updateList(adminList)
                            } else {
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No De-Active User Found"
                            }
                        }
                        "Users" -> {
                            if (userList.size > 0) {
                                binding.nothingFound.visibility = View.GONE
                                binding.allUsersRv.visibility = View.GONE
                                binding.adminsUserRv.visibility = View.GONE
                                binding.usersRv.visibility = View.VISIBLE
                                usersAdapter?.updateList(userList)
                            } else {
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No De-Active User Found"
                            }
                        }
                    }
                }
            }
        })
        return root
    }

    /**
     * Every resume returns to the active tab and refetches, so a previously chosen de-active tab
     * or search text is not kept across pause and resume.
     */
    override fun onResume() {
        super.onResume()
        binding.nothingFound.visibility = View.GONE
        userType = 1
        // The view reset runs before the fetch here, while the tab click handler runs it after; in
        // both cases it happens on the main thread before the coroutine's result arrives.
        activeUsersView()
        getUserlist()
    }

    /**
     * Marks the active tab with the rounded drawable, makes the other tab transparent and falls
     * back to the All RecyclerView.
     */
    private fun activeUsersView() {
        // Clearing runs first, so the visibility set below is what remains after any watcher pass
        // that the clear triggers.
        binding.search.text.clear()

        // context!! throws if the fragment has been detached when this runs.
        binding.activeUsersTab.setBackground(ContextCompat.getDrawable(context!!, R.drawable.rounded_users_tabbar))
        binding.inActiveUsersTab.setBackgroundColor(Color.TRANSPARENT)

        binding.nothingFound.visibility = View.GONE
        binding.nothingFound.visibility = View.GONE

        //Show the all users list by default
        binding.allUsersRv.visibility = View.VISIBLE
        // Together with the line above, exactly one RecyclerView stays visible, matching the
        // spinner reset to All.
        binding.adminsUserRv.visibility = View.GONE
        binding.usersRv.visibility = View.GONE
    }

    /**
     * Same reset as activeUsersView with the two tab backgrounds swapped.
     */
    private fun inActiveUsersView() {
        binding.search.text.clear()

        binding.inActiveUsersTab.setBackground(ContextCompat.getDrawable(context!!, R.drawable.rounded_users_tabbar))
        binding.activeUsersTab.setBackgroundColor(Color.TRANSPARENT)

        binding.nothingFound.visibility = View.GONE
        binding.nothingFound.visibility = View.GONE

        //Show the all users list by default
        binding.allUsersRv.visibility = View.VISIBLE
        binding.adminsUserRv.visibility = View.GONE
        binding.usersRv.visibility = View.GONE
    }

    /**
     * Loads active users. It shows the dialog, empties all three lists and sends the request off
     * the main thread. It then routes success, HTTP failure or exception to a handler on the main
     * thread.
     */
    fun getUserlist() {

        progressDialog.dialog.show()

        // Clearing happens on the main thread before launch, so handlers start from empty lists
        // and repeated calls do not append duplicates.
        allList.clear()
        userList.clear()
        adminList.clear()

        // Request body sent as a string map with TotalRecords set to "0".
        val body = HashMap<String, String>()
        body["TotalRecords"] = "0"

        // Runs on Dispatchers.Default; nothing inside touches views except inside
        // withContext(Dispatchers.Main).
        coroutineScope.launch {
            try {
                Log.d(TAG, "getUserlist")
                val res = ServiceApi.retrofitService.getUserList(body)
                // isSuccessful is false for non-2xx responses; those go to handleUserlistFailure
                // rather than the catch block.
                if (res.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        handleUserlistResponse(res)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleUserlistFailure()
                    }
                }
            } catch (e: Exception) {
                // Exceptions such as network errors are caught here, and the UI handler runs on
                // the main thread before the message is logged.
                withContext(Dispatchers.Main) {
                    userlistErrorLog()
                }
                Log.d(TAG, "getUserList error : " + e.message)
            }
        }
    }

    /**
     * Attaches the spinner listener; until this runs, selecting an entry changes neither
     * selectedDropDown nor which RecyclerView is shown.
     */
    fun setDeviceSpinnerSelection() {

        binding.deviceSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // position indexes dropDownValue directly, so the adapter's entries and this array
                // must stay in the same order.
                selectedDropDown = dropDownValue.get(position)
                when(selectedDropDown){
                    "All" -> {
                        // The All branch is skipped while the tag is "0", i.e. right after a tab
                        // click reset the spinner. Picking Admins or Users sets the tag to "1",
                        // and a later return to All is then handled.
                        if (binding.deviceSpinner.getTag() != "0") {
                            binding.allUsersRv.visibility = View.VISIBLE
                            binding.adminsUserRv.visibility = View.GONE
                            binding.usersRv.visibility = View.GONE

                            // Picks the empty-list message from userType: 0 gives the de-active
                            // text, anything else the account text.
                            if (userType == 0) {
                                if (allList.size == 0) {
                                    binding.allUsersRv.visibility = View.GONE
                                    binding.nothingFound.visibility = View.VISIBLE
                                    binding.nothingFound.text = "No De-Active User Found"
                                }
                                else {
                                    binding.allUsersRv.visibility = View.VISIBLE
                                    binding.nothingFound.visibility = View.GONE
                                }
                            }
                            else {
                                if (allList.size == 0) {
                                    binding.allUsersRv.visibility = View.GONE
                                    binding.nothingFound.visibility = View.VISIBLE
                                    binding.nothingFound.text = "No Account User Found"
                                }
                                else {
                                    binding.allUsersRv.visibility = View.VISIBLE
                                    binding.nothingFound.visibility = View.GONE
                                }
                            }
                        }
                    }
                    "Admins" -> {
                        // Marks that a non-All entry has been picked so that returning to All
                        // updates the views.
                        binding.deviceSpinner.setTag("1")
                        binding.allUsersRv.visibility = View.GONE
                        binding.adminsUserRv.visibility = View.VISIBLE
                        binding.usersRv.visibility = View.GONE

                        if (userType == 0) {
                            if (adminList.size == 0) {
                                binding.adminsUserRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No De-Active User Found"
                            }
                            else {
                                binding.adminsUserRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                            }
                        }
                        else {
                            if (adminList.size == 0) {
                                binding.adminsUserRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No Account User Found"
                            }
                            else{
                                binding.adminsUserRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                            }
                        }
                    }
                    "Users" -> {
                        // Same as the Admins branch, driven by userList and usersRv.
                        binding.deviceSpinner.setTag("1")
                        binding.allUsersRv.visibility = View.GONE
                        binding.adminsUserRv.visibility = View.GONE
                        binding.usersRv.visibility = View.VISIBLE

                        if (userType == 0) {
                            if (userList.size == 0) {
                                binding.usersRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No De-Active User Found"
                            }
                            else{
                                binding.usersRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                            }
                        }
                        else {
                            if (userList.size == 0) {
                                binding.usersRv.visibility = View.GONE
                                binding.nothingFound.visibility = View.VISIBLE
                                binding.nothingFound.text = "No Account User Found"
                            }
                            else{
                                binding.usersRv.visibility = View.VISIBLE
                                binding.nothingFound.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }

    /**
     * Same flow as getUserlist against the de-active endpoint, with separate response, failure and
     * exception handlers.
     */
    fun getDeActiveUserlist() {

        progressDialog.dialog.show()

        allList.clear()
        userList.clear()
        adminList.clear()

        val body = HashMap<String, String>()
        body["TotalRecords"] = "0"

        coroutineScope.launch {
            try {
                // Logs the same text as getUserlist, so the log alone does not tell the two
                // requests apart.
                Log.d(TAG, "getUserlist")
                val res = ServiceApi.retrofitService.getDeActiveUserList(body)
                if (res.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        handleDeActiveUserlistResponse(res)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleDeActiveUserlistFailure()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Unlike getUserlist, the exception itself is passed to the handler on the
                    // main thread and nothing is logged here.
                    handleDeActiveUserlistException(e)
                }
            }
        }
    }

    /**
     * The dialog is shown on the caller's thread before runDeleteUser runs on the Default scope.
     * runDeleteUser is an extension on this fragment, so it can report back.
     */
    override fun onUserDeleteClick(currentItem: Value) {
        progressDialog.dialog.show()

        coroutineScope.launch {
            runDeleteUser(currentItem)
        }
    }

    /**
     * Reactivation is keyed only by the row's id, which may be null and is passed on as is.
     */
    override fun onUserActiveClick(currentItem: Value) {
        makeUserActive(currentItem.id)
    }

    /**
     * Shows the dialog on the calling thread, then runs makeUserActiveRequest on the Default
     * scope; that function is called with this fragment as receiver, so it can reach the
     * fragment's members.
     */
    private fun makeUserActive(userId: Int?) {
        progressDialog.dialog.show()
        coroutineScope.launch {
            makeUserActiveRequest(userId)
        }
    }

}
