package com.raltetix.core.utils

object HtmlImageParser {
    private val imgSrc = Regex("<img\\b[^>]*?\\bsrc\\s*=\\s*['\"]([^'\"]+)['\"]", RegexOption.IGNORE_CASE)

    /**
     * The src of every img tag in the HTML, in document order; empty for null HTML.
     */
    @JvmStatic
    fun getImageUrls(html: String?): Array<String> =
        imgSrc.findAll(html.orEmpty()).map { it.groupValues[1] }.toList().toTypedArray()

    /**
     * The article image list under the name the media module uses; the same as getImageUrls.
     */
    @JvmStatic
    fun extractSentences(html: String?): Array<String> = getImageUrls(html)
}
