/*
 * Gson model for the user_info object, with each JSON key mapped to a property of the same name;
 * every value except allowed_output_formats is read as a string, including dates, counts and
 * flags.
 */
package com.jalmera.masteriptv.data.models

import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null Kotlin types, but Gson fills them by reflection, so a key missing
 * from the JSON can still leave one null at runtime.
 */
data class UserInfoDataModel(
    @SerializedName("username")
    var username: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("host")
    var host: String,
    @SerializedName("auth")
    var auth: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("exp_date")
    var exp_date: String,
    @SerializedName("is_trial")
    var is_trial: String,
    @SerializedName("active_cons")
    var active_cons: String,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("max_connections")
    var max_connections: String,
    @SerializedName("allowed_output_formats")
    var allowed_output_formats: List<String>
)
