package K9

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The application interceptor the shared OkHttpClient adds after the logging one ([kind] 1 of a
 * merged group). Its one use tells nothing of a change to the request, so it passes it on as is.
 */
class b_2(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
