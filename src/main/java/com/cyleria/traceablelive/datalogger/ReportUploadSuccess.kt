/*
 * On a successful trip upload, confirms it to the user, closes the progress dialog and opens
 * HomeActivity in a cleared task before finishing the upload screen.
 */
package com.cyleria.traceablelive.datalogger

import android.content.Intent
import android.util.Log
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.network.models.uploadblegson.UploadDataLoggerGson
import com.cyleria.traceablelive.utils.toast
import retrofit2.Response

internal suspend fun reportUploadSuccess(owner: UploadDataLoggerData, response: Response<UploadDataLoggerGson>) {


        owner.toast("Trip uploaded successfully")


        owner.progressDialog.dialog.dismiss()

        val intent = Intent(owner, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK together with NEW_TASK empties the current task first, so Back from
        // HomeActivity cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        owner.startActivity(intent)
        owner.finish()
        Log.d(owner.TAG, "createDataFile: ${response.body()}")


}
