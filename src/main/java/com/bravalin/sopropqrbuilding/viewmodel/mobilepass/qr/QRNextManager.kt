/*
 * Tracks, per unit id, whether this phone can show a QR pass, and runs the flow that fetches keys
 * and draws the QR images. onQRStatus rebuilds the status map by comparing the accepted access
 * rights for this device and endpoint with the keys held in QRMobileKeyStorage. When the current
 * unit needs a key, it hands every Pending unit to getPasswordForPendingQR. That method checks
 * time sync, asks for a password, and then getMobileKey sends one GetQRKey request per unit and
 * reports once all have answered. generateQRCode runs a QRRunnable thread whose UI handler sets
 * the bitmap and schedules the next generateQRCode call, until stopGenerateQRCode breaks the loop.
 * dialogTemp holds the last dialog shown, so the next one can dismiss it first.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.qr.QRDataObject
import com.galtetia.bravalin.core.model.mobilepass.qr.QRMobileKey
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum.Fail
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum.Loading
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum.Pending
import com.galtetia.bravalin.core.model.mobilepass.qr.QRStatusEnum.Ready
import com.galtetia.bravalin.core.model.util.time.TimeSyncManager
import com.galtetia.bravalin.core.view.activity.base.ActionListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.galtetia.bravalin.core.view.dialog.TitleConfirmDialog
import com.bravalin.soprop.datamodel.constant.mobilepass.QRAccessRightStatusEnum
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.GetQRKey
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.QRPasswordDialog

/**
 * Bound to one activity, which it uses for dialogs, loading indicators, system settings, the
 * database and starting other activities.
 */
class QRNextManager(val act: BaseActivity<*>) {
    /**
     * Maps a unit id string to its status. init seeds it with Ready for every stored key, and
     * onQRStatus replaces its whole content.
     */
    val propertyQRStatus = HashMap<String, QRStatusEnum>()

