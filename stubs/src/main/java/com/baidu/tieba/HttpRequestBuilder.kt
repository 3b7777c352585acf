package com.baidu.tieba

/**
 * Stand-in for the host's HTTP client's request builder: host, path and form parameters. The host's signing,
 * encryption, common parameters and cookies are its own (the local server reads none of them).
 */
class HttpRequestBuilder<T> {
    private var host = ""
    private var path = ""
    private val params = LinkedHashMap<String, Any>()
    private var converter: ResponseConverter<T>? = null

    fun setHost(host: String) = apply { this.host = host }

    fun setPath(path: String) = apply { this.path = path }

    fun setNeedCommonParams(need: Boolean) = this

    fun setSignType(type: Int) = this

    fun setEncryptType(type: Int) = this

    fun setAddBaiduIdCookie(add: Boolean) = this

    fun addParam(key: String, value: Any) = apply { params[key] = value }

    fun setConverter(converter: ResponseConverter<T>) = apply { this.converter = converter }

    fun build(): HttpRequest<T> = HttpRequest(host + path, params, converter)
}
