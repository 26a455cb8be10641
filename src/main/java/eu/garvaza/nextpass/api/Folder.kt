/*
 * Describes a folder record with raw timestamps in seconds and display strings derived from them
 * by a date-time formatter. Equality, hashing and printing use only the six source fields.
 */
package eu.garvaza.nextpass.api

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * The default date strings multiply each timestamp by 1000 because Date takes milliseconds, so
 * created = 5 becomes Date(5000).
 */
@Serializable
class Folder(
    val favorite: Boolean,
    val id: String,
    val label: String,
    val parent: String,
    val created: Long,
    val updated: Long,
    @Contextual val formatter: DateFormat = SimpleDateFormat.getDateTimeInstance(),
    // Timestamps are in seconds
    @Contextual val createdDate: String = formatter.format(Date(created * 1000)),
    @Contextual val updatedDate: String = formatter.format(Date(updated * 1000))
) {
    /**
     * Two folders that differ only in formatter or date text still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Folder) return false

        if (favorite != other.favorite) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (parent != other.parent) return false
        if (created != other.created) return false
        if (updated != other.updated) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, with the 31-multiplier scheme, so equal folders
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = if (favorite) 1 else 0
        result = 31 * result + id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + parent.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        return result
    }

    override fun toString(): String {
        return "Folder(favorite=$favorite, id=$id, label=$label, parent=$parent, created=$created, updated=$updated)"
    }
}
