package com.rendalix.locky_offline.core.others

/**
 * How many entries the signed-in user has in the section [name].
 */
data class Statistic(val size: Int, val name: String)
