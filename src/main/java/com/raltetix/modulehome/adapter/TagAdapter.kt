package com.raltetix.modulehome.adapter

/**
 * Base of this module's tag adapters: the tags of a [com.zhy.view.flowlayout.TagFlowLayout],
 * one view per tag from [getView].
 */
abstract class TagAdapter<T>(datas: List<T>?) : com.zhy.view.flowlayout.TagAdapter<T>(datas)
