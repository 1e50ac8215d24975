package strings

/** The text with the suffix appended: "Result".pathAddSuffix(":") gives "Result:". */
fun String.pathAddSuffix(suffix: String): String = this + suffix
