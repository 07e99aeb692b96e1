/*
 * Hosts a stream details fragment built from the "detailsH5Url" intent extra and lets the user
 * share what it shows. When the share icon is tapped, the activity asks the fragment for its
 * current share info, copies it into four fields and opens a share dialog built from them. If the
 * fragment returns no share info, the tap does nothing.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.ImageView
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.R
import com.dm.mdstream.utils.StreamPageUtils

class PartyMediaDetailActivity : BaseActivity() {

    /**
     * These four fields hold the last share info copied from the fragment. showShareDialog reads
     * only these fields, so they must be filled before it is called.
     */
    private var shareUrl: String = ""
    private var shareTitle: String = ""
    private var shareContent: String = ""
    private var shareImageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_party_media_detail)
        resetStatusBar()
        setupViews()
    }

    private fun setupViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        val detailsFragment = StreamPageUtils.createStreamDetailsFragment(
            intent.getStringExtra("detailsH5Url")
        )

        // replace swaps out whatever fragment is already in fl_container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, detailsFragment).commit()

        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            // Share info is read at tap time rather than at setup, so it reflects the fragment's
            // state when the user taps.
            val shareInfo = detailsFragment.getShareInfo()
            if (shareInfo != null) {
                shareUrl = shareInfo.shareWebUrl
                shareTitle = shareInfo.shareTitle
                shareContent = shareInfo.shareContent
                shareImageUrl = shareInfo.shareImageUrl
                showShareDialog()
            }
        }
    }

    private fun showShareDialog() {
        val shareDialog = ShareDialog.Builder(this)
            .withLinkContent(shareUrl, shareTitle, shareContent, shareImageUrl)
            .withListener(object : ShareDialog.ShareSuccessListener {
                override fun onSuccess() {
                }
            })
            .getDialog()
        shareDialog.show()
    }
}
