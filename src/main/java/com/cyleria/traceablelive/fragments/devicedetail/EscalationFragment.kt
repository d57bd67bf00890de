/*
 * Shows the escalation rules for one device and lets the user add, edit, delete or toggle them
 * through dialogs. On view creation it loads the device detail. It then uses the coupon service
 * type and the stored service level to choose between loading the escalation list and showing an
 * upgrade message. The add and edit dialogs share the field references (selectDeviceChannelEt,
 * selectTimeEt, selectUsersEt) and the two selection lists with the picker callbacks, so each
 * picker writes into whichever form dialog was built last. Network work runs in coroutineScope on
 * Dispatchers.Default and switches to Main before touching views or dialogs.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseDeviceChannelAdapter
import com.cyleria.traceablelive.adapters.ChooseTimeEscalationAdapter
import com.cyleria.traceablelive.adapters.ChooseUsersForEscalationAdapter
import com.cyleria.traceablelive.databinding.FragmentEscalationBinding
import com.cyleria.traceablelive.listeners.DeleteEscalationClickListener
import com.cyleria.traceablelive.listeners.EscalationTimeListener
import com.cyleria.traceablelive.listeners.OnDeviceChannelSelectedListener
import com.cyleria.traceablelive.listeners.OnEscalationUserSelect
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.DeviceSetting
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.EscalationData
import com.cyleria.traceablelive.network.models.EscalationRetrofitList
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.network.userdevicenotification.Item
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.getCustomTextWithSpecificTextWithDiffColor
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.EscalationViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the escalation list for one device and the add/edit dialogs; it is also the listener for
 * the channel, time and user pickers and for each row's delete, edit and active actions. Its
 * constructor takes the device, the caller's screen name and the single-device response, and keeps
 * them in the arguments, so that the fragment can be made again after a restart.
 */
