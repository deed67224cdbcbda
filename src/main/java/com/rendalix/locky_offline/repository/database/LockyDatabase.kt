package com.rendalix.locky_offline.repository.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

abstract class LockyDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var INSTANCE: LockyDatabase? = null

        fun getInstance(context: Context): LockyDatabase {
            return when (val instance = INSTANCE) {
                null -> synchronized(this) {
                    // The application context keeps the singleton from holding on to an Activity
                    // or other short-lived context.
                    val newInstance = Room.databaseBuilder(context.applicationContext, LockyDatabase::class.java, "locky_database")
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .build() as LockyDatabase
                    INSTANCE = newInstance
                    newInstance
                }
                else -> instance
            }
        }


    }

}
