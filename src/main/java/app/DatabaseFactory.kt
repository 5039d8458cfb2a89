/*
 * Creates generated implementation classes by reflection and wraps Room's database builder with a
 * name check. createImplementation derives the implementation's name from the class's nested name
 * plus a suffix, in the same package. It loads that class with the given class's own loader and
 * calls its no-argument constructor. databaseBuilder rejects blank names before delegating to
 * Room.
 */
package app

import android.content.Context
import androidx.room.RoomDatabase as BaseDatabase

object DatabaseFactory {
    @JvmStatic
    fun <T, C> createImplementation(klass: Class<C>, suffix: String): T {
        val fullPackage = klass.`package`!!.name
        val parentPath = klass.canonicalName!!

        // For a class Outer.Inner in package com.x, canonicalName is "com.x.Outer.Inner", so the
        // package and its dot are stripped to "Outer.Inner"; in the default package there is
        // nothing to strip.
        val pathToImplementation = if (fullPackage.isEmpty()) {
            parentPath
        } else {
            // +1 is for the dot
            parentPath.substring(fullPackage.length + 1)
        }

        // Example: "Outer.Inner" with suffix "_Impl" becomes "Outer_Inner_Impl", giving
        // "com.x.Outer_Inner_Impl" below.
        val implementation = pathToImplementation.replace('.', '_') + suffix

        val fullClassName = if (fullPackage.isEmpty())
            implementation
        else
            "$fullPackage.$implementation"

        // The three listed reflection failures are rethrown as RuntimeExceptions naming the class;
        // other exceptions from the lookup or the constructor call are not caught here and
        // propagate as they are.
        try {
            @Suppress("UNCHECKED_CAST")
            return Class.forName(
                    fullClassName, true, klass.classLoader
            ).getDeclaredConstructor().newInstance() as T
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for ${klass.canonicalName}. "
                    + "$implementation does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor"
                    + " ${klass.canonicalName}")
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of "
                    + klass.canonicalName)
        }
    }

    @JvmStatic
    fun <T : BaseDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): BaseDatabase.Builder<T> {
        // isBlank also rejects names made only of whitespace, not just the empty string.
        if (name.isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room"
                    + ".inMemoryDatabaseBuilder")
        }
        return androidx.room.Room.databaseBuilder(context, klass, name)
    }
}
