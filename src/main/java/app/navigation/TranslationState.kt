package app.navigation

/**
 * What the floating result screen shows: the translation ([None], nothing pending), the loading
 * placeholder, or an error (the network, or the translation itself).
 */
enum class TranslationState {
    None,
    Loading,
    NetworkError,
    Failed;

    companion object {
        // The same states under the names the Java callbacks and the float activity use.
        @JvmField val LOADING = Loading
        @JvmField val NETWORK_ERROR = NetworkError
        @JvmField val ERROR = Failed
        @JvmField val NONE = None
    }
}
