package com.raltetix.testing

import backend.BackendServer
import java.net.URI

/**
 * The backend stand-in for the whole test run, on the loopback port that the app's server setting
 * (the system property chengshi.server, set by the build) names; started once, on first use.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(URI(System.getProperty("chengshi.server")).port)
    }

    @JvmStatic
    fun start(): BackendServer = server
}