class EscalationFragment() : Fragment(R.layout.fragment_escalation),
    DeleteEscalationClickListener, OnDeviceChannelSelectedListener,
    EscalationTimeListener, OnEscalationUserSelect {
    /**
     * Both values go into the arguments Bundle: the device directly, and the response as a Gson
     * JSON string so that it can be stored as a plain string. The no-arg constructor leaves
     * arguments unset, and the lazy properties below then throw on first use.
     */
    constructor(deviceDetailValues: DeviceValue, from: String, deviceData: SingleDeviceResponse) : this() {
        arguments = bundleOf("DeviceData" to deviceDetailValues, "From" to from, "DeviceDetail" to Gson().toJson(deviceData))
    }
    /**
     * Read once, on first access, from the arguments set by the secondary constructor; the !!
     * throws if the "DeviceData" entry is absent.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }
    val from: String by lazy { requireArguments().getString("From")!! }
    /**
     * Parsed once from the JSON string written by the secondary constructor, so the fragment reads
     * back the same object data that was passed in.
     */
    val deviceData: SingleDeviceResponse by lazy { Gson().fromJson(requireArguments().getString("DeviceDetail"), SingleDeviceResponse::class.java) }
    val TAG="EscalationFragment"
    private var _binding : FragmentEscalationBinding ? = null
    /**
     * Throws if read while _binding is null, that is before onViewCreated binds the view or after
     * onDestroy clears it.
     */
    val binding get() = _binding!!
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * Channels offered by the channel picker and searched by onEditClick to find the item's
     * channel; it is filled from the device in onViewCreated.
     */
    val deviceSettingsList = arrayListOf<DeviceSetting>()
    lateinit var progressDialog : ProgressDialog
    private lateinit var viewModel : EscalationViewModel
    var escalationList = ArrayList<EscalationRetrofitList>()
    lateinit var dialog: Dialog
    private lateinit var selectDeviceChannelEt :EditText
    private lateinit var serviceLevel :String
    private lateinit var selectTimeEt: EditText
    lateinit var selectUsersEt: EditText
    private lateinit var saveEscalation : Button
    private lateinit var deviceChannelDialog: Dialog
    private lateinit var esclationTimeDialog: Dialog
    private lateinit var esclationUserDialog: Dialog
    /**
     * Display names shown in the users field; they are kept in step with selectedUsersIdToNotify
     * by onUserSelect.
     */
    var selectedUsersToNotify = ArrayList<String>()
    var escalationUserList = ArrayList<Item>()
    private lateinit var selectedDeviceChannelId:String
    /**
     * User IDs that are sent, comma-joined, as "UserIds"; the same list object is handed to the
     * user picker adapter.
     */
    var selectedUsersIdToNotify = ArrayList<String>()
    /**
     * Minutes offered by the time picker; the chosen string is sent unchanged as "TimeInMinute".
     */
    private val timeList = arrayListOf("5","10","15","20","25","30","35","40","45","50","55","60")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEscalationBinding.bind(view)
        val key = FirebaseAnalytics.getInstance(requireActivity())
        val s = EscalationFragment::class.java.simpleName
        key.logEvent(s, null)
        // Created before getDeviceDetail runs, because that call shows this dialog at once.
        progressDialog = ProgressDialog(activity!!)

        // The !! throws if the device carries no settings list.
        deviceSettingsList.addAll(deviceDetailValues.deviceSettings!!)
        Log.d(TAG, "onViewCreated: all channels => "+Gson().toJson(deviceSettingsList))
        viewModelJob = Job()
        // A single Job backs every launch in this fragment, and the Default dispatcher keeps the
        // network calls off the main thread.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        getDeviceDetail()
        viewModel = ViewModelProvider(requireActivity()).get(EscalationViewModel::class.java)
        // Hides the add button unless the caller passed "active"; the service-type 2 branch below
        // makes it visible again whatever the caller was.
        if(from!="active"){
            binding.addEscalations.visibility=View.GONE
        }
        binding.upgradeSubText.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.subscriptions.example"))

            context!!.startActivity(browserIntent)
        }
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The service level is read from preferences and compared as the string "2", not as a
        // number.
        serviceLevel = AppPreferences.getUserData("ServiceLevel")
        // service type 1: device activated with a standard coupon
        if(deviceData.item?.deviceCoupon?.serviceType== 1){
            binding.topLayout.visibility=View.GONE
            binding.addEscalations.visibility=View.GONE
            binding.upgradeSubText.visibility=View.VISIBLE
            binding.upgradeSubText.text="Escalations are not support for devices activated with a Standard Coupon."
        }else{
            // Decision order: service type 1 shows the coupon message; otherwise level "2" loads
            // the list and leaves visibility as set above; otherwise service type 2 loads and
            // shows the list and the add button; any other case hides both and shows the upgrade
            // text. For example, service type 3 with level "1" shows the upgrade link.
            if(serviceLevel.toString()== "2") getEscalationData()
            else{
                if(deviceData.item?.deviceCoupon?.serviceType== 2){

                    getEscalationData()
                    binding.escalationsList.visibility=View.VISIBLE
                    binding.addEscalations.visibility=View.VISIBLE
                }else{
                    binding.escalationsList.visibility=View.GONE
                    binding.addEscalations.visibility=View.GONE
                    if(serviceLevel.toString()!= "2"){
                        binding.topLayout.visibility=View.GONE
                        binding.upgradeSubText.visibility=View.VISIBLE

                        // Builds the message with the phrase "click here" drawn in the primary
                        // colour; the click listener set above opens the browser.
                        binding.upgradeSubText.text = getCustomTextWithSpecificTextWithDiffColor("click here",
                            "Please click here to upgrade your subscription.!",
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    }else{
                        binding.upgradeSubText.visibility=View.GONE
                    }

                }
            }

        }


        binding.addEscalations.setOnClickListener {
            // Clears both selections so that users picked in an earlier add or edit do not carry
            // over into a new escalation.
            selectedUsersToNotify.clear()
            selectedUsersIdToNotify.clear()
            addEscalationPopup()
        }


    }

    /**
     * Shows the progress dialog, then fetches the device by serial number in the background. It
     * hands a successful response, an error response or a thrown exception to the matching handler
     * on the main thread.
     */
    private fun getDeviceDetail(){
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val listResult = ServiceApi.retrofitService.getDeviceBySerialNumber(deviceDetailValues.serialNumber!!)
                if(listResult.isSuccessful){
                    withContext(Dispatchers.Main){
                        handleDeviceDetailResponse(listResult)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        handleDeviceDetailError(listResult)
                    }
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    handleDeviceDetailFailure(e)
                }
            }
        }
    }



    /**
     * Builds a fresh add form each time and stores its views in the shared fields, so the picker
     * callbacks fill this form.
     */
    private fun addEscalationPopup(){

        val inflate = View.inflate(requireContext(), R.layout.add_escalations_layout, null)

        dialog = Dialog(activity!!, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        selectDeviceChannelEt =inflate.findViewById(R.id.selectDeviceChannelEt)
        selectTimeEt = inflate.findViewById(R.id.selectTimeEt)
        selectUsersEt = inflate.findViewById(R.id.selectUsersEt)
        saveEscalation = inflate.findViewById(R.id.saveEscalation)
        val smsSwitch=inflate.findViewById<SwitchMaterial>(R.id.smsSwitch)
        val callSwitch=inflate.findViewById<SwitchMaterial>(R.id.callSwitch)
        // Starts the user fetch that builds esclationUserDialog. Tapping the users field before it
        // returns does nothing while that lateinit is not yet set.
        getUsersList("add")
        selectDeviceChannelEt.setOnClickListener {
            chooseDeviceChannelPopup()
        }
        selectTimeEt.setOnClickListener {
            chooseTimePopup()
        }
        selectUsersEt.setOnClickListener {
            // The user dialog exists only after the getUsersList call above has returned and built
            // it, so a tap made earlier does nothing.
            if (::esclationUserDialog.isInitialized) esclationUserDialog.show()
        }
        saveEscalation.setOnClickListener {
            // At least one of SMS or call must be switched on before the other fields are checked.
            if(smsSwitch.isChecked==true||callSwitch.isChecked==true){
                // The channel text is tested untrimmed while time and users are trimmed; the
                // channel field is filled only by onChannelSelected, which also sets
                // selectedDeviceChannelId.
                if(selectDeviceChannelEt.text.toString().isNotEmpty()
                    && selectTimeEt.text.toString().trim().isNotEmpty()
                    && selectUsersEt.text.toString().trim().isNotEmpty()){

                    progressDialog.dialog.show()

                    val map=HashMap<String,String>()
                    // An empty ID marks a new escalation; the edit path sends the existing ID
                    // through the same addEscalation call.
                    map["ID"]=""
                    map["AccountID"]= AppPreferences.getUserData("AccountId")
                    map["SerialNumber"]= deviceDetailValues.serialNumber!!
                    map["DeviceSettingID"]=selectedDeviceChannelId
                    // The IDs are joined with commas, so ["12","7"] is sent as "12,7".
                    map["UserIds"]=selectedUsersIdToNotify.joinToString(",")
                    map["TimeInMinute"]=selectTimeEt.text.toString().trim()
                    if(smsSwitch.isChecked==true){
                        map["IsSMS"]="true"

                    }else{
                        // An unchecked switch is sent as an empty string, not "false"; the same
                        // rule applies to IsCall.
                        map["IsSMS"]=""

                    }
                    if(callSwitch.isChecked==true){
                        map["IsCall"]="true"
                    }else{
                        map["IsCall"]=""
                    }
                    // New escalations are always created active.
                    map["IsActive"]="true"
                    addEscalation(map)



                }else{
                    toast(activity!!, "Please add all the details")
                }

            }else{
                toast(requireActivity(), "please select notification" )
            }




        }
        dialog.show()
    }

    /**
     * Both the add and the edit forms save through this method, which runs performAddEscalation on
     * the background scope.
     */
    private fun addEscalation(map:Map<String,String>){
        coroutineScope.launch {
            performAddEscalation(map)

        }
    }

    /**
     * Hides the list while loading and asks for offset 0 with a limit of 10000, so a single
     * request covers the whole list. The response, error or exception goes to its handler on the
     * main thread.
     */
    fun getEscalationData(){
        binding.escalationsList.visibility= View.GONE
        coroutineScope.launch {
            try {
                val map= HashMap<String,String>()
                map["Offset"]="0"
                map["Limit"]="10000"
                val listResult = ServiceApi.retrofitService.getEscalationData(deviceDetailValues.serialNumber!!,map)
                if(listResult.isSuccessful){
                    withContext(Dispatchers.Main){
                        populateEscalations(listResult)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        logEscalationResponseError(listResult)
                    }
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    handleEscalationDataFailure(e)
                }
            }
        }
    }

    /**
     * Builds a new dialog on every tap. The adapter reports the pick to onChannelSelected, which
     * sets the form field and dismisses this dialog.
     */
    private fun chooseDeviceChannelPopup() {


        val inflate = View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)

        deviceChannelDialog = Dialog(activity!!, R.style.MyAlertDialogStyle)
        deviceChannelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deviceChannelDialog.setContentView(inflate)

        val title=inflate.findViewById<TextView>(R.id.title)
        val listRv=inflate.findViewById<RecyclerView>(R.id.listRv)
        title.setText("Choose Device Channel")
        listRv.adapter=
            ChooseDeviceChannelAdapter(requireActivity(), deviceSettingsList, this)

        deviceChannelDialog.show()

    }

    /**
     * Works the same way as the channel picker; the adapter calls onTimeSelected, which fills the
     * time field and dismisses this dialog.
     */
    private fun chooseTimePopup() {

        val inflate = View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)

        esclationTimeDialog = Dialog(activity!!, R.style.MyAlertDialogStyle)
        esclationTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        esclationTimeDialog.setContentView(inflate)

        val title=inflate.findViewById<TextView>(R.id.title)
        val listRv=inflate.findViewById<RecyclerView>(R.id.listRv)
        title.setText("Time Until Escalation")
        listRv.adapter=
            ChooseTimeEscalationAdapter(requireActivity(), timeList, this)

        esclationTimeDialog.show()


    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Shows progress and deletes the row's escalation in the background.
     */
    override fun onDeleteClick(currentItem: EscalationData) {
        progressDialog.dialog.show()
        coroutineScope.launch {
            deleteEscalationItem(currentItem)
        }
    }

    /**
     * Reuses the add layout and overwrites dialog and the shared field references, so later picker
     * callbacks write into this edit form.
     */
    override fun onEditClick(currentItem: EscalationData) {
        val inflate = View.inflate(requireContext(), R.layout.add_escalations_layout, null)

        dialog = Dialog(activity!!, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        selectDeviceChannelEt =inflate.findViewById(R.id.selectDeviceChannelEt)
        selectTimeEt = inflate.findViewById(R.id.selectTimeEt)
        selectUsersEt = inflate.findViewById(R.id.selectUsersEt)
        saveEscalation = inflate.findViewById(R.id.saveEscalation)
        val smsSwitch=inflate.findViewById<SwitchMaterial>(R.id.smsSwitch)
        val callSwitch=inflate.findViewById<SwitchMaterial>(R.id.callSwitch)
        // The !! throws if the item has no SMS or call flag; an unset flag would leave the switch
        // off.
        if(currentItem.isSMS!!){
            smsSwitch.isChecked=true

        }
        if(currentItem.isCall!!){
            callSwitch.isChecked=true
        }
        inflate.findViewById<TextView>(R.id.title).setText("Edit Escalation")
        // The channel row is hidden, so the channel comes only from the match against
        // deviceSettingsList below.
        inflate.findViewById<LinearLayout>(R.id.selectChannelLayout).visibility=View.GONE
        selectDeviceChannelEt.setText("")
        selectTimeEt.setText(currentItem.timeInMinute.toString())
        selectedUsersIdToNotify.clear()
        selectedUsersToNotify.clear()
        // Pre-selects the stored IDs, so "12,7" becomes ["12","7"]; the names list is left empty
        // here.
        currentItem.userIds!!.split(",").forEach {
            selectedUsersIdToNotify.add(it)
        }
        getUsersList("edit")
        Log.d(TAG, "onEditClick: escalation data => "+Gson().toJson(currentItem))
        // Finds the setting whose id equals the item's channel. If none matches, the channel field
        // stays empty and Save shows the "add all details" toast.
        deviceSettingsList.forEachIndexed { index, deviceSetting ->
            if(deviceSetting.id == currentItem.deviceSettingID){
               selectedDeviceChannelId=currentItem.deviceSettingID.toString()
                selectDeviceChannelEt.setText("${deviceSetting.channelName} ${deviceSetting.dataType} (${deviceSetting.alias})")
            }
        }
        selectDeviceChannelEt.setOnClickListener {
            chooseDeviceChannelPopup()
        }
        selectTimeEt.setOnClickListener {
            chooseTimePopup()
        }
        selectUsersEt.setOnClickListener {
            if (::esclationUserDialog.isInitialized) esclationUserDialog.show()
        }
        saveEscalation.setOnClickListener {
            if(selectDeviceChannelEt.text.toString().isNotEmpty()
                && selectTimeEt.text.toString().trim().isNotEmpty()
                && selectUsersEt.text.toString().trim().isNotEmpty()){
                val map=HashMap<String,String>()
                // Sends the existing ID and keeps the current active state, so saving changes only
                // channel, users, time and notification switches.
                map["ID"]=currentItem.ID.toString()
                map["AccountID"]= AppPreferences.getUserData("AccountId")
                map["SerialNumber"]= deviceDetailValues.serialNumber!!
                map["DeviceSettingID"]=selectedDeviceChannelId
                map["UserIds"]=selectedUsersIdToNotify.joinToString(",")
                map["TimeInMinute"]=selectTimeEt.text.toString().trim()
                map["IsActive"]=currentItem.isActive.toString()
                if(smsSwitch.isChecked==true){
                    map["IsSMS"]="true"

                }else{
                    map["IsSMS"]=""

                }
                if(callSwitch.isChecked==true){
                    map["IsCall"]="true"
                }else{
                    map["IsCall"]=""
                }
                // Unlike the add form, this path saves without showing the progress dialog.
                addEscalation(map)
            }else{
                toast(activity!!, "Please add all the details")
            }

        }
        dialog.show()
    }

    /**
     * Sends the inverse of the current state, so an active escalation is switched off and an
     * inactive one on.
     */
    override fun onActiveClick(currentItem: EscalationData) {
            progressDialog.dialog.show()
        val activeStatus=!currentItem.isActive
        coroutineScope.launch {
            setEscalationActive(currentItem, activeStatus)
        }
    }

    override fun onChannelSelected(currentItem: DeviceSetting) {
        selectedDeviceChannelId=currentItem.id.toString()
        // Formats the field as name, type and alias, so channel "CH1", type "Temperature" and
        // alias "Fridge" give "CH1 Temperature (Fridge)".
        selectDeviceChannelEt.setText("${currentItem.channelName} ${currentItem.dataType} (${currentItem.alias})")
        deviceChannelDialog.dismiss()
    }

    override fun onTimeSelected(time: String) {
        selectTimeEt.setText(time)
        esclationTimeDialog.dismiss()

    }

    /**
     * Fetches the users of this device by serial number. A success is handed, with the "add" or
     * "edit" type, to UsersListUpdate, which is invoked with the current coroutine scope on the
     * main thread; an error or an exception goes to the no-op types.
     */
    private fun getUsersList(type:String){

        coroutineScope.launch {
            try {
                val listResult = ServiceGsonApi.retrofitService.getDeviceUserNotification(
                    deviceDetailValues.serialNumber.toString()
                )
                if(listResult.isSuccessful){
                    withContext(Dispatchers.Main){
                        UsersListUpdate(this@EscalationFragment, listResult, type)(this)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        UsersListNoOp()(this)
                    }
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    UsersListNoOpTwo()(this)
                }
            }
        }

    }

     /**
      * Builds esclationUserDialog without showing it; the users field click shows it. The adapter
      * shares selectedUsersIdToNotify and reports each toggle to onUserSelect. The parameter
      * shadows the escalationList field.
      */
     fun chooseUserPopup(escalationList: ArrayList<Item>){
        val inflate = View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)

        esclationUserDialog = Dialog(activity!!, R.style.MyAlertDialogStyle)
        esclationUserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        esclationUserDialog.setContentView(inflate)

        val title=inflate.findViewById<TextView>(R.id.title)
        val listRv=inflate.findViewById<RecyclerView>(R.id.listRv)
        title.setText("Notify User")
        listRv.adapter=ChooseUsersForEscalationAdapter(requireActivity(), escalationList, selectedUsersIdToNotify, this)

    }

    /**
     * Toggles one user: a present ID is removed together with its name, otherwise both are added.
     * The empty-list branch adds just as the else branch does. For example, with IDs ["12"],
     * tapping user 12 leaves [] and an empty field, and tapping user 7 gives ["12","7"].
     */
    override fun onUserSelect(usersData: Item) {
        if(selectedUsersIdToNotify.size>0){
            if(selectedUsersIdToNotify.contains(usersData.userID.toString())){
                selectedUsersIdToNotify.remove(usersData.userID.toString())
                selectedUsersToNotify.remove(usersData.userName.toString())
            }else{
                selectedUsersIdToNotify.add(usersData.userID.toString())
                selectedUsersToNotify.add(usersData.userName.toString())
            }

        }else{
            selectedUsersIdToNotify.add(usersData.userID.toString())
            selectedUsersToNotify.add(usersData.userName.toString())
        }

        selectUsersEt.setText(selectedUsersToNotify.joinToString(( ",")))
    }
}
