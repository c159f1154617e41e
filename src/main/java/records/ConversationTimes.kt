package records

import java.io.Serializable

/** When a conversation was started and when it last changed (milliseconds since the epoch). */
data class ConversationTimes(
    val createdAt: Long,
    val updatedAt: Long,
) : Serializable
