/*
 * Defines the Room database behind the credential DAOs, one shared instance of it for the process,
 * and the upgrades from schema version 1 to 3. getInstance builds the database once and registers
 * both migrations. On an older file Room runs MIGRATION_1_2 and then MIGRATION_2_3. Both run the
 * same CREATE TABLE IF NOT EXISTS statements, so repeating them does no harm.
 */
package com.rendalix.locky_offline.repository.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.credentials.dao.AccountDao
import app.credentials.dao.BankAccountDao
import app.credentials.dao.CardDao
import app.credentials.dao.DeviceDao
import app.credentials.dao.UserDao

abstract class LockyDatabase : RoomDatabase() {

    abstract fun getAccountDao(): AccountDao

    abstract fun getBankAccountDao(): BankAccountDao

    abstract fun getCardDao(): CardDao

    abstract fun getDeviceDao(): DeviceDao

    abstract fun getUserDao(): UserDao

    companion object {

        @Volatile
        private var INSTANCE: LockyDatabase? = null

        fun getInstance(context: Context): LockyDatabase {
            return when (val instance = INSTANCE) {
                // Double-checked locking: an instance that is already built is returned without
                // locking. On null the lock is taken and INSTANCE is read again, so two racing
                // threads still build only one database.
                null -> synchronized(this) {
                    // Passes the application context so that the singleton does not keep a
                    // short-lived context, such as an Activity, alive.
                    val newInstance = INSTANCE ?: Room.databaseBuilder(context.applicationContext, LockyDatabase::class.java, "locky_database")
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                        .build()
                    INSTANCE = newInstance
                    newInstance
                }
                else -> instance
            }
        }


    }

}

/**
 * Versions 1 and 2 lack some of the tables of version 3; the upgrades create those that are
 * missing, and Room's schema check then verifies the result.
 */
private class CreateMissingTables(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * Every statement uses IF NOT EXISTS, so tables that already exist keep their rows and only
     * absent tables are created.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `account_table` (`username` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `website` TEXT NOT NULL, `authType` TEXT, `secretKeys` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `card_table` (`number` TEXT NOT NULL, `pin` TEXT NOT NULL, `bank` TEXT NOT NULL, `cvc` TEXT NOT NULL, `cardHolderName` TEXT NOT NULL, `issuedDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_table` (`accountNumber` TEXT NOT NULL, `accountOwner` TEXT NOT NULL, `bank` TEXT NOT NULL, `accent` TEXT NOT NULL, `iban` TEXT, `swiftCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `device_table` (`icon` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `accent` TEXT NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entryName` TEXT NOT NULL, `userID` TEXT NOT NULL, `moreInfo` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`email` TEXT NOT NULL, `dateJoined` TEXT NOT NULL, PRIMARY KEY(`email`))")
    }
}

/**
 * Both migrations share one body, so a version 1 file passes through it twice; the second pass
 * creates nothing new.
 */
val MIGRATION_1_2: Migration = CreateMissingTables(1, 2)

val MIGRATION_2_3: Migration = CreateMissingTables(2, 3)
