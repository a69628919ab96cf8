package quadetia.tab

/**
 * The main screen's tab that was selected or unselected last, by its position.
 */
data class TabInfo(val position: Int)
