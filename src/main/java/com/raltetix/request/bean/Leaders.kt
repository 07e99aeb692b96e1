package com.raltetix.request.bean

/**
 * 领导风采
 */
data class Leaders(val style: Int,
                   val logoStyle: Int,
                   val logoUrl: String,
                   val displayName: String,
                   val backgroundColor: String,
                   val items: List<Leader>)
