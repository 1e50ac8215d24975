package model

/**
 * An image of the content database: its name and its Base64 JPEG data.
 */
class ComponentInfo(@JvmField val name: String, @JvmField val image: String)
