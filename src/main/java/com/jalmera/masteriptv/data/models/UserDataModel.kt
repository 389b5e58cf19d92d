/*
 * Gson shape for a response whose user details sit under the user_info key.
 */
package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

data class UserDataModel(
    @SerializedName("user_info")
    var user_info: UserInfoDataModel
)
