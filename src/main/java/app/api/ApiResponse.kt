package app.api

/** One HTTP answer of the IPTV server: its status and, when it succeeded, the parsed body. */
class ApiResponse<T>(val code: Int, private val body: T?, val errorBody: String?) {
    val isSuccessful: Boolean
        get() = code in 200..299

    fun body(): T? = body
}
