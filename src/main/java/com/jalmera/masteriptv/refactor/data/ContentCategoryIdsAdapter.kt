package com.jalmera.masteriptv.refactor.data

import androidx.annotation.Keep
import f8.A_2
import m8.b_2
import m8.c_2
import app.parcel.ParcelHelper

@Keep
class ContentCategoryIdsAdapter : A_2<String>() {

    override fun write(writer: c_2, value: String?) {
        writer.E(value)
    }

    override fun read(reader: b_2): String {
        val resultSet = mutableSetOf<String>()
        ParcelHelper.collectJsonValues(resultSet, reader, 0)

        return resultSet.joinToString(separator = ",")
    }
}
