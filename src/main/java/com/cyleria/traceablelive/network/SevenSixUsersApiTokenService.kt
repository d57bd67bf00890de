package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.sevensix.change.users.DeleteUsersRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call posts a DeleteUsersRequest body, even when adding or updating users. Add sends
 * lower-case "deviceid" along with a code parameter. Delete and update send "DeviceId" with a
 * capital D and I. Results come back as String rather than a model.
 */
interface SevenSixUsersApiTokenService {

    // send in deviceid and users to add (returns the response as text)
    @POST(SEVEN_SIX_ADD_USERS)
    suspend fun addSevenSixUsers(
        @Query("code") code: String,
        @Query("deviceid") deviceId: String,
        @Body deleteUsersRequest: DeleteUsersRequest
    ): Response<String>


    // send in deviceid and users to remove (returns the response as text)
    @POST(SEVEN_SIX_DELETE_USERS)
    suspend fun deleteSevenSixUsers(
        @Query("DeviceId") deviceId: String,
        @Body deleteUsersRequest: DeleteUsersRequest
    ): Response<String>


    // send in deviceid and users to update (returns the response as text)
    @POST(SEVEN_SIX_UPDATE_USERS)
    suspend fun updateSevenSixUsers(
        @Query("DeviceId") deviceId: String,
        @Body deleteUsersRequest: DeleteUsersRequest
    ): Response<String>
}
