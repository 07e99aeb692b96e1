package com.raltetix.modulehome.fragment

import com.dm.mdstream.ui.StreamListFragment
import com.raltetix.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamColumnTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    /**
     * H56: the party-media column shows the stream list of its stream. (The stream SDK verifies an app key
     * the tree does not hold, so the list stays empty and no content of it is opened here.)
     */
    @Test
    fun streamColumnShowsItsStream() {
        val column = columnPage("Aheading://Plug-In/PartyMedia")
        assertEquals("61cbc277a320500001549e74", (column as StreamListFragment).requireArguments().getString("recKey"))
    }
}
