/*
 * Calls c() on the a member of the receiver, which is cast to e_2 on every call.
 */
package app.database

class InvalidateFunction(
    private val receiver: Any,
) : () -> Unit {

    private fun function() {
        (this.receiver as e_2).a.c()
        return Unit
    }

    override fun invoke() {
        function()
    }
}
