package schedule

/**
 * A recurring period of a publishing schedule, sent by its name. DAY_10 is "every ten days".
 */
enum class Period {
    DAY_10,
}
