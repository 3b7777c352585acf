package com.baidu.tieba

import com.baidu.adp.framework.MessageManager
import com.baidu.tbadk.core.TbadkCoreApplication
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Stand-in for the host's HTTP request: posted as a form on a worker thread (with the account, as the host's
 * client sends it), the answer converted there, the callback on the main thread.
 */
class HttpRequest<T>(val url: String, val params: Map<String, Any>, private val converter: ResponseConverter<T>?) {
    fun enqueue(callback: HttpCallback<T>) {
        MessageManager.getInstance().execute {
            try {
                val body = converter?.convert(post(), "UTF-8")
                Runnable { callback.onResponse(this, HttpResponse(body)) }
            } catch (e: IOException) {
                Runnable { callback.onFailure(this, e) }
            }
        }
    }

    private fun post(): ByteArray {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.connectTimeout = 5000
            c.readTimeout = 10000
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.setRequestProperty("uid", TbadkCoreApplication.getCurrentAccount())
            val form = params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }
            c.outputStream.use { it.write(form.toByteArray()) }
            if (c.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("$url answered ${c.responseCode}")
            }
            return c.inputStream.use { it.readBytes() }
        } finally {
            c.disconnect()
        }
    }
}

/** Stand-in for the host's HTTP answer: its converted body. */
class HttpResponse<T>(private val body: T?) {
    fun body(): T? = body
}

/** Stand-in for the host's HTTP callback, on the main thread. */
interface HttpCallback<T> {
    fun onResponse(request: HttpRequest<T>, response: HttpResponse<T>)

    fun onFailure(request: HttpRequest<T>, e: Throwable)
}

/** Stand-in for the host's converter of an answer's bytes. */
abstract class ResponseConverter<T> {
    abstract fun convert(byteArray: ByteArray?, charset: String?): T?
}
