/*
 * Lists the explore categories. Each carries a string key, a banner name and an adult flag,
 * exposed through getValue, getBanner and isAdult.
 */
package com.lorvarix.library.data.core.explore

/**
 * @param adult whether the menu is for adults only
 */
enum class ExploreMenu(private val value: String, private val banner: String, private val adult: Boolean) {
    Romance("romance", "explore_romance", false),
    Boys("boys", "explore_boys", false),
    Drama("drama", "explore_drama", false),
    Bl("bl", "explore_bl", false),
    /**
     * Nsfw, Mature and Otona are the three entries whose adult flag is true; every other entry
     * passes false.
     */
    Nsfw("nsfw", "explore_nsfw", true),
    General("general", "explore_general", false),
    BlGl("blgl", "explore_blgl", false),
    Mature("mature", "explore_mature", true),
    Female("female", "explore_female", false),
    Male("male", "explore_male", false),
    Otona("otona", "explore_otona", true),
    Book("book", "explore_book", false),
    Sale("sale", "explore_sale", false);

    fun getValue(): String = value

    fun getBanner(): String = banner

    fun isAdult(): Boolean = adult

    companion object
}