    /**
     * Compared with each access right's endpointId, so that only rights issued to this phone's
     * ANDROID_ID are used.
     */
    private val myEndPointId = Settings.Secure.getString(act.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Picks out this phone's entry among the registered QRDeviceObj list.
     */
    private val deviceId = act.myApp.configManager.deviceId
    private val qrKeyStore = QRMobileKeyStorage.getInstance(act)

    /**
     * No method of this class uses it except its own getter and setter.
     */
    private var sequenceNo = 0
    /**
     * True from a generateQRCode call with a non-null key until the next stopGenerateQRCode.
     */
    private var usingPass = false
    private var qrImageView: ImageView? = null
    var dialogTemp: Dialog? = null

    /**
     * The generator that is running now; generateQRCode stops it before it creates a new one.
     */
    private var currentRunnable: QRRunnable? = null
    private var currentThread: Thread? = null

    /**
     * Set by each showPasswordInputDialog call, and read in the onFinished callback of
     * getPasswordForPendingQR.
     */
    private var timeSynced = false

    init {
        // Every unit with a stored key starts as Ready before any server data has been checked.
        propertyQRStatus.putAll(qrKeyStore.loadAll().keys.map { it to Ready })
    }

    fun getSequenceNo(): Int {
        return sequenceNo
    }

    fun setSequenceNo(sequenceNo: Int) {
        this.sequenceNo = sequenceNo
    }

    fun getQrImageView(): ImageView? {
        return qrImageView
    }

    fun setQrImageView(qrImageView: ImageView?) {
        this.qrImageView = qrImageView
    }

    fun getUsingPass(): Boolean {
        return usingPass
    }

    fun getTimeSynced(): Boolean {
        return timeSynced
    }

    fun setTimeSynced(timeSynced: Boolean) {
        this.timeSynced = timeSynced
    }

    /**
     * A null or unknown unit gives Loading. A Pending unit is moved to Ready once storage holds a
     * key for it; for example, {"12": Pending} with a stored key for 12 becomes Ready and returns
     * Ready.
     */
    fun checkQRStatus(unitId: String?): QRStatusEnum {
        Log.i(javaClass.simpleName, "checkQRStatus(), unitId: $unitId, propertyQRStatus.size:${propertyQRStatus.size}")
        propertyQRStatus.forEach {
            Log.i(
                javaClass.simpleName,
                "checkQRStatus().propertyQRStatus array data Print, it.key: ${it.key}, value:${it.value}"
            )
        }
        Log.i(javaClass.simpleName, "checkQRStatus() propertyQRStatus contains: ${propertyQRStatus.containsKey(unitId)}")

        if (unitId != null && propertyQRStatus.containsKey(unitId)) {
            val qrStatus = propertyQRStatus[unitId]!!
            Log.i(javaClass.simpleName, "checkQRStatus(), unitId: $unitId, result: ${qrStatus.name}")
            if (qrStatus == Pending) {
                if (qrKeyStore.loadQRKey(unitId) != null) {
                    propertyQRStatus[unitId] = Ready
                    return Ready
                }
            }
            return qrStatus

        } else {
            return Loading
        }
    }

    fun getAllPendingAndLoading(): List<String> {
        val pendingList = mutableListOf<String>()
        // Returns a new list, so callers can change the map while they walk through the result.
        propertyQRStatus.filter { it.value == Pending || it.value == Loading }.keys.forEach { pendingList.add(it) }
        return pendingList.toList()
    }

    fun onQRStatus(regDevices: List<QRDeviceObj>?, checkQRPassListener: SimpleActionListener) {
        Log.i(javaClass.simpleName, "onQRStatus(), regDevices:" + regDevices?.size)
        // Clearing first means that units found neither in storage nor among the granted rights
        // drop out of the map.
        propertyQRStatus.clear()
        val accessRightByUnitId = HashMap<String, QRAccessRightObj>()
        // A null device list counts as empty, so every stored key is then marked Fail.
        for (device in regDevices ?: emptyList()) {
            if (device.deviceId == deviceId) {
                device.qrAccessList?.filter {
                    // If one unit has several matching rights, the later one in list order
                    // overwrites the earlier.
                    it.unitId != null && it.endpointId == myEndPointId && it.status == QRAccessRightStatusEnum.Accept
                }?.forEach { accessRight ->
                    accessRightByUnitId[accessRight.unitId.toString()] = accessRight
                }
            }
        }

        // only one accepted right is kept per unit for this phone
        val registeredUnit = accessRightByUnitId.keys.toHashSet() // units granted to this phone
        val qrKeys: HashMap<String, QRMobileKey> = qrKeyStore.loadAll()
        val remainUnitKey = HashMap<String, QRMobileKey>()

        val currentUnitId = act.myApp.propertyManager.currentOwnedProperty?.unitId.toString()

        // stage 1: keep stored keys whose unit is still granted
        qrKeys.forEach {
            // After this loop, registeredUnit holds only the granted units that have no stored
            // key.
            if (registeredUnit.remove(it.key)) { // returns true if the unit was in the set, and removes it from the set
                remainUnitKey[it.key] = it.value  // the unit still register on this phone, add it to remain key list
            } else {
                // QR Pass not have right to this unit
                propertyQRStatus[it.key] = Fail
                // if current unit invalid, that means we don't have right to access it, need to remove from local
                if (it.key == currentUnitId) {
                    // Keys of other ungranted units stay in storage, so init marks them Ready
                    // again the next time a manager is built.
                    qrKeyStore.removeQRKey(it.key)
                }
            }
        }

        // stage 2: granted units without a stored key become pending
        registeredUnit.forEach {
            qrKeyStore.removeQRKey(it)
            // These units have a right but no key, so they wait for a password-based fetch.
            propertyQRStatus[it] = Pending
        }

        // stage 3: update keys
        remainUnitKey.forEach {
            val accessRight = accessRightByUnitId[it.key]
            if (accessRight != null && accessRight.unitId != null) {
                // A null keyLastUpdate counts as 0 and never marks a key as stale. With a server
                // value of 2000 and a stored updateTime of 1500, the unit becomes Pending and its
                // key is dropped.
                val isUpdate = (accessRight.keyLastUpdate ?: 0L) > it.value.updateTime
                Log.i(
                    javaClass.simpleName,
                    "checkQRPass(), isUpdate: $isUpdate, it.value.updateTime:${it.value.updateTime}, keyLastUpdate: ${accessRight.keyLastUpdate ?: 0L}"
                )
                if (isUpdate) { // key update time is later than the locally stored key
                    // this unit need to remove key from local and set pending
                    propertyQRStatus[accessRight.unitId.toString()] = Pending
                    qrKeyStore.removeQRKey(accessRight.unitId.toString())
                } else {
                    // stored key is up to date
                    propertyQRStatus[accessRight.unitId.toString()] = Ready
                }
            }
        }

        Log.i(javaClass.simpleName, "checkQRPass() after calculate propertyQRStatus.size: ${propertyQRStatus.size}")
        propertyQRStatus.forEach {
            Log.i(javaClass.simpleName, "propertyQRStatus(), it.key: ${it.key}, value: ${it.value.name}")
        }
        // When there is no current property, currentUnitId is the string "null", so the lookup
        // usually misses and neither branch below runs.
        val currentQRStatus = propertyQRStatus[currentUnitId]
        Log.i(javaClass.simpleName, "propertyQRStatus[currentUnitId].status.name: ${currentQRStatus?.name}")

        // All Pending units share the one password request. The listener is finished later by that
        // flow, which is why this branch returns early.
        if (currentQRStatus?.name == Pending.name) {
            val pendingList = mutableListOf<String>()

            propertyQRStatus.filter { it.value == Pending }.keys.forEach { pendingList.add(it) }
            getPasswordForPendingQR(pendingList, checkQRPassListener)
            return
        } else if (currentQRStatus?.name ?: "" == Fail.name) {
            // current unit has no access right any more, so we need to pop up this error message
            act.stopLoadingAction()
            dismissTempDialogIfExist()
            dialogTemp = SimpleConfirmDialog.show(act, R.string.qr_access_invalid)
        }
        checkQRPassListener.onFinished()
    }

    /**
     * After the password flow, a Retry offer appears when any unit in the whole map is still
     * Pending, not only the units requested. Retry repeats the whole flow with the same list.
     * Cancel, or any failure before a password was sent, finishes the listener.
     */
    fun getPasswordForPendingQR(unitIdList: List<String>, listener: SimpleActionListener) {
        Log.i(javaClass.simpleName, "getPasswordForPendingQR()")
        showPasswordInputDialog(unitIdList, object : ActionListener {
            override fun onFinished() {
                // check status again after dialog close
                propertyQRStatus.forEach {
                    Log.i(
                        javaClass.simpleName,
                        "showPasswordInputDialog().onFinished(), status:${it.value.name}, timeSynced:$timeSynced"
                    )
                }

                // getMobileKey leaves a unit whose request failed as Pending, so one failed unit
                // out of three is enough to show this dialog.
                if (timeSynced && propertyQRStatus.containsValue(Pending)) {
                    val messageDialog = MessageDialog.newInstance(act)
                        .setMessage(R.string.qr_access_get_fail)
                        .setOkButtonText(R.string.retry)
                        .setNeedCancelButton(true)
                        .setOkOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                getPasswordForPendingQR(unitIdList, listener)
                            }
                        })
                        .setOnCancelClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                listener.onFinished()
                            }
                        })
                    messageDialog.setCancelable(true)
                    messageDialog.setCanceledOnTouchOutside(false)
                    messageDialog.show()
                    dialogTemp = messageDialog
                } else {
                    Toast.makeText(act, R.string.qr_update_done, Toast.LENGTH_SHORT).show()
                    listener.onFinished()
                }
            }

            override fun onFail() {
                listener.onFinished()
            }
        })
    }

    /**
     * The time check comes before the password. If it fails, onFail is called at once, while the
     * error dialog may still be on screen.
     */
    fun showPasswordInputDialog(unitIdList: List<String>, listener: ActionListener?) {
        Log.i(javaClass.simpleName, "showPasswordInputDialog(), unitIdList.size: ${unitIdList.size}")
        dismissTempDialogIfExist()
        act.startLoading()
        // check time sync

        timeSynced = TimeSyncManager.isTimeSync(act)
        Log.i(javaClass.simpleName, "showPasswordInputDialog(), timeSynced: $timeSynced")
        if (!timeSynced) {
            val isTrueTimeInitialized = TimeSyncManager.isTrueTimeInitialized()
            // Settings.Global.getInt without a default throws SettingNotFoundException if the
            // setting is absent.
            val isAutoTimeOff = Settings.Global.getInt(act.contentResolver, Settings.Global.AUTO_TIME) == 0
            Log.i(
                javaClass.simpleName,
                "showPasswordInputDialog(), timeSynced: $timeSynced, isTrueTimeInitialized: $isTrueTimeInitialized, isAutoTimeOff: $isAutoTimeOff"
            )

            // When the time source is ready but automatic time is off, the dialog's button leads
            // the user to the date settings. Any other sync failure shows the plain init-failure
            // dialog.
            if (isTrueTimeInitialized && isAutoTimeOff) {
                act.stopLoadingAction()
                dialogTemp = TitleConfirmDialog.show(act, R.string.qr_ntp_sync, R.string.loading_error, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                        // Checking resolveActivity first avoids an ActivityNotFoundException. The
                        // general settings screen is tried next, and if neither resolves, nothing
                        // opens.
                        if (intent.resolveActivity(act.getPackageManager()) != null) {
                            act.startActivity(intent)
                        } else {
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            if (intent.resolveActivity(act.getPackageManager()) != null) {
                                act.startActivity(intent)
                            }
                        }
                    }
                })
            } else {
                act.stopLoadingAction()
                dialogTemp = TitleConfirmDialog.show(act, R.string.qr_ntp_init_fail_password, R.string.loading_error)
            }
            listener?.onFail()
            return
        }

        act.stopLoadingAction()
        val passwordDialog = QRPasswordDialog(act, object : QRPasswordDialog.OnQRPasswordListener {
            override fun onCancel() {
                listener?.onFail()
            }

            // Each password entered starts a fresh set of key requests for the whole unit list.
            override fun onPassword(password: String) {
                getMobileKey(unitIdList, password, listener)
            }
        })
        dialogTemp = passwordDialog
        passwordDialog.show()
    }

    /**
     * Counts replies and calls onFinished once, when the last one arrives. For example, with three
     * units, two successes and one error, the third reply raises returnCount to 3; only the two
     * successes are set to Ready.
     */
    private fun getMobileKey(unitIdList: List<String>, password: String, listener: ActionListener?) {
        var unitIdListText = ""
        unitIdList.forEach { unitIdListText += it + ", " }
        Log.i(javaClass.simpleName, "getMobileKey(), unitIdList.size:${unitIdList.size},  unitIdList: $unitIdListText")

        // An empty list finishes at once, because the counter could never reach a total of zero.
        if (unitIdList.isEmpty()) {
            listener?.onFinished()
            return
        }

        act.startLoading()
        val totalRequest = unitIdList.size
        var returnCount = 0

        val ownedPropertyDao = AppDatabase.getDatabase(act.myApp).ownedPropertyDao
        for (i in unitIdList.indices) {
            // Unit ids must be numeric strings, since toLong throws otherwise.
            val ownedProperty = ownedPropertyDao.getDataByUnitId(unitIdList[i].toLong())
            GetQRKey(act, password, ownedProperty, object : SimpleRequestListener<DataRespond<QRMobileKey>>() {
                override fun onSuccess(response: DataRespond<QRMobileKey>) {
                    returnCount++
                    propertyQRStatus[ownedProperty?.unitId.toString()] = Ready
                    if (returnCount == totalRequest) {
                        listener?.onFinished()
                    }
                }

                override fun onError(response: DataRespond<QRMobileKey>) {
                    returnCount++
                    if (returnCount == totalRequest) {
                        listener?.onFinished()
                    }
                }
            }).execute()
        }
    }

    /**
     * Stopping first ensures that only one generator thread from this manager is live at a time.
     * No thread is started once the activity is finishing, and a null key clears the image and
     * leaves usingPass false.
     */
    fun generateQRCode(unitId: String, mobileKey: QRMobileKey?, imgQR: ImageView) {
        Log.i(javaClass.simpleName, "generateQRCode(), buildingId:" + unitId + ", cardNum: " + mobileKey?.qrCardNum)
        stopGenerateQRCode()

        if (act.isFinishing) return

        qrImageView = imgQR
        if (mobileKey != null) {
            usingPass = true
            // Handler() binds to the Looper of the calling thread, so this must be called on a
            // thread that has one, such as the main thread. Messages from the runnable are then
            // handled there.
            val qrUiHandler = @SuppressLint("HandlerLeak")
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    // A null or inactive object is not drawn. Drawing goes through qrImageView,
                    // which stopGenerateQRCode sets to null.
                    val qrObject = msg.obj as QRDataObject?
                    if (qrObject != null && qrObject.isActive) {
                        qrImageView?.setImageBitmap(qrObject.qrImage)
                    }

                    // Every message schedules a full generateQRCode call after QR_UPDATE_INTERVAL,
                    // and that call restarts the thread. The delayed run checks isActive again on
                    // the same object before it restarts anything.
                    act.window.decorView.postDelayed(object : Runnable {
                        override fun run() {
                            if (qrObject != null && qrObject.isActive) {
                                generateQRCode(unitId, mobileKey, imgQR)
                            }
                        }
                    }, QR_UPDATE_INTERVAL)
                }
            }
            // Posting through imgQR means the thread is created on the UI thread, after the
            // messages already queued there.
            imgQR.post(object : Runnable {
                override fun run() {
                    currentRunnable = QRRunnable(act, this@QRNextManager, mobileKey, qrUiHandler)
                    currentThread = Thread(currentRunnable)
                    currentThread?.start()
                }
            })
        } else {
            imgQR.setImageResource(0)
        }
    }

    /**
     * Marks the runnable inactive, interrupts its thread, and drops the image view, so a late
     * message does not draw anything.
     */
    fun stopGenerateQRCode() {
        currentRunnable?.setInActive()
        currentThread?.interrupt()
        usingPass = false
        qrImageView = null
    }

    private fun dismissTempDialogIfExist() {
        // Only the last dialog stored in dialogTemp is dismissed here.
        dialogTemp?.dismiss()
        dialogTemp = null
    }

    companion object {
        /**
         * The delay, in milliseconds, between one drawn QR message and the next regeneration.
         */
        const val QR_UPDATE_INTERVAL = 500L
    }
}
