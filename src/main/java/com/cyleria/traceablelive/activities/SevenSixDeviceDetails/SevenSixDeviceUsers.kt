/*
 * Shows a device's users in a list and lets the user add, edit or delete an entry. Each request is
 * launched on a background coroutine scope and switches to the main thread to update the views.
 * The progress dialog is shown before a request and dismissed in each of its outcomes. The scope
 * is built in initViews and cancelled in onDestroyView. A delete is confirmed first, sent as a
 * one-item request, and reloads the list on success.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceUsersAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDeviceUsersBinding
import com.cyleria.traceablelive.listeners.SevenSixUsersClickListener
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.SevenSixUsersServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.change.users.DeleteUsersRequest
import com.cyleria.traceablelive.network.sevensix.change.users.DeleteUsersRequestItem
import com.cyleria.traceablelive.network.sevensix.deviceusers.Desired
import com.cyleria.traceablelive.network.sevensix.deviceusers.DeviceUsersResponseModel
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.replaceFragmentContainerDynamic
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNREACHABLE_CODE")
class SevenSixDeviceUsers : Fragment(), SevenSixUsersClickListener {

    private val TAG = "SevenSixDeviceUsers";
    private lateinit var binding: FragmentSevenSixDeviceUsersBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Parent of every coroutine launched here. Cancelling it in onDestroyView stops pending
     * requests from touching the binding after the view is gone.
     */
    lateinit var viewModelJob: Job
    /**
     * Runs on Dispatchers.Default, so the suspend calls stay off the main thread. Every view
     * change is wrapped in withContext(Dispatchers.Main).
     */
    lateinit var coroutineScope : CoroutineScope


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSevenSixDeviceUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

    }

    override fun onDestroyView() {
        // Must come before super so no response handler runs against a destroyed view. This
        // assumes initViews has already set the job.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {

        // A cancelled Job cannot start new children, so a fresh job and scope are made each time
        // the view is created.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireContext())

        binding.back.setOnClickListener {

            requireActivity().onBackPressed()
        }

        binding.addUser.setOnClickListener {


            // Opens the add/edit screen with false and an empty Desired. onEditClick passes true
            // and the tapped entry instead.
            replaceFragmentContainerDynamic(
                requireActivity(),
                SevenSixAddEditUser(false, Desired()),
                true,
                R.id.frameLayout,
                SevenSixAddEditUser::class.java.simpleName
            )
        }


        // The list is loaded once per view creation. It is loaded again only after a delete.
        deviceUsers()



    }

    fun deviceUsers() {

        progressDialog.dialog.show()

        coroutineScope.launch {
            try {
                // A suspend Retrofit call, so a network failure surfaces as an exception in the
                // catch block below rather than as an unsuccessful response.
                var listResult = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixUsers("simulatorsensor","userprofile")
                if (listResult.isSuccessful) {

                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        // If the body or its desired list is null, the !! operators throw inside
                        // withContext. The exception reaches the outer catch, which shows the
                        // no-data view.
                        val deviceDetailModel: DeviceUsersResponseModel = listResult.body()!!


                        // An empty list hides the RecyclerView and shows the no-data label. A
                        // non-empty one does the reverse.
                        if (deviceDetailModel.desired!!.isNotEmpty()) {

                            binding.noDataFound.visibility = View.GONE
                            binding.deviceUsersRv.visibility = View.VISIBLE
                            // The adapter gets the whole response and this fragment as its
                            // listener, so row taps come back through onDeleteClick and
                            // onEditClick.
                            binding.deviceUsersRv.adapter = SevenSixDeviceUsersAdapter(requireActivity(),deviceDetailModel ,this@SevenSixDeviceUsers)
                        }
                        else
                        {
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.deviceUsersRv.visibility = View.GONE

                        }




                    }

                } else {


                    // A non-2xx response is treated like an empty list: the no-data label is shown
                    // and only the response details are logged.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        binding.noDataFound.visibility = View.VISIBLE
                        binding.deviceUsersRv.visibility = View.GONE



                        Log.d(TAG, "getDeviceData: " + Gson().toJson(listResult.errorBody()))
                        Log.d(TAG, "getDeviceData: " + listResult.code())
                        Log.d(TAG, "getDeviceData: " + listResult.message())
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or from parsing lands here. The user sees the
                // no-data label, and the dialog is dismissed last.
                withContext(Dispatchers.Main) {


                    binding.noDataFound.visibility = View.VISIBLE
                    binding.deviceUsersRv.visibility = View.GONE

                    Log.d(TAG, "getDeviceData: " + e.message)
                    progressDialog.dialog.dismiss()
                }
            }
        }



    }


    /**
     * Only the OK button calls deleteUser. Cancel just closes the dialog without a request.
     */
    override fun onDeleteClick(position: Int, desired: Desired) {


        AlertDialog.Builder(requireActivity()).apply {
            setTitle("Are you sure you want to delete this User?")

            setPositiveButton("OK"){dialog, which ->



                deleteUser(position ,desired)


            }

            setNegativeButton("Cancel"){dialog, which ->

            }

        }.create().show()

    }

    override fun onEditClick(position: Int, desired: Desired) {
        replaceFragmentContainerDynamic(
            requireActivity(),
            SevenSixAddEditUser(true, desired),
            true,
            R.id.frameLayout,
            SevenSixAddEditUser::class.java.simpleName
        )
    }



    /**
     * The request carries the entry's name, role and passcode as the only item of the list. The
     * server identifies the user from these fields.
     */
    private fun deleteUser(position: Int, users: Desired) {

        var deleteUser = DeleteUsersRequestItem()
        deleteUser.name = users.name
        deleteUser.role = users.role
        deleteUser.passcode = users.passcode

        var deleteUsersRequestItem = DeleteUsersRequest()
        deleteUsersRequestItem.add(deleteUser)



        // Shown before launching; each branch below dismisses it.
        progressDialog.dialog.show()

        coroutineScope.launch {
            try {
                var listResult = SevenSixUsersServiceTokenApi.retrofitService.deleteSevenSixUsers("simulatorsensor",deleteUsersRequestItem)
                if (listResult.isSuccessful) {

                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        val body = listResult.body()!!
                        // Success is recognised only by this exact body text, and only then is the
                        // list reloaded. Any other text is shown as a toast and the list stays as
                        // it was.
                        if (body == "User removed successfully.") {
                            requireActivity().toast(body)
                            deviceUsers()
                        }
                        else
                        {

                            requireActivity().toast(body)
                        }

                    }

                } else {


                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()


                        val gson = GsonBuilder().create()

                        // The error body is read as text and parsed as SevenSixUpdateResponse. A
                        // null body, or a null message at 245, throws and falls through to the
                        // catch block.
                        val pojo = gson.fromJson(listResult.errorBody()!!.string(), SevenSixUpdateResponse::class.java)

                        // The server's message is shown in a dialog with a single OK button that
                        // just closes it.
                        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)

                        builder.setMessage(pojo.message!!)
                        builder.setPositiveButton("OK") { dialog, which ->

                            dialog.dismiss()
                        }

                        builder.create().show()




                        Log.d(TAG, "getDeviceData: " + Gson().toJson(listResult.errorBody()))
                        Log.d(TAG, "getDeviceData: " + listResult.code())
                        Log.d(TAG, "getDeviceData: " + listResult.message())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {





                    Log.d(TAG, "getDeviceData: " + e.message)

                    // On any failure, the user gets a generic toast. deviceUsers is then called so
                    // the list reflects whatever the server now holds.
                    requireActivity().toast("Unable to remove user.")
                    deviceUsers()

                    progressDialog.dialog.dismiss()
                }
            }
        }

    }




}
