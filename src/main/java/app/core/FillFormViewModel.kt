/*
 * A ViewModel that validates a contact form, keeps the last valid input and submits it through a
 * RequestSender, publishing the result, error text, loading flag and validity as LiveData. A
 * repository must be set through setFillFormRepository or setRepository, which assign the same
 * field, before submitForm runs, or the lateinit read throws. updateForm stores fields only when
 * they validate, so invalid input leaves any earlier stored form in place.
 */
package app.core

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.lifecycle.ViewModel

class FillFormViewModel : ViewModel() {

    companion object

    /**
     * Holds the subscription of the latest submission, and onCleared disposes it with the
     * ViewModel.
     */
    private var disposable: Disposable? = null
    private val formData = HashMap<String, Any>()
    private lateinit var fillFormRepository: RequestSender
    private val formResult = MutableLiveData<FillFormResult?>()
    private val errorMessage = MutableLiveData<String?>()
    private val loading = MutableLiveData<Boolean>()
    private val formValid = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun setFillFormRepository(repository: RequestSender) {
        fillFormRepository = repository
    }

    fun getFormResult(): LiveData<FillFormResult?> {
        return formResult
    }

    fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getFormValid(): LiveData<Boolean> {
        return formValid
    }

    fun submitForm() {
        loading.setValue(true)
        // observeOn moves the callbacks to the main thread, which setValue requires.
        disposable = fillFormRepository
            .send(formData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Only a successful result reaches formResult, a failed result's message goes to
                // errorMessage, and every path clears loading.
                if (it?.success == true) {
                    formResult.setValue(it)
                    loading.setValue(false)
                } else {
                    errorMessage.setValue(it.message)
                    loading.setValue(false)
                }
            }, {
                errorMessage.setValue(it.message)
                loading.setValue(false)
            })
    }

    fun setRepository(repository: RequestSender) {
        fillFormRepository = repository
    }

    fun updateForm(projectName: String, orderReference: String, firstName: String, lastName: String, emailAddress: String, confirmEmailAddress: String, phoneNumber: String, company: String, job: String, otherInformation: String) {
        formValid.setValue(projectName.length > 0 && emailAddress.length > 0 && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches() && confirmEmailAddress.isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches() && emailAddress == confirmEmailAddress)
        // This reads back the value that was just set, so storage follows the same check.
        if (formValid.value==true) {
            val form = HashMap<String, String>()

            form["project_name"] = projectName
            form["order_reference"] = orderReference
            form["user_first_name"] = firstName
            form["user_last_name"] = lastName
            form["user_email"] = emailAddress
            form["user_email_confirmation"] = confirmEmailAddress
            form["user_phone"] = phoneNumber
            form["user_company"] = company
            form["user_job_position"] = job
            form["other_info"] = otherInformation
            form["project_type"] = "pro"
            // The field map is nested under "form", with project_type fixed to "pro", and it
            // replaces any earlier entry.
            formData["form"] = form
        }
    }
}
