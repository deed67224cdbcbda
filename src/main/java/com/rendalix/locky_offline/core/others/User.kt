/*
 * A Room entity keyed by email, so two users cannot share one email.
 */
package com.rendalix.locky_offline.core.others

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The signed-in user. Only the email (the key every credential stores as its userID) and the join
 * date are kept in user_table; the name and photo come from sign-in and travel in preferences.
 */
@Entity(tableName = "user_table")
data class User(
    @PrimaryKey var email: String = "",
    var dateJoined: String = ""
) {
    /**
     * Kept outside the constructor, so equals, copy and toString ignore name and photo; rows
     * loaded from the table have both null.
     */
    @Ignore
    var name: String? = null

    @Ignore
    var photo: String? = null
}
