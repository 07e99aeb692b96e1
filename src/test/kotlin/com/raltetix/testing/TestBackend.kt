package com.raltetix.testing

import backend.BackendServer

/**
 * The backend stand-in for the whole test run: started once on a free loopback port, and the app's
 * server setting (chengshi.server) pointed at it before the app reads it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("chengshi.server", it.baseUrl()) }
    }

    @JvmStatic
    fun start(): BackendServer = server
}
