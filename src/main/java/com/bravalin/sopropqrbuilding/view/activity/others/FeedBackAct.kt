/*
 * Feedback form screen that collects a feedback type, property, personal title, name, phone,
 * email, comment and an optional photo, then sends them with FeedBackRequest. onCreate builds the
 * action bar and body. The body step first logs out when there is no property, then pre-fills the
 * form from the account and sets default selections. A photo comes from AddPhotoManager, whose
 * camera, gallery and edit results are passed on from onActivityResult, and is loaded through
 * Glide. Submitting validates each field in turn, shows a non-cancelable loading state,
 * Base64-encodes any photo, then sends the request. The selections live in internal fields, so
 * other classes in the same module can read and change them.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.activity.photoselect.AddPhotoListener
import com.galtetia.bravalin.core.view.activity.photoselect.AddPhotoManager
import com.galtetia.bravalin.core.view.activity.photoselect.CameraPhotoManager
import com.galtetia.bravalin.core.view.activity.photoselect.PhotoSelectManager
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityContactusFeedbackBinding
import com.bravalin.sopropqrbuilding.model.constant.others.FeedBackTypeEnum
import com.bravalin.sopropqrbuilding.model.constant.others.FeedBackTypeObj
import com.bravalin.sopropqrbuilding.model.constant.others.PersonTitleTypeObj
import com.bravalin.sopropqrbuilding.model.constant.visitorgo.PersonTitleType
import com.bravalin.sopropqrbuilding.model.http.request.others.FeedBackRequest
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.login.LoginAct
import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.PhoneEmailValidation
import com.bravalin.sopropqrbuilding.viewmodel.others.PhotoEncodeManager

import java.io.File

/**
 * viewBinding, myApp, startLoading, stopLoadingAction and hideKeyBoard are not declared here and
 * are used as members of the BaseActivity base.
 */
class FeedBackAct : BaseActivity<ActivityContactusFeedbackBinding>() {

    companion object {
        private const val TAG: String = "FeedBackAct"
    }

    /**
     * Selected feedback type; setupSpinnerFeedBackType starts it at Compliment, and
     * submitFeedBackAction unwraps its id with !!, relying on isInputValid having refused a null
     * value.
     */
    internal var feedBackTypeObj: FeedBackTypeObj? = null
    /**
     * Selected personal title id, taken from the account or defaulting to TYPE_MR.
     */
    internal var titleType: Int? = null
    /**
     * Owned property shown in txtPropertyName; it stays null when the database holds no owned
     * properties, and it is not passed to FeedBackRequest.
     */
    internal var property: OwnedProperty? = null
    /**
     * Attached image; null means no attachment, and clearAttachment resets it to null.
     */
    internal var photoFile: File? = null

    var baseOptionDialog: BaseSpinnerDialog? = null

