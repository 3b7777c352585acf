/*
 * Names request methods; HttpRequest sends the chosen constant's name.
 */
package cn.peldarel.baobao.sdk.core;

public enum HttpMethod {
    GET
}
