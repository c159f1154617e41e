/*
 * Adapts a cursor-to-list conversion on an e_2 receiver into a function object; both mode values
 * call receiver.a with the cursor unchanged.
 */
package app.database

import android.database.Cursor

class ConvertCursorRowsFunction(
    private val receiver: e_2,
    private val mode: Int,
) : (Cursor) -> ArrayList<Any?> {

    private fun convertCursorRows(cursor: Cursor): ArrayList<Any?> {
        return when (mode) {
            0 -> receiver.a(cursor)
            else -> receiver.a(cursor)
        }
    }

    override fun invoke(p0: Cursor): ArrayList<Any?> {
        return convertCursorRows(p0)
    }
}
