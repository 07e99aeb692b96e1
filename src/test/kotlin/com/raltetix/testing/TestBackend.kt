package com.raltetix.testing

import backend.BackendServer
import org.junit.Assert.assertTrue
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

    /**
     * The text-to-speech token the server issues next, after [issued]; waited for off the main
     * looper, so that the app's handling of the answer waits there until the test runs it.
     */
    fun nextTtsToken(issued: List<String>): String {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            server.ttsTokens().firstOrNull { it !in issued }?.let { return it }
            assertTrue("no speech token was issued", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
