@file:JvmName("Decrypt")

package utils

import strings.StringDecoder

/** The screens' name for [StringDecoder.decode]: returns its input as given (nothing is decoded here). */
fun decrypt(str: String, key: String): String = StringDecoder.decode(str, key)