    /**
     * Created only in showAddPhotoDialog, so onActivityResult checks isInitialized first, because
     * reading an uninitialized lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var addPhotoManger: AddPhotoManager

    override val actionBarTitleRes: Int
        get() = R.string.feedback_act_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Feedback", "Feedback")
        AndroidBug5497Workaround.assistActivity(this)
        // The action bar is set up before the body so the title from actionBarTitleRes is in place
        // while the form is filled.
        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {

        // When logoutIfNoProperty returns true, the rest of the form is left unbuilt; its
        // listener's onFinished opens LoginAct.
        if (myApp.propertyManager.logoutIfNoProperty(this, object:SimpleActionListener{
                override fun onFinished() {
                    //move back to login page
                    val intent = Intent(this@FeedBackAct, LoginAct::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot
                    // return to this screen after logout.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@FeedBackAct.startActivity(intent)
                }

            }))
            return


        viewBinding.btnSubmit.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                submitFeedBack()
            }
        })

        val account = myApp.account
        if (account != null) {
            // The account is passed through Translator.translate before its fields are copied into
            // the form.
            Translator.translate(account)
        }
        // With no account, setText(null) leaves the name field empty, and the phone and email
        // fields fall back to "" through the elvis operator.
        viewBinding.txtFeedbackName.setText(account?.surname)
        viewBinding.txtFeedbackTel.setText(myApp.account?.telNo?: "")
        viewBinding.txtFeedbackEmail.setText(myApp.account?.email?: "")

        setupSpinnerFeedBackType()
        setupSpinnerProperty()
        setupSpinnerTitle()
        viewBinding.btnAddPhoto.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                showAddPhotoDialog()
            }
        })

        viewBinding.imgPhoto.setOnClickListener(PhotoClickListener(this))

    }

    private fun setupSpinnerFeedBackType() {
        viewBinding.txtFeedBackType.setOnClickListener(FeedBackTypeClickListener(this))
        //set default to compliment
        feedBackTypeObj = FeedBackTypeObj(FeedBackTypeEnum.Compliment.typeID, getString(R.string.feedback_compliment))
        viewBinding.txtFeedBackType.setText(feedBackTypeObj?.name)
    }

    private fun setupSpinnerProperty() {

        // Reads every owned property from the database synchronously; the list size decides how
        // the property field behaves.
        val myOwnedPropertyList = AppDatabase.getDatabase(myApp).ownedPropertyDao.getAll()
        //show property list for selection
        if (myOwnedPropertyList.size > 1) {
            // With more than one property, a trailing drawable marks the field as selectable and a
            // click opens PropertyClickListener; for example, with three properties and a current
            // propertyID of 12, the entry with ID 12 is preselected.
            viewBinding.txtPropertyName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.feedback_edittext_bottom_line_bg_white,0)

            //Setup the spinner on click listener
            viewBinding.txtPropertyName.setOnClickListener(PropertyClickListener(this, myOwnedPropertyList))

            //select current property
            val selectedProperty = myOwnedPropertyList.firstOrNull { it.propertyID == myApp.propertyManager.currentOwnedProperty?.propertyID }
            property = selectedProperty
            // If no entry matches the current property, property stays null and the field text is
            // left unchanged.
            if (property != null) {
                Translator.translate(property!!)
                viewBinding.txtPropertyName.setText("${property?.building} - ${property?.flatName}")
            }

        }
        //only one property don't need to show property selection
        else if (myOwnedPropertyList.size == 1) {
            property = myOwnedPropertyList[0]
            if (property != null) {
                Translator.translate(property!!)
                viewBinding.txtPropertyName.setText("${property?.building} - ${property?.flatName}")
            }
            // A single property is fixed: no listener is attached and the trailing drawable is
            // removed. With zero properties nothing is set and property stays null.
            viewBinding.txtPropertyName.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0)
        }
    }

    private fun setupSpinnerTitle() {
        viewBinding.txtUserTitle.setOnClickListener(TitleClickListener(this))
        //set to current account title
        titleType = myApp.account?.personalTitle ?: PersonTitleType.TYPE_MR.titleID
        viewBinding.txtUserTitle.setText(PersonTitleTypeObj.getDataByTitle(this, titleType).name)
    }

    //region ==============================Add attachment photo==============================\

    private fun showAddPhotoDialog() {
        //handle the result after selection
        addPhotoManger = AddPhotoManager(this, object:AddPhotoListener{
            override fun onError(errorRes: Int) {
                SimpleConfirmDialog.show(this@FeedBackAct, errorRes)
            }

            override fun onSelected(imageFile: File, index: Int?) {
                onPhotoSelected(imageFile)
            }

        })
        // Each tap builds a new AddPhotoManager, which replaces the one held before, so later
        // activity results go to the newest manager.
        addPhotoManger.showAddPhotoDialog()
    }

    //If photo selection fails, clear the attachment and stop the loading action
    private fun onPhotoSelected(imageFile: File?){
        Log.i(TAG, "onPhotoSelected(), imageFile.exist?:${imageFile?.exists()}, path: ${imageFile?.absolutePath}")
        // On a null file the attachment is cleared, any loading state is stopped and a not-found
        // dialog is shown.
        if (imageFile != null) {
            setFileInImageView(imageFile)
        }
        else {
            clearAttachment()
            stopLoadingAction()
            SimpleConfirmDialog.show(this, R.string.photo_select_image_not_found)
        }
    }

    private fun setFileInImageView(imageFile: File) {

        // Glide is bound to the application context and loads into a future through submit()
        // rather than into an ImageView, so SetFileListener receives the loaded result.
        Glide.with(applicationContext)
                .load(imageFile.absolutePath)
                .apply(RequestOptions.fitCenterTransform())
                .listener(SetFileListener(this,imageFile))
                .submit()
    }

    internal fun clearAttachment() {
        // Returns the form to its no-attachment state: the add button is shown again, the label
        // and preview are hidden, and the preview bitmap is released.
        photoFile = null
        viewBinding.btnAddPhoto.visibility = View.VISIBLE
        viewBinding.lblPhoto.visibility = View.GONE
        viewBinding.imgPhoto.visibility = View.GONE
        viewBinding.imgPhoto.setImageBitmap(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("photo", "resultCode: " + resultCode + ", Activity.RESULT_OK.DEMO:" + RESULT_OK)

        //take photo, select file or crop photo results
        if (requestCode == CameraPhotoManager.REQUEST_TAKE_PHOTO ||
                requestCode == PhotoSelectManager.REQUEST_SELECT_PHOTO ||
                requestCode == AddPhotoManager.REQUEST_EDIT_IMAGE) {
            // Only the take-photo, select-photo and edit-image request codes are passed to the
            // manager.
            if (::addPhotoManger.isInitialized)
                addPhotoManger.onActivityResult(requestCode, resultCode, data)
        }
    }

    //endregion

    //region ==============================Submit button related==============================\
    private fun isInputValid(): Boolean {

        //Check selection 1: FeedBack Type
        if (feedBackTypeObj == null) {
            // isInputValid checks the fields in a fixed order and stops at the first failure,
            // marking only that row red; rows checked earlier are reset to white. For example,
            // with a valid name and an empty phone, the name row turns white, the phone row turns
            // red, and the email row keeps its earlier colour.
            viewBinding.llFeedBackType.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_type_warning)
            return false
        }
        else
            viewBinding.llFeedBackType.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //Check selection 3: User title
        if (titleType == null) {
            viewBinding.llUserTitle.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_title_warning)
            return false
        }
        else
            viewBinding.llUserTitle.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //Check input 1: user name
        if (viewBinding.txtFeedbackName.text.toString().trim { it <= ' ' }.isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_name_warning)
            return false
        }
        else
            viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //Check Input 2: Phone
        val phone = viewBinding.txtFeedbackTel.text.toString()
        if (phone.isEmpty()){
            viewBinding.llFeedbackTel.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_validation_emptyPhone)
            return false
        }
        else if (!PhoneEmailValidation.isPhoneValid(phone)){
            viewBinding.llFeedbackTel.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_tel_warning)
            return false
        }
        else
            viewBinding.llFeedbackTel.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //Check input 4: Email
        val email = viewBinding.txtFeedbackEmail.text.toString()
        // Email is required even though a phone has already been given.
        if (email.isEmpty()) {
            viewBinding.llFeedBackEmail.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_validation_emptyPhoneNEmail)
            return false
        }
        else if(!PhoneEmailValidation.isEmailValid(email)) {
            viewBinding.llFeedBackEmail.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_email_warning)
            return false
        }
        else
            viewBinding.llFeedBackEmail.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //Check remark input 5: comment
        if (viewBinding.txtFeedbackComment.text.toString().trim { it <= ' ' }.isEmpty()) {
            viewBinding.llFeedBackComment.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.feedback_comment_warning)
            return false
        }
        else
            viewBinding.llFeedBackComment.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

        //check attachment exists or not
        if (photoFile != null) {
            // Catches an attached file that was deleted between selection and submit.
            if (!photoFile!!.exists()) {
                SimpleConfirmDialog.show(this, R.string.photo_select_image_not_found)
                return false
            }
        }


        return true
    }
    private fun submitFeedBack() {

        if (!isInputValid())  return

        //Encode Attachment Image file (if have)
        logEvent("feedback", "submit")
        startLoading(R.string.submitting, isCancelable = false)
        // With no photo, the request is sent with "" as the image; otherwise the file is encoded
        // first.
        if (photoFile?.absolutePath.isNullOrEmpty())
        {
            //Excecute submit action
            submitFeedBackAction("")
        }

        else{
            // A new File is built from the stored path, and only that one file goes to the
            // encoder.
            val file = File(photoFile?.absolutePath?: "")
            PhotoEncodeManager(myApp).encodeFileToBase64(arrayListOf(file), object:PhotoEncodeManager.PhotoEncodeListener{
                override fun onFinished(strResult: ArrayList<String>?) {
                    //Excecute submit action
                    submitFeedBackAction(if (strResult.isNullOrEmpty()) null else strResult[0])
                }
                override fun onFail() {
                    // On encoding failure the loading state is stopped here, because no request is
                    // sent.
                    stopLoadingAction()
                    SimpleConfirmDialog.show( this@FeedBackAct, R.string.loading_error)
                }
            })
        }
    }
    private fun submitFeedBackAction(strResult: String?) {
        // The title falls back to TYPE_MR again. The image argument is "" when there is no photo,
        // null when encoding returned nothing, and otherwise the Base64 string.
        FeedBackRequest(this,
                feedBackTypeObj?.id!!,
                titleType?: PersonTitleType.TYPE_MR.titleID,
                viewBinding.txtFeedbackTel.text.toString(),
                viewBinding.txtFeedbackName.text.toString(),
                viewBinding.txtFeedbackEmail.text.toString(),
                viewBinding.txtFeedbackComment.text.toString(),
                strResult,
                SubmitListener(this)
                ).execute()
    }
    //endregion

    override fun onBackPressed() {
        // The keyboard is hidden before the activity finishes, and the exit animation runs after
        // super.onBackPressed().
        hideKeyBoard(window.decorView)
        super.onBackPressed()
        leaveToRightAnimation()
    }
}
