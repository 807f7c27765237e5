/*
 * Holds one page of action rows with a total count, and derives a label for each row: video
 * explanation, illustrated text, or none. The video check runs first, so it wins over text.
 */
package com.da.fit.module.ui.action.bean

data class ActionListBean(
    var rows: List<Row>? = emptyList(),
    var total: Int? = 0,
) {
    data class Row(
        var actionId: Int? = 0,
        var coverImgUrl: String? = "",
        var name: String? = "",
        var apparatus: String? = "",
        var apparatusDictLabel: String? = "",
        var actionTypeDictLabel: String? = "",
        var actionType: String? = "",
        var demoVideoUrl: String? = "",
        var label: String? = "",
        var demoVideoJson: List<ActionDetailBean.DemoVideoInfo>? = emptyList(),
        var step: String? = "",
        var stepJson: List<ActionDetailBean.StepInfo>? = emptyList(),
    ) {
        /**
         * Text needs step content (the step string or any stepJson entry with content or an image)
         * and also a non-blank cover image. For example, steps without a cover give the empty
         * label.
         */
        val explanationLabel: String
            get() = when {
                hasVideoExplanation() -> "讲解"
                (!step.isNullOrBlank() || (stepJson ?: emptyList()).any {
                    !it.content.isNullOrBlank() || !it.imageUrl.isNullOrBlank()
                }) && !coverImgUrl.isNullOrBlank() -> "图文"
                else -> ""
            }

        fun hasVideoExplanation(): Boolean {
            // Any demoVideoJson entry with a non-blank url is enough, even when demoVideoUrl is
            // empty.
            val listHasUrl = (demoVideoJson ?: emptyList()).any { !it.url.isNullOrBlank() }
            if (listHasUrl) return true
            val n = demoVideoUrl?.orEmpty()?.trim().orEmpty()
            // A demo URL pointing to a .gif (ignoring query and fragment) does not count as a video
            return n.isNotBlank()
                && !n.substringBefore("?").substringBefore("#").endsWith(".gif", ignoreCase = true)
        }
    }
}
