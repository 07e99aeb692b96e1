/*
 * Immutable value holding an id, display name, head image and job name.
 */
package com.raltetix.request.bean

data class Leader(val id: Int,
                  val displayName: String,
                  val headImage: String,
                  val jobName: String)
