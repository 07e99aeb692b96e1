/*
 * Groups a leader's display styling with that leader and their article list.
 */
package com.raltetix.request.bean

data class SingleLeader (
        val logoStyle : Int,
        val logoUrl : String,
        val displayName : String,
        val backgroundColor : String,
        val leader : Leader,
        val articles : List<SingleLeaderArticle>
)
