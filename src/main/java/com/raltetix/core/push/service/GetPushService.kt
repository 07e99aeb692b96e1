/*
 * Subclasses the push SDK's PushService unchanged, giving the app its own service class.
 */
package com.raltetix.core.push.service

import com.igexin.sdk.PushService

class GetPushService : PushService()
