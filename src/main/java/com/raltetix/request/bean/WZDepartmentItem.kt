/*
 * Models a Serializable department tree whose nodes nest their child departments.
 */
package com.raltetix.request.bean

import java.io.Serializable

data class WZDepartmentItem(val id:Int,val displayName:String,val children : List<WZDepartmentItem>):
    Serializable
