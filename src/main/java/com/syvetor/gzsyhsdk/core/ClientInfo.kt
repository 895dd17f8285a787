/*
 * Plain holder for three nullable client values: user token, device id and app version.
 */
package com.syvetor.gzsyhsdk.core

class ClientInfo {
    var userToken: String? = null
    var deviceId: String? = null
    var appVersion: String? = null
}
