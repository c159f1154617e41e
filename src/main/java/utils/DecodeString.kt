package utils

import strings.StringDecoder

/** Kotlin form of [StringDecoder.decode]: returns its input as given (nothing is decoded here). */
fun decodeString(str: String, key: String): String = StringDecoder.decode(str, key)
