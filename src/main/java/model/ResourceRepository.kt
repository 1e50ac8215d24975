package model

/**
 * One content item: its position, its type name ("ResColor3" ... "Apps"), its title, its HTML
 * page, its icon and whether it is a paid item.
 */
class ResourceRepository(
    @JvmField val index: Int,
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val icon: Int,
    @JvmField val premium: Boolean = false,
)
